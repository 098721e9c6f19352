/* Stand-in for tel.tads.StatisticalEngine.CommunicationConstants (the box's viewing statistics engine,
 * part of the host): where the engine sends its top lists. The last setting given wins: the SE URL
 * from the server settings, or a server address (the statistics path on it, at the port the box's
 * servers use, 9000); with neither given, the SE URL saved in the server settings. */
package tel.tads.StatisticalEngine;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class CommunicationConstants {
    static final String STATISTICS_PATH = "/StatisticalEngine/response";
    private static volatile String serverUrl;

    public static void setURLForServerStatisticalEngine(String url) {
        serverUrl = url;
    }

    public static void setServerIpForStatisticalEngine(String ip) {
        serverUrl = "http://" + ip.trim() + ":9000" + STATISTICS_PATH;
    }

    static String getServerUrl() {
        String url = serverUrl;
        return url != null && url.trim().length() > 0 ? url.trim() : AdsOnUIGlue.getSeUrl();
    }
}
