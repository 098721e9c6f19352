/* Stand-in for HAVi's HContainer (the box's UI toolkit, part of the host): a lightweight AWT container. */
package org.havi.ui;

import java.awt.Container;

public class HContainer extends Container {
}
