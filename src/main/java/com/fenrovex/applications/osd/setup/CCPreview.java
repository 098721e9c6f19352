/*
 * Shows a live sample of closed caption styling: two static text items, "abc" above "123", drawn
 * with the chosen font, the foreground and background colors and their opacity. initGUI must run
 * first, because every setter writes to the two text items it creates. Each public setter parses a
 * numeric code string and stores the mapped font, the mapped color or the raw opacity code in a
 * field. It then calls a private helper that combines that field with its partner (style with
 * size, color with opacity) and pushes the result to both texts. setPresetAttributes pulls the
 * saved codes from the SetupSettings singleton and calls the six setters in turn, while a flashing
 * foreground is driven by a java.util.Timer task that keeps rewriting the text color until a fixed
 * opacity cancels it.
 */
package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Timer;
import java.util.TimerTask;

import org.havi.ui.HContainer;
import org.havi.ui.HVisible;

/**
 * Class to preview the CC preset options.
 */
public class CCPreview extends HContainer {

    /**
     * Serial Version id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Foreground color.
     */
    transient Color fgColor;
    /**
     * Background color.
     */
    private transient Color bgColor;
    /**
     * Preview foreground color.
     */
    transient Color previewFGColor;
    /**
     * Preview background color.
     */
    private transient Color previewBGColor;
    /**
     * Font Size
     */
    private transient int fontSize;
    /**
     * BG Opacity
     */
    private transient int bgOpacity;
    /**
     * FG Opacity
     */
    private transient int fgOpacity;

    /**
     * FONT style
     */

    private transient String fontStyle;
    /**
     * object to retrieve the setup settings values.
     */
    private final transient SetupSettings setupSettings = SetupSettings.getInstance();

    /**
     * A static text to display a sample alphabet text for CC preview.
     */
    transient OSDCCStaticText alphabetPreview;
    /**
     * A static text to display a sample number text for CC preview.
     */
    transient OSDCCStaticText numberPreview;
    /**
     * A container to display the preview.
     */
    private transient HContainer ccPreViewContainer;

    /** A timer for the foreground color flashing. */
    public Timer flashTimer = null;
    /** A flag to latch and unlatch the foreground color flashing. */
    boolean flashFlag = false;

    /**
     * This function creates the GUI for the CCPreview window.
     */
    public void initGUI() {
        // Trace output is produced only when Debug.enableDebug is set; the same guard wraps every
        // entry and exit trace in this class.
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:initGUI():Enter");
        }
        // Inner panel 300 by 220 at this container's origin with an opaque yellow fill; it holds
        // both sample texts and is the only child this method adds to the CCPreview itself.
        HContainer previewContainer = new HContainer();
        previewContainer.setBackground(CCOSDConstants.PREVIEW_CONTAINER_BG_COLOR);
        previewContainer.setBounds(CCOSDConstants.PREVIEW_XPOS, CCOSDConstants.PREVIEW_YPOS,
        		CCOSDConstants.PREVIEW_WIDTH, CCOSDConstants.PREVIEW_HEIGHT);

        // These two fields must be set before any setter or setPresetAttributes runs, because
        // setFont and both color helpers call methods on them directly.
        alphabetPreview = new OSDCCStaticText();
        numberPreview = new OSDCCStaticText();

        // The alphabet sample covers x 0 to 220 and y 0 to 80 inside the panel.
        alphabetPreview.setBounds(CCOSDConstants.PREVIEW_TEXT_X_POS, CCOSDConstants.PREVIEW_TEXT_Y_POS,
        		CCOSDConstants.PREVIEW_TEXT_WIDTH, CCOSDConstants.PREVIEW_TEXT_HEIGHT);
        previewContainer.add(alphabetPreview);

        // The number sample sits directly below at y = 0 + 80 = 80, so the pair covers the 220 by
        // 160 area that paint outlines.
        numberPreview.setBounds(CCOSDConstants.PREVIEW_TEXT_X_POS, CCOSDConstants.PREVIEW_TEXT_Y_POS + CCOSDConstants.PREVIEW_TEXT_HEIGHT,
        		CCOSDConstants.PREVIEW_TEXT_WIDTH, CCOSDConstants.PREVIEW_TEXT_HEIGHT);
        previewContainer.add(numberPreview);

        alphabetPreview.setVisible(true);
        numberPreview.setVisible(true);
        alphabetPreview.setBordersEnabled(false);
        numberPreview.setBordersEnabled(false);
        // Mode 1 is the value HAVi's HVisible defines as BACKGROUND_FILL, so the colors set by
        // setPreviewBGColor are painted behind the text.
        alphabetPreview.setBackgroundMode(1);
        numberPreview.setBackgroundMode(1);

