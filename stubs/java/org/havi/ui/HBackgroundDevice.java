/* Stand-in for HAVi's HBackgroundDevice (the box's UI toolkit, part of the host): the background plane. */
package org.havi.ui;

public class HBackgroundDevice extends HScreenDevice {
    private HBackgroundConfiguration configuration = new HBackgroundConfiguration();

    /**
     * Ignores the template here, unlike HAVi, which returns null when no configuration matches.
     */
    public HBackgroundConfiguration getBestConfiguration(HBackgroundConfigTemplate template) {
        return configuration;
    }

    public boolean setBackgroundConfiguration(HBackgroundConfiguration configuration) {
        this.configuration = configuration;
        return true;
    }
}
