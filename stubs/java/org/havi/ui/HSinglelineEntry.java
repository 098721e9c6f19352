/* Stand-in for HAVi's HSinglelineEntry (the box's UI toolkit, part of the host): a one-line text
 * entry with a caret. Its key rule: in edit mode a character its type takes (digits for
 * INPUT_NUMERIC, letters for INPUT_ALPHA, any printable one for INPUT_ANY) goes in at the caret
 * while there is room (max chars), and LEFT/RIGHT move the caret; a numeric entry out of edit mode
 * starts editing on a digit, as the box's number keys do (its PIN and time fields rely on it).
 * Listeners hear TEXT_START_CHANGE, TEXT_CHANGE, TEXT_CARET_CHANGE and TEXT_END_CHANGE; losing
 * focus ends editing. The text shows with the echo character when one is set. */
package org.havi.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.CopyOnWriteArrayList;

import org.havi.ui.event.HKeyEvent;
import org.havi.ui.event.HKeyListener;
import org.havi.ui.event.HTextEvent;
import org.havi.ui.event.HTextListener;

public class HSinglelineEntry extends HVisible implements HKeyboardInputPreferred {
    /** Whether the caret is drawn while editing. */
    protected boolean displayCaret = true;

    private final CopyOnWriteArrayList<HTextListener> textListeners = new CopyOnWriteArrayList<HTextListener>();
    private String text = "";
    private int caret;
    private int maxChars = 16;
    private int type = INPUT_ANY;
    private char echoChar;
    private boolean editMode;

    public HSinglelineEntry() {
        setFocusable(true);
        setHorizontalAlignment(HALIGN_LEFT);
    }

    /** One text for every state; the caret goes to its end. */
    public void setTextContent(String text, int state) {
        this.text = text == null ? "" : text;
        caret = this.text.length();
        repaint();
    }

    public String getTextContent(int state) {
        return text;
    }

    public int getCaretCharPosition() {
        return caret;
    }

    public int setCaretCharPosition(int position) {
        caret = Math.max(0, Math.min(text.length(), position));
        repaint();
        return caret;
    }

    public void caretNextCharacter() {
        setCaretCharPosition(caret + 1);
    }

    public void caretPreviousCharacter() {
        setCaretCharPosition(caret - 1);
    }

    public boolean insertChar(char c) {
        if (text.length() >= maxChars) {
            return false;
        }
        text = text.substring(0, caret) + c + text.substring(caret);
        caret++;
        repaint();
        return true;
    }

    public boolean deletePreviousChar() {
        if (caret == 0) {
            return false;
        }
        text = text.substring(0, caret - 1) + text.substring(caret);
        caret--;
        repaint();
        return true;
    }

