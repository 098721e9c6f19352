package com.fenrovex.applications.osd.util;

import com.fenrovex.applications.common.LoadVolumeImages;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import org.havi.ui.HText;
import org.havi.ui.event.HFocusListener;

/**
 * This class is used to display the progress of a particular activity. The
 * status is plotted in the form of a bar, the length of which reflects the
 * current status.
 * <p>
 * The range of the activity should be set beforehand, using
 * {@link #setMaximum(int)} and {@link #setMinimum(int)} methods.
 * <p>
 * The progress can be set using {@link #setCurrentValue(int)} method.
 * <p>
 * The way the bar is drawn is selected using {@link #setOrientation(int)}
 * method. The orientations are specified using constants like
 * {@link #ORIENT_LEFT_TO_RIGHT}, {@link #ORIENT_STEPS_LEFT_TO_RIGHT}.
 * <p>
 * This bar can be used within any container.
 */
public class OSDProgressBar extends HText implements HFocusListener {

    private static final long serialVersionUID = 1L;

    /**
     * Specifies that the progress is from left to right.
     */
    public static final int ORIENT_LEFT_TO_RIGHT = 1;

    /**
     * Specifies that the progress is from bottom to top.
     */
    public static final int ORIENT_BOTTOM_TO_TOP = 2;

    /**
     * Specifies that the progress is from left to right in Steps.
     */
    public static final int ORIENT_STEPS_LEFT_TO_RIGHT = 3;

    /**
     * Specifies that the progress bar to be within oval shape.
     */
    public static final int ORIENT_LEFT_TO_RIGHT_OVAL_SHAPE = 4;

    /*
     * Specifies that there should be no background and foreground colors.
     */
    public static final int ORIENT_LEFT_TO_RIGHT_NO_BACKGROUND = 5;

    /*
     * Specifies that there should be no progress bar and only slider base
     * should appear.
     */
    public static final int ORIENT_WITHOUT_PROGRESS_BAR = 6;

    /**
     * Specifies that the progress bar to be within rectangular shape.
     */
    public static final int ORIENT_LEFT_TO_RIGHT_RECTANGLE_SHAPE = 7;

    /*
     * This holds the graphical content of the slider.
     */
    private Image sliderBase;

    /*
     * This holds the graphical content of the progress bar displayed completely filled.
     */
    private Image progressFull;

    /*
     * This holds the graphical content to be filled the left side of the progress bar.
     */
    private Image progressLeft;

    /*
     * This holds the graphical content to be filled the Right side of the progress bar.
     */
    private Image progressRight;

    /*
     * This is the orientation for the progress bar. Nothing is drawn until it
     * is set to one of the supported values.
     */
    private int orientation;

    /*
     * This is the minimum value of the scale of this progress bar.
     */
    private int minimum;

    /*
     * This is the maximum value of the scale of this progress bar.
     */
    private int maximum;

    /*
     * This is the current value of the scale.
     */
    private int currentValue;

    /*
     * Used only with the orientation <code>ORIENT_STEPS_LEFT_TO_RIGHT</code>.
     * If the progress percentage is given to this, then the no of blocks filled
     * can be calculated.
     */
    private int filledBlock;

    /*
     * Default color is green.
     */
    private Color fillColor;

    /*
     * This is the buffer on which the progress bar would be created.
     */
    private Image buffer;

    private boolean paintSlider = true;

    /**
     * Constructs the progress bar.
     */
    public OSDProgressBar() {

        super();

        setImages();

        minimum = 0;

        maximum = 100;

        currentValue = 0;

        filledBlock = 0;

        fillColor = Color.green;
    }

    public void actionPerformed(ActionEvent actionEvent) {
    }

