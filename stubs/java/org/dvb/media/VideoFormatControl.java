/* Stand-in for DVB org.dvb.media.VideoFormatControl (host API): the decoded video's format. */
package org.dvb.media;

import javax.media.Control;

public interface VideoFormatControl extends Control {
    int ASPECT_RATIO_4_3 = 2;
    int ASPECT_RATIO_16_9 = 3;

    int getAspectRatio();

    int getScanType();

    void addVideoFormatListener(VideoFormatListener listener);

    void removeVideoFormatListener(VideoFormatListener listener);
}
