package com.fenrovex.applications.autoscan;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * Class Purpose : The single instance class for loading images for Auto scan
 * module.
 */
public class LoadImages {
    public Image progressBar = null;          //!<  Scan progressBar image

    public Image scanInfoImage = null;        //!<  Scan Information image

    /**
     * Relative path, resolved against the process working directory, so the images load only when
     * the program starts from the directory that holds lib.
     */
    private String progressBarPath = "./lib/images/scan/scan_progress.jpg";   //!<  Path of Scan progressBar image
    
    private String infoPath = "./lib/images/scan/scan_info.jpg";              //!<  Path of Scan information image

    private static LoadImages loadImages;                                     //!<  LoadImages reference
    
    private MediaTracker mediaTracker = new MediaTracker(new Container());    //!<  Media tracker
    
    /**
     * Function Name : getInstance This interface function is used for
     * creating instance for LoadImages Class
     */
    public static LoadImages getInstance() {
        // Lazy creation without synchronization; two threads calling this at the same time on
        // first use could each construct an instance.
        if (null == loadImages) {
            loadImages = new LoadImages();
        }
        return loadImages;
    }
    
    /**
     * Function Name : LoadImages This is a private construction of the class
     */
    private LoadImages() {
        int cntr = 0;
        progressBar = Toolkit.getDefaultToolkit().createImage(progressBarPath);
        scanInfoImage = Toolkit.getDefaultToolkit().createImage(infoPath);

        // Each image gets its own tracker ID, 0 and 1, counted by cntr.
        mediaTracker.addImage(progressBar, cntr++);
        mediaTracker.addImage(scanInfoImage, cntr++);
        
        try {
            // Blocks until both images finish loading so callers never see a partly loaded image;
            // an interrupt is only logged and the images may still be incomplete.
            mediaTracker.waitForAll();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
