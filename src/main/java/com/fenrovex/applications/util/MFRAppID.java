/*
 * Holds fixed integer application ids for the TV modules plus an organization id of 0; the class
 * carries only constants, and its private constructor blocks instantiation.
 */
package com.fenrovex.applications.util;

/**
 * Application ids used by the applications.
 */
public final class MFRAppID {
    //Module-specific MFRAppIDs
    public static final int EPG_AID 				= 180;
    public static final int OSD_AID 				= 181;
    public static final int CHANNELLIST_AID			= 182;
    public static final int CHANNELINFO_AID			= 183;
    public static final int SOURCESELECTION_AID 	= 184;
    public static final int WATCHTV_AID				= 185;
    public static final int VOLUME_AID				= 186;
    public static final int AUDIOLANGUAGESELECTION_AID = 187;
    /**
     * The module ids run from 180 to 189 except this one, which is set apart at 200.
     */
    public static final int MHEG_AID                = 200;

    public static final int FAVLIST_AID	= 189;

    public static final int INITIALSETUP_AID = 188; //for Initial Setup  

    // Organization ID set to 0
    public static final int ORGID 					= 0;
    
    public static final int USER_SELECT_AID         = 985;
    
    private MFRAppID() {
    }
}
