/* Stand-in for HAVi's HBackgroundConfiguration (the box's UI toolkit, part of the host): the single
 * colour behind the video; any colour but black shows as the video layer's blue screen. */
package org.havi.ui;

import java.awt.Color;

import com.fenrovex.tv.VideoLayer;

public class HBackgroundConfiguration extends HScreenConfiguration {
    private Color color = Color.BLACK;

    public void setColor(Color color) {
        this.color = color;
        VideoLayer.getInstance().setBlueScreen(!Color.BLACK.equals(color));
    }

    public Color getColor() {
        return color;
    }
}
