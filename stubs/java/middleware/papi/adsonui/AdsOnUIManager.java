/* Stand-in for middleware.papi.adsonui.AdsOnUIManager (the box's ad service, part of the host): answers
 * each Papi registration, on the service's own thread, with an image advertisement made from the
 * placeholder image (system property "papi.adImage", default stubs/data/ads/placeholder.png), whose
 * companion is stubs/data/ads/companion.png; keeps per slot how often and how long its ads were shown. */
package middleware.papi.adsonui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import middleware.papi.AdvertisementListener;
import middleware.papi.ImageAdvertisement;
import middleware.papi.adsonui.glue.AdsOnUIGlue;
import middleware.papi.adsonui.util.AdsOnUILog;

public class AdsOnUIManager {
    private static final AdsOnUIManager INSTANCE = new AdsOnUIManager();
    private static final int AD_DURATION_SECONDS = 10;

    private final Map<String, List<AdvertisementListener>> registrations = new HashMap<>();
    /** Per slot: ads shown, seconds shown, companions requested. */
    private final Map<String, int[]> impressions = new HashMap<>();
    private ExecutorService delivery;
    private BufferedImage adImage;
    private String companionURL;

    public static AdsOnUIManager getInstance() {
        return INSTANCE;
    }

    /** Starts the service (again): reads the settings and the ad images afresh. */
    public synchronized void startAdsOnUI() {
        AdsOnUIGlue.setConfigLocation(AdsOnUIGlue.getConfigLocation());
        if (delivery == null) {
            delivery = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "AdsOnUI");
                t.setDaemon(true);
                return t;
            });
        }
        File image = new File(System.getProperty("papi.adImage", "stubs/data/ads/placeholder.png"));
        File companion = new File(image.getParentFile(), "companion.png");
        try {
            adImage = ImageIO.read(image);
            companionURL = companion.exists() ? companion.toURI().toURL().toString() : null;
        } catch (IOException e) {
            adImage = null;
            AdsOnUILog.displayLog(AdsOnUILog.INFO_TYPE, "no ad image at " + image + ": " + e);
        }
        AdsOnUILog.displayLog(AdsOnUILog.INFO_TYPE, "AdsOnUI started (settings " + AdsOnUIGlue.getConfigLocation() + ")");
    }

    public synchronized void register(int screenId, int opportunityId, AdvertisementListener listener) {
        if (delivery == null) {
            startAdsOnUI();
        }
        registrations.computeIfAbsent(key(screenId, opportunityId), k -> new ArrayList<>()).add(listener);
        delivery.execute(() -> deliver(screenId, opportunityId, listener));
    }

    public synchronized void deregister(int screenId, int opportunityId, AdvertisementListener listener) {
        List<AdvertisementListener> listeners = registrations.get(key(screenId, opportunityId));
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void recordImpression(int screenId, int opportunityId, int seconds, boolean companion) {
        int[] counts = impressions.computeIfAbsent(key(screenId, opportunityId), k -> new int[3]);
        if (companion) {
            counts[2]++;
        } else {
            counts[0]++;
            counts[1] += Math.max(seconds, 0);
        }
        AdsOnUILog.displayLog(AdsOnUILog.INFO_TYPE, "slot " + key(screenId, opportunityId) + ": shown " + counts[0]
                + " times, " + counts[1] + " s, companion asked " + counts[2] + " times");
    }

    private void deliver(int screenId, int opportunityId, AdvertisementListener listener) {
        ImageAdvertisement ad;
        synchronized (this) {
            List<AdvertisementListener> listeners = registrations.get(key(screenId, opportunityId));
            if (adImage == null || listeners == null || !listeners.contains(listener)) {
                return;
            }
            ad = new ImageAdvertisement(adImage, companionURL, AD_DURATION_SECONDS, screenId, opportunityId);
        }
        AdsOnUILog.displayLog(AdsOnUILog.INFO_TYPE, "ad for slot " + key(screenId, opportunityId));
        listener.iGotAnAdvertisement(ad);
    }

    private static String key(int screenId, int opportunityId) {
        return screenId + "/" + opportunityId;
    }
}
