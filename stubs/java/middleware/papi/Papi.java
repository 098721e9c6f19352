/* Stand-in for middleware.papi.Papi (the box's ad platform interface, part of the host): screens register
 * a listener for an ad slot and are handed an advertisement asynchronously by the ad service
 * (adsonui.AdsOnUIManager); they report back how long an ad was shown and when its companion was asked for. */
package middleware.papi;

import middleware.papi.adsonui.AdsOnUIManager;

public class Papi {
    public static void registerForAnAdvertisement(int screenId, int opportunityId, AdvertisementListener listener) {
        AdsOnUIManager.getInstance().register(screenId, opportunityId, listener);
    }

    public static void deregisterAdvertisementListener(int screenId, int opportunityId, AdvertisementListener listener) {
        AdsOnUIManager.getInstance().deregister(screenId, opportunityId, listener);
    }

    public static void notifyPapiAdvertisemtHasBeenDisplayed(int duration, Advertisement advertisement) {
        if (advertisement != null) {
            AdsOnUIManager.getInstance().recordImpression(advertisement.getScreenId(),
                    advertisement.getOpportunityId(), duration, false);
        }
    }

    public static void notifyAdCompanionHasBeenRequested(int duration, Advertisement advertisement) {
        if (advertisement != null) {
            AdsOnUIManager.getInstance().recordImpression(advertisement.getScreenId(),
                    advertisement.getOpportunityId(), duration, true);
        }
    }
}
