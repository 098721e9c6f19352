/* Stand-in for HAVi's HKeyboardInputPreferred (the box's UI toolkit, part of the host): which
 * characters a text entry takes from the keys. */
package org.havi.ui;

public interface HKeyboardInputPreferred {
    int INPUT_NUMERIC = 1;
    int INPUT_ALPHA = 2;
    int INPUT_ANY = 4;
    /** Only characters the application names; this box's code names none, so none are typed in. */
    int INPUT_CUSTOMIZED = 8;

    int getType();
}
