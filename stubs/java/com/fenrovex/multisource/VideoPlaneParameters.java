/* Stand-in for com.fenrovex.multisource.VideoPlaneParameters (vendor source selection, part of the
 * host): which plane, and whether it carries video and audio (1) or not (0). */
package com.fenrovex.multisource;

public class VideoPlaneParameters {
    private final int plane, video, audio;

    public VideoPlaneParameters(int plane, int video, int audio) {
        this.plane = plane;
        this.video = video;
        this.audio = audio;
    }

    public String toString() {
        return "plane " + plane + " video " + video + " audio " + audio;
    }
}