    /**
     * Renders the progress bar based on the current status of the progress. The
     * progress of the activity is drawn in the form of a bar of appropriate
     * length.
     */
    public void paint(Graphics g) {
       

        int fillBarWidth = 0;

        int extendedX = 0;

        int fillBlockIncrement = 0;

        // Despite its name this is a width: the component width minus the left and right cap
        // images and a 3 pixel margin. Painting throws if progressLeft or progressRight is null,
        // in every orientation, because it is computed first.
        int fillBarHeight = (this.getWidth() - (progressLeft.getWidth(this) + progressRight
                .getWidth(this))) - 3;

        switch (orientation) {

            case ORIENT_LEFT_TO_RIGHT:

                g.setColor(this.getBackground());

                g.fill3DRect(0, 0, this.getWidth(), this.getHeight(), true);

                g.setColor(this.getForeground());

                // The value text starts at 81% of the width and 60% of the height, to the right of
                // the bar area.
                g.drawString("" + currentValue, this.getWidth() * 81 / 100,
                        this.getHeight() * 60 / 100);

                g.setColor(getFillColor());

                // The fill divides by maximum - minimum, so it spans the bar for any range. With
                // fillBarHeight 200, range 0 to 100 and value 50 the fill is 100 pixels.
                g.fill3DRect(0, 0, (fillBarHeight)
                        * (currentValue - minimum) / (maximum - minimum), this.getHeight(), true);

                g.setColor(this.getForeground());

                g.draw3DRect(0, 0, fillBarHeight, this.getHeight(), true);

                g.draw3DRect(0, 0, this.getWidth(), this.getHeight(), true);

                break;

            case ORIENT_STEPS_LEFT_TO_RIGHT:

                g.setColor(Color.green);

                // Each step occupies 4% of the bar width, and the block drawn in it is 3% wide,
                // leaving a 1% gap. For a width of 200 that is an 8 pixel step with 6 pixel
                // blocks.
                fillBlockIncrement = Math.max(1, (fillBarHeight) * 4 / 100);

                // The increment is at least 1, so this loop ends even when fillBarHeight is
                // below 25 or the width is too small for the cap images.
                for (int i = 1; i < (fillBarHeight);) {
                    // A block is skipped if it would run past the end of the bar, so the last step
                    // is never drawn cut off.
                    if ((i + (fillBarHeight) * 3 / 100) < (fillBarHeight)) {
                        g.fill3DRect(i, this.getHeight() * 30 / 100,
                                (fillBarHeight) * 3 / 100, this.getHeight() * 40 / 100, true);
                    }

                    i += fillBlockIncrement;
                }

                extendedX = 1;

                g.setColor(Color.green);

                // filledBlock scales the value over the range to 25 blocks. Value 50 of 0 to 100
                // fills 12 blocks.
                for (int i = 0; i < filledBlock; i++) {

                    g.fill3DRect(extendedX, 0, (fillBarHeight) * 3 / 100,
                            this.getHeight(), true);

                    extendedX += fillBlockIncrement;
                }

                g.setColor(Color.black);

                g.drawString("" + currentValue, this.getWidth() * 81 / 100,
                        this.getHeight() * 60 / 100);

                break;
            case ORIENT_LEFT_TO_RIGHT_RECTANGLE_SHAPE:
                if (paintSlider) {
                    g.drawImage(sliderBase, 0, 0, this.getWidth(), this
                            .getHeight(), this);
                }

                // Here the fill is scaled to the whole component width over the range, so
                // value 50 of 0 to 100 fills half of the width.
                fillBarWidth = (this.getWidth() * (currentValue - minimum)) / (maximum - minimum);

                if (currentValue > 0) {
                    g.drawImage(progressFull, 0, 1, fillBarWidth, this
                            .getHeight() - 2, this);
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.COMMON,
                                "OSDProgressBar_paint() :current value= " + (currentValue));
                    }
                }

                break;

            case ORIENT_LEFT_TO_RIGHT_OVAL_SHAPE:

                if (paintSlider) {
                    g.drawImage(sliderBase, 0, 0, this.getWidth(), this
                            .getHeight(), this);
                }

                // The middle piece spans the range less two units, because the left cap stands
                // for the first unit and the right cap for the last. With fillBarHeight 196,
                // range 0 to 100 and value 50 the middle is 98 pixels.
                fillBarWidth = (fillBarHeight) * (currentValue - 1 - minimum) / (maximum - minimum - 2);

