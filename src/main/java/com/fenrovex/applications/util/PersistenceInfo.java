/*
 * Keeps the installation country in memory, loading it lazily from the preference store and
 * writing each update through to it.
 */
package com.fenrovex.applications.util;

public final class PersistenceInfo {

    //Cached value, read from the preferences on first use
    private static String country = null;


    private PersistenceInfo()
    {
    }

    public static String getCountry() {
        if (null == country) {
          country = CommonUtils.readPreference("Country Of Installation");
        }
        return  country;
                
    }

    public static boolean setCountry(String aCountry) {
        boolean flag = false;
        // A null country is ignored and false is returned; otherwise memory is updated even if the
        // preference write fails.
        if (null != aCountry) {
            country = aCountry; //enter to memory
            flag = CommonUtils.writeToPref("Country Of Installation",aCountry);    
        }
        return flag;
    }
    
}
