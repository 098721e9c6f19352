package com.fenrovex.applications.osd.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import org.havi.ui.HContainer;

/**
 * This class is a container which can hold a progress bar. <br>
 * This only provides non-interactive containers, normally used
 * to orientate the codes in a form so that they can be viewed easily.<br>
 * The parent can set the title and the right string of this Container using
 * setTitleString and setRightString methods. Any number of components can be
 * added to this container.
 */
public class OSDProgressBarContainer extends HContainer {

    private static final long serialVersionUID = 1L;

    /** The title to be painted */
    private String titleString;

    /** The right string to be painted */
    private String rightString;

    /** The Background image object to be painted */
    private Image backGroundImage;

    public static final int STYLE_HILITE = 1;

    public static final int STYLE_NON_HILITE = 2;

    private int style;

    /** The color used to paint the border of this container */
    private Color borderColor;

    /**
     * A flag variable to denote whether the title is to be drawn or not
     */
    private boolean paintTitle = true;

    /**
     * A flag variable to denote whether the background is to be drawn or not
     */
    private boolean paintBackGround = true;

    /**
     * Constructor for progressbarcontainer.
     */
    public OSDProgressBarContainer() {
        super();
        style = 0;
        borderColor = OSDConstants.CONTAINER_BORDER_COLOR_GOLD;

    }

    /**
     * Renders the contents of the container. For the styles
     * {@link #STYLE_HILITE} and {@link #STYLE_NON_HILITE} the background color
     * is filled once after it or the right string has been set; the hilite style also draws a
     * border.
     * 
     * @param g The graphics object.
     */
    public void paint(Graphics g) {

        Dimension sz = getSize();

        // The background colour is filled only on the first paint after setBackground or
        // setRightString. Later paints leave the existing pixels as they are until one of them is
        // called again.
        if (this.style == STYLE_NON_HILITE) {
            if (this.paintBackGround) {
                g.setColor(this.getBackground());
                g.fillRect(0, 0, sz.width, sz.height);
                paintBackGround = false;
            }
        } else {
            if (style == STYLE_HILITE) {

                if (this.paintBackGround) {

                    g.setColor(this.getBackground());
                    g.fillRect(0, 0, sz.width, sz.height);
                    paintBackGround = false;
                }

                // Six rectangles are drawn, shifted by 0 to 2 pixels across and 0 to 1 pixel down.
                // This builds a border about 3 pixels thick on the left and 2 on the top, all in
                // the same colour.
                for (int i = 0; i < 3; i++) {
                    g.setColor(this.getBorderColor());

                    for (int j = 0; j < 2; j++) {

                        g.drawRect(i, j, sz.width - 2, sz.height - 2);
                    }
                }
            }

        }

        // The image is drawn after the fill and border, so an opaque image covers both.
        if (backGroundImage != null) {
            g.drawImage(backGroundImage, 0, 0, sz.width, sz.height, this);
        }

        FontMetrics fm = g.getFontMetrics(g.getFont());

        int widthBeforeBar = 0, widthAfterBar = 0;
        if (titleString != null) {
            widthBeforeBar = fm.stringWidth(titleString);
        }
        if (rightString != null) {
            widthAfterBar = fm.stringWidth(rightString);
        }
        // This is the full line height of the current font, used for both text placements below.
        int actualHeight = fm.getAscent() + fm.getDescent() + fm.getLeading();

        // The title is centred across the width and set near the bottom: its baseline sits one
        // line height plus 3 pixels above the bottom edge, plus the ascent.
        int start = (sz.width - widthBeforeBar) / 2;
        // This baseline centres the right string vertically. It is right-aligned with a 3 pixel
        // inset from the right edge.
        int end = ((sz.height + actualHeight) / 2) - fm.getDescent();
        int endRight = sz.width - widthAfterBar - 3;
        int vertical = sz.height - actualHeight + fm.getAscent() - 3;

        g.setColor(this.getForeground());

        if ((titleString != null) && this.paintTitle) {
            g.drawString(titleString, start, vertical);
        }
        if (rightString != null) {
            g.drawString(rightString, endRight, end);
        }

        // Child components, such as the bar, are painted last so that they sit on top of the
        // background and text.
        super.paint(g);

    }

    /**
     * Gets the background image of the container.
     * 
     * @return The background image.
     */
    public Image getBackGroundImage() {
        return backGroundImage;
    }

    /**
     * Sets the background image.
     * 
     * @param backGroundImage The image to be set as the background.
     */
    public void setBackGroundImage(Image backGroundImage) {
        this.backGroundImage = backGroundImage;
    }

    /**
     * Gets the title of the container.
     * 
     * @return The title string.
     */
    public String getTitleString() {
        return titleString;
    }

    /**
     * Sets the title for containers.
     * <p>
     * The title of the container.
     */
    public void setTitleString(String titleString) {
        this.paintTitle = true;
        this.titleString = titleString;
    }

    /**
     * Gets the string after the progress bar.
     * 
     * @return The right string.
     */
    public String getRightString() {
        return this.rightString;
    }

    /**
     * Sets the string which is to be placed after the progress bar at right.
     * 
     * @param rightString The string to be placed at the right of the bar.
     */
    public void setRightString(String rightString) {
        this.rightString = rightString;
        this.paintBackGround = true;
        this.repaint();

    }

    public void setBackgroundFill(int backgroundFill) {

    }

    /**
     * Gets the style of this progress bar.
     * 
     * @return The style.
     */
    public int getStyle() {
        return style;
    }

    /**
     * Sets the style to this progress bar.
     * <p>
     * The style can be
     * <ol>
     * <li>{@link #STYLE_HILITE}</li>
     * <li>{@link #STYLE_NON_HILITE}</li>
     * </ol>
     * 
     * @param style The style of this progress bar.
     */
    public void setStyle(int style) {
        this.paintTitle = true;
        this.style = style;
    }

    /**
     * Gets the border color of this container if any.
     * 
     * @return The border color.
     */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the border color of this container.
     * 
     * @param borderColor The border color to set.
     */
    public void setBorderColor(Color borderColor) {
        this.paintTitle = true;
        this.borderColor = borderColor;
    }

    /**
     * Sets the background color of this container.
     */
    public void setBackground(Color c) {
        // Resetting this flag makes the next paint fill the container with the new colour.
        this.paintBackGround = true;
        this.paintTitle = true;
        super.setBackground(c);
    }
}
