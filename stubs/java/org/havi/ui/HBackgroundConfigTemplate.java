/* Stand-in for HAVi's HBackgroundConfigTemplate (the box's UI toolkit, part of the host): what a
 * background configuration must offer. */
package org.havi.ui;

public class HBackgroundConfigTemplate {
    public static final int REQUIRED = 1;
    public static final int CHANGEABLE_SINGLE_COLOR = 15;

    /**
     * Ignores both arguments here, unlike HAVi, which records the preference's priority.
     */
    public void setPreference(int preference, int priority) {
    }
}
