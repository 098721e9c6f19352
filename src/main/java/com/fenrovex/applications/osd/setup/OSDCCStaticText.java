package com.fenrovex.applications.osd.setup;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;

/**
 * <br>
 * This class is class is generic class for creating static texts which will used in cc screen
 * <br>
 */

public class OSDCCStaticText extends HStaticText {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setFontAndText runs, which must happen before the first paint.
     */
    String textToDisplay;
    int stringXPos, stringYPos;

    public OSDCCStaticText() {

        textToDisplay = null;
    }

    /**
     * sets the font and text content
     *
     * @param font
     * @param content
     */
    public void setFontAndText(final Font font, final String content) {
        // Uses the bounds at call time, so setBounds must come first; a later resize does not
        // re-center the text.
        final Rectangle bounds = getBounds();

        textToDisplay = content;
        setFont(font);

        final FontMetrics fm = getFontMetrics(getFont());

        // center the text within the component bounds
        stringXPos = bounds.width / 2 - (fm.stringWidth(textToDisplay) / 2);
        // Baseline position: a height of 40 and a font height of 20 give 20 + 10 = 30.
        stringYPos = bounds.height / 2 + (fm.getHeight() / 2);
    }

    /**
     * paints the text
     *
     * @param g - Graphics to draw the text
     */
    public void paint(final Graphics g) {
        final Color bg = getBackground();
        final Color fg = getForeground();
        final Rectangle bounds = getBounds();

        ((Graphics2D) g).setComposite(AlphaComposite.Src);
        g.setColor(bg);
        g.fillRect(0, 0, bounds.width, bounds.height);

        g.setColor(fg);
        g.drawString(textToDisplay, stringXPos, stringYPos);

    }

}
