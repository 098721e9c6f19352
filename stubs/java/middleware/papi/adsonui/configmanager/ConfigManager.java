/* Stand-in for middleware.papi.adsonui.configmanager.ConfigManager (the box's ad platform settings, part
 * of the host): hands out the settings file's current content (AdsOnUIGlue's config location). */
package middleware.papi.adsonui.configmanager;

import java.util.Properties;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ClientData getClientData() {
        Properties stored = AdsOnUIGlue.readConfigFile();
        return new ClientData(stored != null ? stored : new Properties());
    }
}
