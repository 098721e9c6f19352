/* Stand-in for com.fenrovex.menuconfiguration.AudioSettings (vendor box settings, part of the host):
 * the box's sound: volume, mute, bass, treble and balance, each 0..100 (a value outside is brought
 * into range; the setters return the value applied). */
package com.fenrovex.menuconfiguration;

public class AudioSettings {
    private static final int DEFAULT = 50;
    private static final AudioSettings INSTANCE = new AudioSettings();

    private int volume = DEFAULT, bass = DEFAULT, treble = DEFAULT, balance = DEFAULT;
    private boolean mute;

    public static AudioSettings createInstance() throws MenuConfigException {
        return INSTANCE;
    }

    static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.volume = INSTANCE.bass = INSTANCE.treble = INSTANCE.balance = DEFAULT;
            INSTANCE.mute = false;
        }
    }

    public synchronized int getVolume() throws MenuConfigException {
        return volume;
    }

    public synchronized int setVolume(int value) throws MenuConfigException {
        volume = range(value);
        return volume;
    }

    public synchronized boolean isMute() throws MenuConfigException {
        return mute;
    }

    /** Mutes the sound if it plays, or brings it back if muted (the box has one audio output, 0). */
    public synchronized void toggleMute(int output) throws MenuConfigException {
        if (output != 0) {
            throw new MenuConfigException("no audio output " + output);
        }
        mute = !mute;
    }

    public synchronized int getBass() throws MenuConfigException {
        return bass;
    }

    public synchronized int setBass(int value) throws MenuConfigException {
        bass = range(value);
        return bass;
    }

    public synchronized int getTreble() throws MenuConfigException {
        return treble;
    }

    public synchronized int setTreble(int value) throws MenuConfigException {
        treble = range(value);
        return treble;
    }

    public synchronized int getBalance() throws MenuConfigException {
        return balance;
    }

    public synchronized int setBalance(int value) throws MenuConfigException {
        balance = range(value);
        return balance;
    }

    private static int range(int value) {
        return Math.max(0, Math.min(100, value));
    }
}
