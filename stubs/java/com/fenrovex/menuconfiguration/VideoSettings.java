/* Stand-in for com.fenrovex.menuconfiguration.VideoSettings (vendor box settings, part of the host):
 * the picture values (color, brightness, contrast, sharpness, tint; each 0..100, a value outside is
 * brought into range and the setters return the value applied); a preset sets all five. */
package com.fenrovex.menuconfiguration;

public class VideoSettings {
    private static final VideoSettings INSTANCE = new VideoSettings();

    private int color, brightness, contrast, sharpness, tint;

    private VideoSettings() {
        apply(0);
    }

    public static VideoSettings createInstance() {
        return INSTANCE;
    }

    static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.apply(0);
        }
    }

    /** Preset 0 is custom: the values stay as they are. Presets 1..4 set the values of their row. */
    public synchronized void setVideoPreset(int p) throws MenuConfigException {
        if (p < 0 || p >= VideoConsts.PicturePresets.length) {
            throw new MenuConfigException("no picture preset " + p);
        }
        if (p != 0) {
            apply(p);
        }
    }

    public synchronized int setColor(int value) throws MenuConfigException {
        color = range(value);
        return color;
    }

    public synchronized int setBrightness(int value) throws MenuConfigException {
        brightness = range(value);
        return brightness;
    }

    public synchronized int setContrast(int value) throws MenuConfigException {
        contrast = range(value);
        return contrast;
    }

    public synchronized int setSharpness(int value) throws MenuConfigException {
        sharpness = range(value);
        return sharpness;
    }

    public synchronized int setTint(int value) throws MenuConfigException {
        tint = range(value);
        return tint;
    }

    private void apply(int p) {
        int[] row = VideoConsts.PicturePresets[p];
        color = row[0];
        brightness = row[1];
        contrast = row[2];
        sharpness = row[3];
        tint = row[4];
    }

    private static int range(int value) {
        return Math.max(0, Math.min(100, value));
    }
}
