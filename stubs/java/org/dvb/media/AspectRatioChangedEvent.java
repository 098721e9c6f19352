/* Stand-in for DVB org.dvb.media.AspectRatioChangedEvent (host API): the video's aspect ratio changed. */
package org.dvb.media;

public class AspectRatioChangedEvent extends VideoFormatEvent {
    public AspectRatioChangedEvent(Object source) {
        super(source);
    }
}
