/* Stand-in for com.fenrovex.multisource.InterfaceManager (vendor source selection, part of the host):
 * holds the plane now shown and the plane whose sound goes to which audio output. */
package com.fenrovex.multisource;

public class InterfaceManager {
    private static final InterfaceManager INSTANCE = new InterfaceManager();

    private VideoPlaneParameters selectedPlane;
    private VideoPlaneParameters audioPlane;
    private int audioOutput;

    public static InterfaceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setSelectedPlane(VideoPlaneParameters plane) {
        selectedPlane = plane;
    }

    /** Routes the plane's sound to the output (the box has one, 0). */
    public synchronized void configureAudio(VideoPlaneParameters plane, int output) {
        if (plane == null || output != 0) {
            throw new IllegalArgumentException("cannot route audio of " + plane + " to output " + output);
        }
        audioPlane = plane;
        audioOutput = output;
    }
}
