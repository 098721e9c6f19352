/* Stand-in for DVB org.dvb.media.VideoFormatListener (host API). */
package org.dvb.media;

public interface VideoFormatListener {
    void receiveVideoFormatEvent(VideoFormatEvent event);
}
