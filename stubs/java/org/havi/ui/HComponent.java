/* Stand-in for HAVi's HComponent (the box's UI toolkit, part of the host): a lightweight AWT
 * component that may carry a matte (its opacity when painted). */
package org.havi.ui;

import java.awt.Component;

public class HComponent extends Component {
    private HFlatMatte matte;

    public HComponent() {
    }

    public HComponent(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    public void setMatte(HFlatMatte matte) throws HMatteException {
        this.matte = matte;
        repaint();
    }

    public HFlatMatte getMatte() {
        return matte;
    }
}
