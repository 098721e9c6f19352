/* Stand-in for HAVi's HComponent (the box's UI toolkit, part of the host): a lightweight AWT component. */
package org.havi.ui;

import java.awt.Component;

public class HComponent extends Component {
}
