/*
 * Draws a text button that, only while selected, paints a grey tick image at half its natural
 * size, placed 25 pixels in from the right edge and a quarter of the height down.
 */
package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.osd.util.OSDTextButton;

import java.awt.Graphics;
import java.awt.Image;

class TickButton  extends OSDTextButton {
    private final Image greyTick;

    TickButton(Image greyTick) {
        this.greyTick = greyTick;
    }

    public void paint(Graphics g) {
        super.paint(g);
        int posx = getWidth()-25;
        int posy = getHeight()/4;
        int scaledWidth = greyTick.getWidth(this)/2;
        int scaledHeight = greyTick.getHeight(this)/2;
        // Draw the tick at half size only on the selected button
        if (isSelected())
            g.drawImage(greyTick ,posx ,posy ,scaledWidth, scaledHeight,this);
    }

}
