/* Stand-in for middleware.papi.adsonui.configmanager.ClientData (the box's ad platform settings, part of
 * the host): the server settings as stored in the settings file. */
package middleware.papi.adsonui.configmanager;

import java.util.Properties;

public class ClientData {
    private final Properties stored;

    ClientData(Properties stored) {
        this.stored = stored;
    }

    public String getBaseUrl() {
        return stored.getProperty("baseUrl");
    }

    public String getSubscriberId() {
        return stored.getProperty("subscriberId");
    }

    public String getWhoAmIUrl() {
        return stored.getProperty("whoAmIUrl");
    }

    public String getWatchTVUrl() {
        return stored.getProperty("watchtvurl");
    }

    public String getSeUrl() {
        return stored.getProperty("seurl");
    }

    public String getSeFrequency() {
        return stored.getProperty("seFrequeny");
    }

    public String getAdsOnUIUrl() {
        return stored.getProperty("adsonUIUrl");
    }

    public String getAdsOnUIAdtUrl() {
        return stored.getProperty("adsonUIADTUrl");
    }

    public String getQuizUrl() {
        return stored.getProperty("quizUrl");
    }
}
