/* Stand-in for middleware.papi.AdvertisementListener (the box's ad platform, part of the host): what a
 * screen registers with Papi to be handed its advertisement. */
package middleware.papi;

public interface AdvertisementListener {
    void iGotAnAdvertisement(Advertisement advertisement);
}
