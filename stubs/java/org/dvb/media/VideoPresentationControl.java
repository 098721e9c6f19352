/* Stand-in for DVB org.dvb.media.VideoPresentationControl (host API): the decoded video's size. */
package org.dvb.media;

import java.awt.Dimension;
import javax.media.Control;

public interface VideoPresentationControl extends Control {
    Dimension getVideoSize();
}
