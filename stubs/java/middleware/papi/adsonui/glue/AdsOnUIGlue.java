/* Stand-in for middleware.papi.adsonui.glue.AdsOnUIGlue (the box's ad platform settings, part of the
 * host): the server settings (base URL, subscriber id, WhoAmI, POIS, SE, AdsOnUI, quiz URLs, SE
 * frequency) read from the properties file at the config location, lib/ServerConfig.properties from the
 * start. serverconfig.ServerConfigSaver writes that file; the setters change the values in use, and
 * what they set outlives a reload of the file (e.g. the subscriber id WhoAmI gave) until the file is
 * given another value for that key. */
package middleware.papi.adsonui.glue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

public class AdsOnUIGlue {
    /** Keys in the order of the server configuration form. */
    static final String[] KEYS = {"baseUrl", "subscriberId", "whoAmIUrl", "watchtvurl", "seurl",
            "seFrequeny", "adsonUIUrl", "adsonUIADTUrl", "quizUrl"};
    private static final String SERVICE_CHECK_PATH = "/ServiceCheck/response";

    private static String configLocation = "./lib/ServerConfig.properties";
    private static Properties settings;
    /** Per key the setters set: {the value set, the file's value then}; laid over the file's at a reload. */
    private static final Map<String, String[]> setValues = new HashMap<>();

    public static synchronized String getConfigLocation() {
        return configLocation;
    }

    /** Sets the settings file and reads it afresh. */
    public static synchronized void setConfigLocation(String location) {
        configLocation = location;
        settings = null;
    }

    public static synchronized boolean isConfigFileExists() {
        return configLocation != null && new File(configLocation).exists();
    }

    /** The settings in the file, or null when it can't be read. */
    public static Properties readConfigFile() {
        String location = getConfigLocation();
        if (location == null) {
            return null;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(location)) {
            p.load(in);
            return p;
        } catch (IOException e) {
            return null;
        }
    }

    private static synchronized String get(String key) {
        if (settings == null) {
            Properties read = readConfigFile();
            settings = read != null ? read : new Properties();
            for (Iterator<Map.Entry<String, String[]>> it = setValues.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String[]> set = it.next();
                if (!Objects.equals(settings.getProperty(set.getKey()), set.getValue()[1])) {
                    it.remove(); // the file has been given another value since
                } else if (set.getValue()[0] == null) {
                    settings.remove(set.getKey());
                } else {
                    settings.setProperty(set.getKey(), set.getValue()[0]);
                }
            }
        }
        String value = settings.getProperty(key);
        return value == null ? null : value.trim();
    }

    private static synchronized void set(String key, String value) {
        get(key);
        Properties file = readConfigFile();
        setValues.put(key, new String[] {value, file == null ? null : file.getProperty(key)});
        if (value == null) {
            settings.remove(key);
        } else {
            settings.setProperty(key, value);
        }
    }

    /** The form's values in label order; a value missing from the settings is null. */
    public static AbstractList getServerConfigDetails() {
        ArrayList<String> details = new ArrayList<>();
        for (String key : KEYS) {
            details.add(get(key));
        }
        return details;
    }

    public static String getBaseUrl() {
        return get("baseUrl");
    }

    public static void setBaseUrl(String baseUrl) {
        set("baseUrl", baseUrl);
    }

    public static String getSubscriberId() {
        return get("subscriberId");
    }

    public static void setSubscriberId(String subscriberId) {
        set("subscriberId", subscriberId);
    }

    /** The POIS (placement) server URL. */
    public static String getWatchtvURl() {
        return get("watchtvurl");
    }

    /** The placement server's connection check, under the base URL. */
    public static String getServiceCheckURl() {
        String base = getBaseUrl();
        return base == null ? null : base + SERVICE_CHECK_PATH;
    }

    public static String getSeUrl() {
        return get("seurl");
    }

    public static String getSeFrequency() {
        return get("seFrequeny");
    }
}
