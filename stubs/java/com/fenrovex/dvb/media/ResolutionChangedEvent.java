/* Stand-in for the vendor's resolution change event (host): the decoded video's resolution changed. */
package com.fenrovex.dvb.media;

import org.dvb.media.VideoFormatEvent;

public class ResolutionChangedEvent extends VideoFormatEvent {
    public ResolutionChangedEvent(Object source) {
        super(source);
    }
}