    public boolean deleteNextChar() {
        if (caret >= text.length()) {
            return false;
        }
        text = text.substring(0, caret) + text.substring(caret + 1);
        repaint();
        return true;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        repaint();
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setMaxChars(int maxChars) {
        this.maxChars = maxChars;
        if (text.length() > maxChars) {
            setTextContent(text.substring(0, maxChars), ALL_STATES);
        }
    }

    public int getMaxChars() {
        return maxChars;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setEchoChar(char c) {
        echoChar = c;
        repaint();
    }

    public char getEchoChar() {
        return echoChar;
    }

    public void setCaretVisible(boolean visible) {
        displayCaret = visible;
        repaint();
    }

    public void addHTextListener(HTextListener l) {
        textListeners.add(l);
    }

    public void removeHTextListener(HTextListener l) {
        textListeners.remove(l);
    }

    public void addHKeyListener(HKeyListener l) {
        addKeyListener(l);
    }

    public void removeHKeyListener(HKeyListener l) {
        removeKeyListener(l);
    }

    /** Start and end of editing switch edit mode; every event then reaches the listeners. */
    public void processHTextEvent(HTextEvent e) {
        if (e.getID() == HTextEvent.TEXT_START_CHANGE) {
            setEditMode(true);
        } else if (e.getID() == HTextEvent.TEXT_END_CHANGE) {
            setEditMode(false);
        }
        for (HTextListener l : textListeners) {
            if (e.getID() == HTextEvent.TEXT_CARET_CHANGE) {
                l.caretMoved(e);
            } else {
                l.textChanged(e);
            }
        }
    }

    /** A key handed straight to the entry: the same rule as a key from the remote. */
    public void processHKeyEvent(HKeyEvent e) {
        if (e.getID() == KeyEvent.KEY_PRESSED) {
            handleKey(e);
        }
    }

    void handleKey(KeyEvent e) {
        char c = typedChar(e);
        if (c != 0 && (editMode || (type == INPUT_NUMERIC && Character.isDigit(c)))) {
            if (!editMode) {
                processHTextEvent(new HTextEvent(this, HTextEvent.TEXT_START_CHANGE));
            }
            if (insertChar(c)) {
                processHTextEvent(new HTextEvent(this, HTextEvent.TEXT_CHANGE));
            }
        } else if (editMode && (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT)) {
            int before = caret;
            setCaretCharPosition(caret + (e.getKeyCode() == KeyEvent.VK_LEFT ? -1 : 1));
            if (caret != before) {
                processHTextEvent(new HTextEvent(this, HTextEvent.TEXT_CARET_CHANGE));
            }
        } else {
            super.handleKey(e);
        }
    }

    /** The character a key types, if this entry's type takes it, else 0. */
    private char typedChar(KeyEvent e) {
        int code = e.getKeyCode();
        char c = e.getKeyChar();
        if (code >= KeyEvent.VK_0 && code <= KeyEvent.VK_9) {
            c = (char) ('0' + code - KeyEvent.VK_0);
        } else if (code >= KeyEvent.VK_NUMPAD0 && code <= KeyEvent.VK_NUMPAD9) {
            c = (char) ('0' + code - KeyEvent.VK_NUMPAD0);
        }
        if (c == KeyEvent.CHAR_UNDEFINED || Character.isISOControl(c)) {
            return 0;
        }
        boolean takes;
        // The type is matched exactly here, so a combination such as INPUT_NUMERIC | INPUT_ALPHA
        // takes no character. HAVi's input types are bit flags that combine.
        switch (type) {
        case INPUT_NUMERIC:
            takes = Character.isDigit(c);
            break;
        case INPUT_ALPHA:
            takes = Character.isLetter(c) || c == ' ';
            break;
        case INPUT_ANY:
            takes = true;
            break;
        default:
            takes = false;
        }
        return takes ? c : 0;
    }

    protected void processFocusEvent(FocusEvent e) {
        if (e.getID() == FocusEvent.FOCUS_LOST && editMode) {
            processHTextEvent(new HTextEvent(this, HTextEvent.TEXT_END_CHANGE));
        }
        super.processFocusEvent(e);
    }

    /** The shown text: the echo character in place of each character when one is set. */
    String shownText() {
        if (echoChar == 0) {
            return text;
        }
        char[] echo = new char[text.length()];
        java.util.Arrays.fill(echo, echoChar);
        return new String(echo);
    }

    void paintText(Graphics g) {
        String shown = shownText();
        g.setFont(getFont());
        g.setColor(getForeground());
        FontMetrics fm = g.getFontMetrics();
        int inset = getBordersEnabled() ? 4 : 2;
        int w = fm.stringWidth(shown);
        int x = getHorizontalAlignment() == HALIGN_CENTER ? (getWidth() - w) / 2
                : getHorizontalAlignment() == HALIGN_RIGHT ? getWidth() - inset - w : inset;
        int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
        g.drawString(shown, x, y);
        if (displayCaret && editMode) {
            int cx = x + fm.stringWidth(shown.substring(0, Math.min(caret, shown.length())));
            g.drawLine(cx, y - fm.getAscent(), cx, y + fm.getDescent());
        }
    }
}
