/* Stand-in for HAVi's HActionListener (the box's UI toolkit events, part of the host). */
package org.havi.ui.event;

import java.awt.event.ActionListener;

public interface HActionListener extends ActionListener {
}
