package com.fenrovex.applications.AdStickerAdt;

import com.fenrovex.applications.external.MyFileReader;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;

/**
 * Constants of ADT  (Sticker)  communication  layer. This module is responsible to communicate ADT  (Sticker)  layer
 * and server.
 *
 */
public class AdStickerAdtCommunicationConstants {

    /**
     * Number of times applications has to check network up or not.
     */
    public static final int numberOftimesToCheckNetwork = 3;
    /**
     * Debug flag indicating weather we are running in debugger mode or not.
     */
    public static final boolean debugFlag = false;
    /**
     * Server url, built from the address read from the setip file.
     */
    public static String urlOfServer = null;

    String imagesDirectory = "./lib/images/";
    String location = imagesDirectory + "setip/setip.txt";
    public static String Serverurl;

    public static final int SUCCESS = 1;
    public static final int FAILURE = -1;
    public static AdStickerAdtCommunicationConstants commobj;

    /**
     * Return a  singleton  object.
     */
    public static AdStickerAdtCommunicationConstants getInstance() {
        if (null == commobj) {
            commobj = new AdStickerAdtCommunicationConstants();
        }
        return commobj;
    }

    /**
     * Return current  url  by  checking  in  appropriate  directory  and reading some files.
     */
    public String returnServerUrl() {
        File fIP = new File(location);
        if (fIP.exists()) {
            try {
                MyFileReader fileReader = new MyFileReader(location);
                AbstractList list = fileReader.read();
                if (list != null) {
                    // the last line of the file holds the server address
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Serverurl = it.next().toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            urlOfServer = "http://" + Serverurl + ":9000/AdStickerADTResponse/response";
        }
        return urlOfServer;

    }
}
