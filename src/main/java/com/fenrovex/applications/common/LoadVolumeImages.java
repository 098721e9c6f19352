package com.fenrovex.applications.common;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RuntimeProperty;
import com.fenrovex.bmp.BMPImage;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * <h1>LoadVolumeImages</h1> This class creates an image instance of volume images
 * using png and bmp images.
 */
public final class LoadVolumeImages {

    /**
     * volumeContainer, muteContainer, disabledProgressBar created using bmp Image.
     */
    private Image sliderBaseBGColorDrkBlue, progressFull, progressRight, progressLeft, 
        disabledProgressBarLeft, disabledProgressBarRight, volumeContainer, 
        muteContainer, disabledProgressBar;

    /**
     * Every tracked image shares ID 0, so waitForAll blocks until all PNG images have finished
     * loading or failed.
     */
    private MediaTracker mediaTracker;

    /**
     * Object of this class.
     */
    private static LoadVolumeImages loadVolumeImages = null;

    /**
     * Load the BMP Library if running on PC.
     */
    static {
        // Both runtime properties must be exactly "true"; if either property is missing, calling
        // equals on it throws while the class is being initialised.
        if (RuntimeProperty.get("RUNNING_ON_PC").equals("true") && RuntimeProperty.get("BMP").equals("true")) {
            System.loadLibrary("image");
        }
    }

    /**
     * Instantiates a new load images and loads volume images.
     */
    private LoadVolumeImages() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "LoadVolumeImages _constructor : Enter ");
        }
        // All images are loaded eagerly here, so the first getInstance call blocks until loading
        // completes.
        loadImages();
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "LoadVolumeImages _constructor : Exit ");
        }
    }

    /**
     * Loads images used to display various volume icons in the UI.
     */
    private void loadImages() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "LoadVolumeImages _loadImages() : Enter method getImage");
        }

        // These three images come from the BMP library by name and are not registered with the
        // media tracker.
        final BMPImage bme = new BMPImage();
        volumeContainer = bme.getImage("vol_bar_mute_off");
        muteContainer = bme.getImage("mute_icon");
        disabledProgressBar = bme.getImage("vol_prog_middle_gray");

        // These paths are relative to the working directory of the JVM.
        sliderBaseBGColorDrkBlue = getImage("./lib/images/grey bar.png");
        progressFull = getImage("./lib/images/yel middle bar.png");
        progressLeft = getImage("./lib/images/yel left bit.png");
        progressRight = getImage("./lib/images/yel right bar bit.png");
        disabledProgressBarLeft = getImage("./lib/images/prog_left_grey.png");
        disabledProgressBarRight = getImage("./lib/images/prog_right_grey.png");

        mediaTracker = new MediaTracker(new Container());
        mediaTracker.addImage(sliderBaseBGColorDrkBlue, 0);
        mediaTracker.addImage(progressFull, 0);
        mediaTracker.addImage(progressLeft, 0);
        mediaTracker.addImage(progressRight, 0);
        mediaTracker.addImage(disabledProgressBarLeft, 0);
        mediaTracker.addImage(disabledProgressBarRight, 0);

        try {
            mediaTracker.waitForAll();
        }
        catch (final InterruptedException e) {
            e.printStackTrace();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "LoadVolumeImages _loadImages() : Exit method getImage");
        }
    }

    /**
     * Creates the image from the given file through the default toolkit.
     * @param filePath
     *            path where images are stored
     * @return the created image
     */
    public Image getImage(final String filePath) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "LoadVolumeImages _getImage : Enter method getImage");
        }

        Image image = null;
        final MediaTracker m = null;
        // createImage returns immediately and decodes the image lazily; it does not report a
        // missing file here.
        image = Toolkit.getDefaultToolkit().createImage(filePath);

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "LoadVolumeImages _getImage : Exit method getImage");
        }
        return image;
    }

    /**
     * Gets the instance of LoadVolumeImages.
     * @return load images
     */
    public static LoadVolumeImages getInstance() {
        // The lazy creation is not synchronized, so concurrent first calls may each build an
        // instance and load the images twice.
        if (loadVolumeImages == null) {
            loadVolumeImages = new LoadVolumeImages();
        }

        return loadVolumeImages;
    }

    /**
     * Gets the progress full.
     * @return the progressFull
     */
    public Image getProgressFull() {
        return progressFull;
    }

    /**
     * Gets the progress left.
     * @return the progressLeft
     */
    public Image getProgressLeft() {
        return progressLeft;
    }

    /**
     * Gets the progress right.
     * @return the progressRight
     */
    public Image getProgressRight() {
        return progressRight;
    }

    /**
     * Gets the slider base bg color dark blue.
     * @return the sliderBaseBGColorDrkBlue
     */
    public Image getSliderBaseBGColorDrkBlue() {
        return sliderBaseBGColorDrkBlue;
    }

    /**
     * Gets the disabled progress bar.
     * @return the disabledProgressBar
     */
    public Image getDisabledProgressBar() {
        return disabledProgressBar;
    }

    /**
     * Gets the disabled progress bar left.
     * @return the disabledProgressBarLeft
     */
    public Image getDisabledProgressBarLeft() {
        return disabledProgressBarLeft;
    }

    /**
     * Gets the disabled progress bar right.
     * @return the disabledProgressBarRight
     */
    public Image getDisabledProgressBarRight() {
        return disabledProgressBarRight;
    }

    /**
     * Gets the mute container.
     * @return the muteContainer
     */
    public Image getMuteContainer() {
        return muteContainer;
    }

    /**
     * Gets the volume container.
     * @return the volumeContainer
     */
    public Image getVolumeContainer() {
        return volumeContainer;
    }
}
