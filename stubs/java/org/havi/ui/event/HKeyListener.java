/* Stand-in for HAVi's HKeyListener (the box's UI toolkit events, part of the host). */
package org.havi.ui.event;

import java.awt.event.KeyListener;

public interface HKeyListener extends KeyListener {
}
