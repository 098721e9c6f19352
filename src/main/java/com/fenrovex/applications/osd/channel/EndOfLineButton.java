/*
 * Draws the owning ChannelListButtonsContainer's endOfLineImage as a thin bar across the button,
 * on top of the normal HTextButton rendering.
 */
package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Graphics;

import org.havi.ui.HTextButton;

/**
 * Button that draws the container's end of line image across its width.
 */
class EndOfLineButton extends HTextButton {

    private static final long serialVersionUID = 1L;
    private final ChannelListButtonsContainer container;

    EndOfLineButton(final ChannelListButtonsContainer container) {
        this.container = container;
    }

    @Override
    public void paint(final Graphics g) {
        super.paint(g);
        // The image is stretched from x 0 to the full button width, starting at y 1 with height
        // EOL_BUTTON_HEIGHT minus 3, and each value passes through ChangeResolution; passing this
        // as the observer lets the button repaint as the image finishes loading.
        g.drawImage(container.endOfLineImage, ChangeResolution.changeXCoordinate(0), ChangeResolution
                .changeYCoordinate(1), ChangeResolution.changeXCoordinate(getWidth() - 0), ChangeResolution
                .changeYCoordinate(ChannelListConstant.EOL_BUTTON_HEIGHT - 3), this);
    }

}
