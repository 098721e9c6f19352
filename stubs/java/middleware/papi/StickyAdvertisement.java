/* Stand-in for middleware.papi.StickyAdvertisement (the box's ad platform, part of the host): an image ad
 * that stays until the screen deregisters. */
package middleware.papi;

import java.awt.Image;

public class StickyAdvertisement extends Advertisement {
    public StickyAdvertisement(Image assetImage, String adCompURL, int screenId, int opportunityId) {
        super(assetImage, adCompURL, screenId, opportunityId);
    }
}
