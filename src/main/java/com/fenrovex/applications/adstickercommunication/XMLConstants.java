package com.fenrovex.applications.adstickercommunication;

/**
 * Class for constants used in AdStickerCommunication
 */

public class XMLConstants
{
    public static final boolean debugFlag=false;           // Flag for maintaining debug    
    /**
     * Matches the hard-coded limit of 3 in WhoAmIXml.sendToServer, which does not read this
     * constant.
     */
    public static final int finalNumberOfAttempts=3;
    /**
     * Return codes of WhoAmIXml.initOfXml; callers compare against FAILURE only.
     */
    public static final int SUCCESS=1;
    public static final int FAILURE=-1;
            
    
}
