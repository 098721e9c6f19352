/* Stand-in for middleware.papi.Advertisement (the box's ad platform, part of the host): an ad the
 * platform hands a screen, with its image, the address of its companion and the slot it was made for. */
package middleware.papi;

import java.awt.Image;

public abstract class Advertisement {
    private final Image assetImage;
    private final String adCompURL;
    private final int screenId;
    private final int opportunityId;

    protected Advertisement(Image assetImage, String adCompURL, int screenId, int opportunityId) {
        this.assetImage = assetImage;
        this.adCompURL = adCompURL;
        this.screenId = screenId;
        this.opportunityId = opportunityId;
    }

    public Image getAssetImage() {
        return assetImage;
    }

    public String getAdCompURL() {
        return adCompURL;
    }

    int getScreenId() {
        return screenId;
    }

    int getOpportunityId() {
        return opportunityId;
    }
}
