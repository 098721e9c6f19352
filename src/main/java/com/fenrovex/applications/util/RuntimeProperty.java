package com.fenrovex.applications.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * This class parses the property file and loads the different properties
 */

public class RuntimeProperty {
    private static Properties runtimeProperty;
    private static FileInputStream runtimePropertyFile; 
    
    static {
        try {
        	runtimeProperty = new Properties();
        	// If the file is missing or unreadable, the error is logged and the properties stay
        	// empty, so every get returns "".
        	runtimePropertyFile = new FileInputStream(new File("./lib/RAPP_Runtime.properties"));
            runtimeProperty.load(runtimePropertyFile);
        } catch (Exception e) {
            Debug.error("properties not found! ", e);
        }
    }

    public static boolean getBoolean(String key) {
        // The match is exact and case-sensitive. A missing key gives false.
        return get(key).equals("true");
    }

    /**
     * getString for a given key
     * @param key
     * @return Key value in String
     */
    public static String get(String key) {
        String res = runtimeProperty.getProperty(key);
        if (null == res)
            return "";
        else
            return res;
    }

    /**
     * put into RuntimeProperty
     * @param key
     * @param value
     */
    public static void set(String key, String value) {
        runtimeProperty.setProperty(key, value);
    }

    /**
     * put into RuntimeProperty
     * @param key
     * @param value
     */
    public static void setInt(String key, int value) {
        runtimeProperty.setProperty(key, "" + value);
    }

    /**
     * getInt for a given key
     * @param key
     * @return Key value as int if key value is a valid number or 0
     */
    public static int getInt(String key) {
        String value = get(key);
        if (value.equals(""))
            return 0;
        String accept = "01234567890-+";
        // Only the first character is checked. Any later non-digit makes parseInt throw
        // NumberFormatException. An empty or missing value gives 0.
        if (accept.indexOf(value.substring(0, 1)) >= 0) {
            return Integer.parseInt(value);
        } else {
            return 0;
        }

    }

}
