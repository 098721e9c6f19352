/* Stand-in for HAVi's HVisible (the box's UI toolkit, part of the host): a widget that paints its
 * text and graphic content for its interaction state (normal, focused, actioned), over its
 * background when the background mode says so, aligned in its bounds. It follows focus into its
 * state, and moves focus on the arrow keys as setFocusTraversal says. */
package org.havi.ui;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import org.havi.ui.event.HFocusListener;

public class HVisible extends HComponent implements HState {
    public static final int NO_BACKGROUND_FILL = 0;
    public static final int BACKGROUND_FILL = 1;
    /** The box's toolkit's other name for NO_BACKGROUND_FILL. */
    public static final int BACKGROUND_NONE = NO_BACKGROUND_FILL;

    public static final int HALIGN_LEFT = 0;
    public static final int HALIGN_CENTER = 1;
    public static final int HALIGN_RIGHT = 2;
    public static final int HALIGN_JUSTIFY = 3;
    public static final int VALIGN_TOP = 0;
    public static final int VALIGN_CENTER = 4;
    public static final int VALIGN_BOTTOM = 8;
    public static final int VALIGN_JUSTIFY = 12;

    public static final int RESIZE_NONE = 0;
    public static final int RESIZE_ARBITRARY = 2;

    private static final HDefaultTextLayoutManager DEFAULT_LAYOUT = new HDefaultTextLayoutManager();

    /** Content per state, indexed by the state's focused/actioned bits (0..3). */
    private final String[] texts = new String[4];
    private final Image[] graphics = new Image[4];
    private int state = NORMAL_STATE;
    private int backgroundMode = NO_BACKGROUND_FILL;
    private int hAlign = HALIGN_CENTER, vAlign = VALIGN_CENTER;
    private int resizeMode = RESIZE_NONE;
    private boolean bordersEnabled = true;
    private HDefaultTextLayoutManager layout = DEFAULT_LAYOUT;
    private HVisible up, down, left, right;

    public HVisible() {
        enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    }

    void setTextLayoutManager(HDefaultTextLayoutManager layout) {
        this.layout = layout == null ? DEFAULT_LAYOUT : layout;
    }

    public void setTextContent(String text, int state) {
        for (int i = 0; i < texts.length; i++) {
            if (appliesTo(state, i)) {
                texts[i] = text;
            }
        }
        repaint();
    }

    /** ALL_STATES reads the content shown now. */
    public String getTextContent(int state) {
        int i = index(state);
        return texts[i] != null ? texts[i] : texts[0];
    }

    public void setGraphicContent(Image image, int state) {
        for (int i = 0; i < graphics.length; i++) {
            if (appliesTo(state, i)) {
                graphics[i] = image;
            }
        }
        repaint();
    }

    public Image getGraphicContent(int state) {
        int i = index(state);
        return graphics[i] != null ? graphics[i] : graphics[0];
    }

    private static boolean appliesTo(int state, int i) {
        return state == ALL_STATES || (state & 3) == i;
    }

    /**
     * Masking with 3 keeps only the focused and actioned bits, so HAVi's disabled bit (0x04) is
     * dropped and a disabled state shares the slot of its enabled twin; ALL_STATES reads the
     * current state's slot, e.g. FOCUSED_STATE 0x81 gives slot 1.
     */
    private int index(int state) {
        return (state == ALL_STATES ? this.state : state) & 3;
    }

    public int getInteractionState() {
        return state;
    }

    void setInteractionState(int state) {
        if (this.state != state) {
            this.state = state;
            repaint();
        }
    }

    public void setBackgroundMode(int mode) {
        backgroundMode = mode;
        repaint();
    }

    public int getBackgroundMode() {
        return backgroundMode;
    }

    public void setHorizontalAlignment(int align) {
        hAlign = align;
        repaint();
    }

    public int getHorizontalAlignment() {
        return hAlign;
    }

    public void setVerticalAlignment(int align) {
        vAlign = align;
        repaint();
    }

    public int getVerticalAlignment() {
        return vAlign;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
        repaint();
    }

    public void setBordersEnabled(boolean enabled) {
        bordersEnabled = enabled;
        repaint();
    }

    public boolean getBordersEnabled() {
        return bordersEnabled;
    }

    /** Metrics of the widget's font (a plain default when none is set or inherited). */
    FontMetrics metrics() {
        Font f = getFont();
        return getFontMetrics(f != null ? f : new Font(Font.SANS_SERIF, Font.PLAIN, 20));
    }

    public Color getForeground() {
        Color c = super.getForeground();
        return c == null ? Color.WHITE : c;
    }

    /**
     * Paints text, graphic, background and border itself and has no HLook, whereas HAVi's HVisible
     * hands its painting to its look.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            if (getMatte() != null) {
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, getMatte().getMatteData()));
            }
            if (backgroundMode == BACKGROUND_FILL && getBackground() != null) {
                g2.setColor(getBackground());
                g2.fillRect(0, 0, getWidth(), getHeight());
            }
            paintGraphic(g2, getGraphicContent(state));
            paintText(g2);
            if (bordersEnabled) {
                g2.setColor(getForeground());
                g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            }
        } finally {
            g2.dispose();
        }
    }

    private void paintGraphic(Graphics g, Image image) {
        if (image == null) {
            return;
        }
        if (resizeMode != RESIZE_NONE) {
            g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
            return;
        }
        int iw = Math.max(0, image.getWidth(this)), ih = Math.max(0, image.getHeight(this));
        int x = hAlign == HALIGN_LEFT ? 0 : hAlign == HALIGN_RIGHT ? getWidth() - iw : (getWidth() - iw) / 2;
        int y = vAlign == VALIGN_TOP ? 0 : vAlign == VALIGN_BOTTOM ? getHeight() - ih : (getHeight() - ih) / 2;
        g.drawImage(image, x, y, this);
    }

    /** Draws the text content for the state; text entries draw their own text instead. */
    void paintText(Graphics g) {
        layout.render(getTextContent(state), g, this, bordersEnabled ? 2 : 0);
    }

    /**
     * In HAVi, focus traversal belongs to HNavigable widgets such as HText; this stub gives it,
     * and the arrow-key moves in handleKey, to every HVisible.
     */
    public void setFocusTraversal(HVisible up, HVisible down, HVisible left, HVisible right) {
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
    }

    /** The widget focus moves to for an arrow key, or null. */
    public HVisible getMove(int keyCode) {
        switch (keyCode) {
        case KeyEvent.VK_UP:
            return up;
        case KeyEvent.VK_DOWN:
            return down;
        case KeyEvent.VK_LEFT:
            return left;
        case KeyEvent.VK_RIGHT:
            return right;
        default:
            return null;
        }
    }

    public void addHFocusListener(HFocusListener l) {
        addFocusListener(l);
    }

    public void removeHFocusListener(HFocusListener l) {
        removeFocusListener(l);
    }

    /** The widget's own key rule runs first, then the application's key listeners. */
    protected void processKeyEvent(KeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED && isEnabled() && !e.isConsumed()) {
            handleKey(e);
        }
        super.processKeyEvent(e);
    }

    void handleKey(KeyEvent e) {
        Component next = getMove(e.getKeyCode());
        if (next != null) {
            next.requestFocus();
        }
    }

    protected void processFocusEvent(FocusEvent e) {
        if (e.getID() == FocusEvent.FOCUS_GAINED) {
            setInteractionState(state | FOCUSED_STATE_BIT);
        } else if (e.getID() == FocusEvent.FOCUS_LOST) {
            setInteractionState(state & ~FOCUSED_STATE_BIT);
        }
        super.processFocusEvent(e);
    }
}