        previewContainer.setVisible(true);
        this.add(previewContainer);

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:initGUI():Exit");
        }
    }

    /**
     * This function sets the Font style as per the user selection.
     * @param fontStyleCode - Code for particular font style.
     */
    public void setFontStyle(String fontStyleCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFontStyle():Enter");
        }

        // parseInt throws NumberFormatException for a null or non-numeric code. Codes 3 and 6 both
        // give Dialog, and 7, 9 and any unknown number all give serif; for example "2" becomes
        // monospaced.
        switch(Integer.parseInt(fontStyleCode)) {
            case CCOSDConstants.PREVIEW_FONT_STYLE1:
                fontStyle = "sansserif";
                break;
            case CCOSDConstants.PREVIEW_FONT_STYLE2:
                fontStyle = "monospaced";
                break;
            case CCOSDConstants.PREVIEW_FONT_STYLE3:
                fontStyle = "Dialog";
                break;
            case CCOSDConstants.PREVIEW_FONT_STYLE4:
                fontStyle = "DialogInput";
                break;
            case CCOSDConstants.PREVIEW_FONT_STYLE5:
                fontStyle = "Symbol";
                break;
            case CCOSDConstants.PREVIEW_FONT_STYLE6:
                fontStyle = "Dialog";
                break;
            case CCOSDConstants.PREVIEW_FONT_STYLE7:
                fontStyle = "serif";
                break;
            case CCOSDConstants.DEFAULT:
                fontStyle = "serif";
                break;
            default:
                fontStyle = "serif";
                break;
        }
        // Rebuilds the font from this style and the current fontSize; setPresetAttributes sets the
        // size first, so by this second setFont call both fields are filled.
        setFont();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFontStyle():Exit");
        }
    }

    /**
     * This function sets the Font size as per the user selection.
     * @param fontSizeCode - Code for particular font size.
     */
    public void setFontSize(String fontSizeCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFontSize():Enter");
        }
        // Example: "2" gives 60 and "0" gives 40, while "9" and any other number give the standard
        // 50.
        switch(Integer.parseInt(fontSizeCode)) {
            case CCOSDConstants.PREVIEW_FONT_SIZE_SMALL: {
                fontSize = CCOSDConstants.CHARACTER_HEIGHT_SMALL;
                break;
            }
            case CCOSDConstants.PREVIEW_FONT_SIZE_STANDARD: {
                fontSize = CCOSDConstants.CHARACTER_HEIGHT_STANDARD;
                break;
            }
            case CCOSDConstants.PREVIEW_FONT_SIZE_LARGE: {
                fontSize = CCOSDConstants.CHARACTER_HEIGHT_LARGE;
                break;
            }

            case CCOSDConstants.DEFAULT:{
            	fontSize = CCOSDConstants.CHARACTER_HEIGHT_STANDARD;
            	break;
            }
            default: {
            	fontSize = CCOSDConstants.CHARACTER_HEIGHT_STANDARD;
                break;
            }
        }
        // fontStyle stays null until setFontStyle first runs, so a size set before any style is
        // combined with a null font name.
        setFont();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFontSize():Exit");
        }
    }

    /**
     * This function sets the actual font to the static text item in the CC preview
     * container based on the font size and font style selected.
     */
    private void setFont() {
        // One PLAIN font of fontSize points is shared by both samples, and each call also resets
        // their text to "abc" and "123".
        Font previewFont = new Font(fontStyle, Font.PLAIN, fontSize);
        alphabetPreview.setFontAndText(previewFont, "abc");
        numberPreview.setFontAndText(previewFont, "123");
        alphabetPreview.repaint();
        numberPreview.repaint();
    }

    /**
     * This function sets the BG Color as per the user selection.
     * @param bgColorCode - Code representing the particular BG Color.
     */
    public void setBGColor(String bgColorCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setBGColor():Enter");
        }
        // Same mapping as setFGColor except that 9 and unknown codes give black instead of white;
        // for example "4" becomes blue.
        switch(Integer.parseInt(bgColorCode)) {
            case CCOSDConstants.PREVIEW_COLOR_WHITE: {
                bgColor = Color.white;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_BLACK: {
                bgColor = Color.black;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_RED: {
                bgColor = Color.red;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_BLUE: {
                bgColor = Color.blue;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_GREEN: {
                bgColor = Color.green;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_MAGENTA: {
                bgColor = Color.magenta;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_CYAN: {
                bgColor = Color.cyan;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_YELLOW: {
                bgColor = Color.yellow;
                break;
            }
            case CCOSDConstants.DEFAULT: {
                bgColor = Color.black;
                break;
            }
            default: {
                bgColor = Color.black;
                break;
            }
        }
        // Applies the color with the current bgOpacity; until setBGOpacity first runs that field
        // is 0, which counts as solid, so the background starts fully opaque.
        setPreviewBGColor();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setBGColor():Exit");
        }
    }

    /**
     * This sets the background opacity as per the user selection.
     * @param bgOpacityCode - Code for the particular BG Opacity.
     */
    public void setBGOpacity(String bgOpacityCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setBGOpacity():Enter");
        }

        // Stores the raw code without checking it; setPreviewBGColor interprets it and reads
        // bgColor, so setBGColor must have run at least once before this call.
        bgOpacity = Integer.parseInt(bgOpacityCode);
        setPreviewBGColor();
        if (Debug.enableDebug) {
        Debug.trace(Debug.OSDMENU, "CCPreview:setBGOpacity():Exit");
        }
    }

    /**
     * This function sets the FG Color as per the user selection
     * @param fgColorCode - code representing the particular FG Color.
     */
    public void setFGColor(String fgColorCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFGColor():Enter");
        }
        // 9 and unknown codes fall back to white; for example "3" becomes red.
        switch(Integer.parseInt(fgColorCode)) {
            case CCOSDConstants.PREVIEW_COLOR_WHITE: {
                fgColor = Color.white;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_BLACK: {
                fgColor = Color.black;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_RED: {
                fgColor = Color.red;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_BLUE: {
                fgColor = Color.blue;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_GREEN: {
                fgColor = Color.green;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_MAGENTA: {
                fgColor = Color.magenta;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_CYAN: {
                fgColor = Color.cyan;
                break;
            }
            case CCOSDConstants.PREVIEW_COLOR_YELLOW: {
                fgColor = Color.yellow;
                break;
            }
            case CCOSDConstants.DEFAULT : {
                fgColor = Color.white;
                break;
            }
            default: {
                fgColor = Color.white;
                break;
            }
        }
        // fgOpacity is still 0 (solid) if setFGOpacity has not run, so the first color appears
        // opaque; if the preview is already flashing, the running task picks up the new fgColor on
        // its next tick.
        setPreviewFGColor();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFGColor():Exit");
        }
    }

    /**
     * This function sets the FG opacity on the CC Preview as per the user selection.
     * @param fgOpacityCode- Code representing the particular FG Opacity.
     */
    public void setFGOpacity(String fgOpacityCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFGOpacity():Enter");
        }
        // The raw code is kept as is; setPreviewFGColor needs fgColor to be set first, and any
        // code other than 9, 0, 3 or 2 turns on flashing.
        fgOpacity = Integer.parseInt(fgOpacityCode);
        setPreviewFGColor();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setFGOpacity():Exit");
        }
    }

    /**
     * This function sets the BG Color as per the user selection
     * along with taking into account the opacity level.
     */
    private void setPreviewBGColor() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setPreviewBGColor():Enter");
        }
        // 9 and 0 give alpha 255, 3 gives 0 and every other code gives 127; for example red with
        // code 2 becomes Color(255, 0, 0, 127). A new Color is built each time because
        // java.awt.Color objects cannot change their alpha.
        if (bgOpacity == CCOSDConstants.DEFAULT || bgOpacity == CCOSDConstants.CC_OPACITY_SOLID) {
            previewBGColor = new Color(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_SOLID);
        } else if (bgOpacity ==  CCOSDConstants.CC_OPACITY_TRANSPARENT) {
            previewBGColor = new Color(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_TRANSPARENT);
        } else {
            previewBGColor = new Color(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_TRANSLUCENT);
        }
        // Both samples get the same background.
        alphabetPreview.setBackground(previewBGColor);
        numberPreview.setBackground(previewBGColor);
        alphabetPreview.repaint();
        numberPreview.repaint();
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setPreviewBGColor():Exit");
        }
    }

    /**
     * This function sets the FG Color as per the user selection
     * along with taking into account the opacity requirement.
     */
    private void setPreviewFGColor() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setPreviewFGColor():Enter");
        }
        // Each of the three fixed-opacity branches first cancels and drops any flash timer,
        // because its task would otherwise keep overwriting the foreground every 500 ms; nulling
        // the field lets a later switch back to flashing start a fresh timer.
        if (fgOpacity == CCOSDConstants.DEFAULT || fgOpacity == CCOSDConstants.CC_OPACITY_SOLID) {

            if (flashTimer != null) {
                flashTimer.cancel();
                flashTimer = null;
            }
                // Same RGB as fgColor with the alpha for this branch: 255 here, 0 for transparent
                // and 127 for translucent.
                previewFGColor = new Color(fgColor.getRed(), fgColor.getGreen(),
                                    fgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_SOLID);
                alphabetPreview.setForeground(previewFGColor);
                numberPreview.setForeground(previewFGColor);
                alphabetPreview.repaint();
                numberPreview.repaint();
        } else if (fgOpacity ==  CCOSDConstants.CC_OPACITY_TRANSPARENT) {
            if (flashTimer != null) {
                flashTimer.cancel();
                flashTimer = null;
            }
                previewFGColor = new Color(fgColor.getRed(), fgColor.getGreen(),
                                    fgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_TRANSPARENT);
                alphabetPreview.setForeground(previewFGColor);
                numberPreview.setForeground(previewFGColor);
                alphabetPreview.repaint();
                numberPreview.repaint();
        } else if (fgOpacity ==  CCOSDConstants.CC_OPACITY_TRANSLUCENT) {
            if (flashTimer != null) {
                flashTimer.cancel();
                flashTimer = null;
            }
                previewFGColor = new Color(fgColor.getRed(), fgColor.getGreen(),
                                    fgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_TRANSLUCENT);
                alphabetPreview.setForeground(previewFGColor);
                numberPreview.setForeground(previewFGColor);
                alphabetPreview.repaint();
                numberPreview.repaint();
            } else {
            	// Only one timer exists while flashing: repeated calls in this mode, such as a new
            	// foreground color, leave the running task alone, and it reads fgColor again on
            	// each tick. Nothing is painted here, so the first visible change comes after
            	// DELAY_TIMER_TASK.
            	if (flashTimer == null) {
                    // java.util.Timer runs its task on its own background thread, so the text
                    // items are updated from that thread and not from the caller's.
                    flashTimer = new Timer();
                    flashTimer.schedule(new TimerTask() {
                        public void run() {
                            // Alternates alpha between 0 and 255: flashFlag starts false, so the
                            // first tick hides the text and the next shows it, one full cycle per
                            // second. The flag is not reset on cancel, so a later flashing run may
                            // begin in either phase.
                            if(flashFlag) {
                                previewFGColor = new Color(fgColor.getRed(), fgColor.getGreen(),
                                                            fgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_SOLID);
                            } else {
                                previewFGColor = new Color(fgColor.getRed(), fgColor.getGreen(),
                                                            fgColor.getBlue(), CCOSDConstants.ALPHA_VALUE_TRANSPARENT);
                            }
                            flashFlag = !flashFlag;
                            alphabetPreview.setForeground(previewFGColor);
                            numberPreview.setForeground(previewFGColor);
                            alphabetPreview.repaint();
                            numberPreview.repaint();
                        }
                    }, CCOSDConstants.DELAY_TIMER_TASK, CCOSDConstants.FLASH_PERIOD);
                }
            }
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setPreviewFGColor():Exit");
        }
    }

    /**
     *  Function is used to set the preset attributes of the CC preview as per
     *  the user selection.
     */
    public void setPresetAttributes() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setPresetAttributes():Enter");
        }
        // Each pair of SetupSettings calls reads a stored choice and turns it into the code string
        // that the setter parses. Order matters here: each color comes before its opacity, because
        // the opacity step reads the color field, which is null until set.
        setFontSize(setupSettings.getCCFontSizeCode(setupSettings.getCCFontSize()));
        setFontStyle(setupSettings.getCCFontStyleCode(setupSettings.getCCFontStyle()));
        setBGColor(setupSettings.getCCBackgroundColorCode(setupSettings.getCCBackgroundColor()));
        setBGOpacity(setupSettings.getCCBackgroundOpacityCode(setupSettings.getCCBackgroundOpacity()));
        setFGColor(setupSettings.getCCForegroundColorCode(setupSettings.getCCForegroundColor()));
        // Called last, so when the saved foreground opacity means flashing, the timer starts only
        // after fgColor is in place.
        setFGOpacity(setupSettings.getCCForegroundOpacityCode(setupSettings.getCCForegroundOpacity()));
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:setPresetAttributes():Exit");
        }
    }

    /**
     * Draws the preview frame and then the preview contents.
     */
    @Override
    public void paint(Graphics graphics) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:paint():Enter");
        }
        // Outlines the 220 by 160 sample area (two 80-high texts) before super.paint draws the
        // children, so the frame lies beneath the preview contents.
        graphics.drawRect(CCOSDConstants.PREVIEW_TEXT_X_POS, CCOSDConstants.PREVIEW_TEXT_Y_POS,
        		CCOSDConstants.PREVIEW_TEXT_WIDTH, CCOSDConstants.PREVIEW_RECTANGLE_HEIGHT);
        super.paint(graphics);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "CCPreview:paint():Exit");
        }
    }
}
