/* Stand-in for middleware.papi.ImageAdvertisement (the box's ad platform, part of the host): an image ad
 * shown for a number of seconds. */
package middleware.papi;

import java.awt.Image;

public class ImageAdvertisement extends Advertisement {
    private final int duration;

    public ImageAdvertisement(Image assetImage, String adCompURL, int duration, int screenId, int opportunityId) {
        super(assetImage, adCompURL, screenId, opportunityId);
        this.duration = duration;
    }

    /** Seconds the ad is to stay on screen. */
    public int getDuration() {
        return duration;
    }
}