                if (currentValue > 0) {

                    // This test is always true inside the enclosing currentValue > 0 test.
                    if (currentValue >= 1) {
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.COMMON,
                                    "OSDProgressBar_paint() :progressbar during value >= 1");
                        }
                        g.drawImage(progressLeft, 1, 1, progressLeft.getWidth(this),
                                this.getHeight() - 2, this);
                    }

                    // The middle image starts just after the left cap image.
                    g.drawImage(progressFull, progressLeft.getWidth(this), 1, fillBarWidth, this
                            .getHeight() - 2, this);
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.COMMON,
                                "OSDProgressBar_paint() :current value= " + (currentValue));
                    }
                    // The right cap is drawn only at exactly maximum. It is placed directly after the
                    // middle and drawn at the width of the left cap.
                    if (currentValue == maximum) {

                        g.drawImage(progressRight, fillBarWidth +
                                progressLeft.getWidth(this), 1, progressLeft.getWidth(this), this
                                .getHeight() - 2, this);
                        if (Debug.enableDebug) {
                            Debug.trace(Debug.COMMON,
                                    "OSDProgressBar_paint() :progressbar during value == 100");
                        }
                    }
                }

                break;

            case ORIENT_LEFT_TO_RIGHT_NO_BACKGROUND:

                // The fill is drawn only when its width is positive, so value minimum draws
                // nothing.
                fillBarWidth = (fillBarHeight) * (currentValue - minimum) / (maximum - minimum);

                if (fillBarWidth > 0) {
                    g.drawImage(progressFull, 1, 1, fillBarWidth, this.getHeight() - 2, this);
                }

                break;

            // Only the base image is drawn. currentValue has no effect here.
            case ORIENT_WITHOUT_PROGRESS_BAR:
                if (paintSlider) {
                    g.drawImage(sliderBase, 0, 0, this.getWidth(), this.getHeight(), this);
                }

                break;

            default:
                break;
        }

    }

    /**
     * Since double-buffering is used, the paint method is called with a
     * different graphics object. It is used to paint the progress bar.
     * 
     * @param graphics The graphics object.
     */
    public void update(Graphics graphics) {
        // A new off-screen image is created on every update, sized to the component. The
        // background is cleared before paint is called, so orientations that draw no background
        // still start from a fresh fill.
        buffer = createImage(getWidth(), getHeight());
        Graphics gra = buffer.getGraphics();
        gra.setColor(this.getBackground());
        gra.fillRect(0, 0, getWidth(), getHeight());
        gra.setColor(this.getForeground());
        paint(gra);
        gra.dispose();
        // Copying the finished image in one call avoids flicker from drawing in stages.
        graphics.drawImage(buffer, 0, 0, getWidth(), getHeight(), null);
    }

    /**
     * Sets the images used in the background for the slider.
     */
    private void setImages() {
        LoadVolumeImages loadVolumeImages = LoadVolumeImages.getInstance();
        sliderBase = loadVolumeImages.getSliderBaseBGColorDrkBlue();
        progressFull = loadVolumeImages.getProgressFull();
        progressLeft = loadVolumeImages.getProgressLeft();
        progressRight = loadVolumeImages.getProgressRight();

    }

    /**
     * Gets the current value of the bar. <br />
     * This value must be between {@link #minimum} and {@link #maximum}
     * 
     * @return The current progress in the range {@link #minimum} and
     *         {@link #maximum}.
     */
    public final int getCurrentValue() {

        return currentValue;

    }

    /**
     * Sets the current value for the bar. The current progress of the activity
     * is set. <br />
     * The current value must be between {@link #minimum} and {@link #maximum};
     * other values are ignored. The bar is repainted afterwards.
     * 
     * @param currentValue The current progress of the activity.
     */
    public final void setCurrentValue(int currentValue) {
        // Out-of-range values are dropped silently, but filledBlock is still recomputed and the
        // bar repainted using the old value.
        if ((currentValue <= this.maximum) && (currentValue >= this.minimum)) {
            this.currentValue = currentValue;
        }
        this.filledBlock = (this.currentValue - this.minimum) * 25 / (this.maximum - this.minimum);
        this.repaint();
    }

    /**
     * Gets the maximum value of the bar. <br />
     * The maximum value should not be less than the {@link #minimum} value and
     * the {@link #currentValue}.
     * 
     * @return The maximum value of the bar's range.
     */
    public final int getMaximum() {

        return maximum;
    }

    /**
     * Sets the maximum value of the bar.
     * 
     * @param max The maximum value of the bar.
     */
    public final void setMaximum(int max) {

        // Nothing checks this against minimum or currentValue, and no repaint is requested.
        this.maximum = max;
    }

    /**
     * Gets the minimum value of the bar, which is usually zero.
     * 
     * @return The minimum value of the bar's range.
     */
    public final int getMinimum() {

        return minimum;
    }

    /**
     * Sets the minimum value of the range for the activity. The minimum value
     * should not be greater than the {@link #maximum} value and
     * {@link #currentValue}.
     * 
     * @param min The minimum value of the range.
     */
    public final void setMinimum(int min) {

        // Nothing checks this against maximum or currentValue, and no repaint is requested.
        this.minimum = min;
    }

    /**
     * Used to get the orientation of the progress bar.
     * 
     * @return The orientation for the progress bar.
     */
    public final int getOrientation() {

        return orientation;
    }

    /**
     * Sets the orientation for the progress bar, one of the
     * <code>ORIENT_</code> constants. For any value not handled when painting,
     * nothing is drawn.
     * 
     * @param orient The definition of the orientation.
     */
    public final void setOrientation(int orient) {

        // No repaint is requested here, so the new orientation appears on the next paint.
        this.orientation = orient;
    }

    /**
     * Gets the fill color specified for this progress bar. The fill color is
     * the color used for the bar from the start to the {@link #currentValue}.
     * <br />
     * By default, <code>Color.green</code> is used as the fill color.
     * 
     * @return The fill color of the progress bar.
     */
    public final Color getFillColor() {
        return fillColor;
    }

    /**
     * Set the color for the progress, that is until {@link #currentValue},
     * which can be specified explicitly. The previous color, if any, is
     * replaced by the new value.
     * 
     * @param clr The new color for the progress bar.
     */
    public final void setFillColor(Color clr) {
        // Only ORIENT_LEFT_TO_RIGHT uses this color. The step mode always draws green.
        fillColor = clr;
    }

    public Image getSliderBase() {
        return sliderBase;
    }

    public void setSliderBase(Image sliderIMG) {
        // paintSlider is never set false in this class, so this assignment has no visible effect.
        this.paintSlider = true;
        this.sliderBase = sliderIMG;
    }

    public void focusGained(FocusEvent event) {

    }

    public void focusLost(FocusEvent event) {

    }

    public Image getProgressFull() {
        return progressFull;
    }

    public Image getProgressRight() {
        return progressRight;
    }

    public Image getProgressLeft() {
        return progressLeft;
    }

    public void setProgressFull(Image progressFull) {
        this.progressFull = progressFull;
    }

    public void setProgressRight(Image progressRight) {
        this.progressRight = progressRight;
    }

    public void setProgressLeft(Image progressLeft) {
        this.progressLeft = progressLeft;
    }
}
