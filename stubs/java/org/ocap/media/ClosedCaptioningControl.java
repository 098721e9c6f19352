/* Stand-in for OCAP org.ocap.media.ClosedCaptioningControl (host API): turns captions on, off or
 * on-when-muted, and picks the caption service (basic 608 and advanced 708 numbers). */
package org.ocap.media;

import javax.media.Control;

public interface ClosedCaptioningControl extends Control {
    int CC_TURN_OFF = 0;
    int CC_TURN_ON = 1;
    int CC_TURN_ON_MUTE = 2;

    void setClosedCaptioningState(int state);

    void setClosedCaptioningServiceNumber(int analogService, int digitalService);

    int[] getClosedCaptioningServiceNumber();

    void addClosedCaptioningListener(ClosedCaptioningListener listener);

    void removeClosedCaptioningListener(ClosedCaptioningListener listener);
}
