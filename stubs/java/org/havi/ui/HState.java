/* Stand-in for HAVi's HState (the box's UI toolkit, part of the host): the interaction states a
 * widget shows content for. A state is NORMAL_STATE with the focused/actioned bits added. */
package org.havi.ui;

public interface HState {
    /**
     * This stub has no disabled states; HAVi's HState also has DISABLED_STATE_BIT (0x04) and the
     * disabled states built on it.
     */
    int FOCUSED_STATE_BIT = 0x01;
    int ACTIONED_STATE_BIT = 0x02;
    int NORMAL_STATE = 0x80;
    int FOCUSED_STATE = NORMAL_STATE | FOCUSED_STATE_BIT;
    int ACTIONED_STATE = NORMAL_STATE | ACTIONED_STATE_BIT;
    int ACTIONED_FOCUSED_STATE = NORMAL_STATE | FOCUSED_STATE_BIT | ACTIONED_STATE_BIT;
    /** Set for every state at once; also read back as "the content shown now" by the code. */
    int ALL_STATES = 0x07;
}
