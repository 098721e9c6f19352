/* Stand-in for HAVi's HFocusListener (the box's UI toolkit events, part of the host). */
package org.havi.ui.event;

import java.awt.event.FocusListener;

public interface HFocusListener extends FocusListener {
}
