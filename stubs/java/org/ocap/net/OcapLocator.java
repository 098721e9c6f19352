/* Stand-in for OCAP org.ocap.net.OcapLocator (host API): the box's locator
 * "ocap://f=<frequency in kHz>.<program number>[.<component>]" (numbers decimal, or hex with 0x);
 * the component part names an elementary stream of the service ("video", or an audio language). */
package org.ocap.net;

import javax.tv.locator.Locator;
import org.davic.net.InvalidLocatorException;

public class OcapLocator implements Locator {
    private final int frequency;
    private final int programNumber;
    private final String component;

    public OcapLocator(String url) throws InvalidLocatorException {
        String s = url == null ? "" : url.trim();
        if (!s.startsWith("ocap://f=")) {
            throw new InvalidLocatorException("not an ocap://f= locator: " + url);
        }
        String[] parts = s.substring("ocap://f=".length()).split("\\.");
        try {
            frequency = parseNumber(parts[0]);
            programNumber = parts.length > 1 ? parseNumber(parts[1]) : -1;
            component = parts.length > 2 ? parts[2] : null;
        } catch (NumberFormatException e) {
            throw new InvalidLocatorException("bad number in " + url);
        }
    }

    public OcapLocator(int frequency, int programNumber, String component) {
        this.frequency = frequency;
        this.programNumber = programNumber;
        this.component = component;
    }

    private static int parseNumber(String s) {
        return s.startsWith("0x") ? Integer.parseInt(s.substring(2), 16) : Integer.parseInt(s);
    }

    /** Frequency in kHz. */
    public int getFrequency() {
        return frequency;
    }

    public int getProgramNumber() {
        return programNumber;
    }

    /** The elementary stream this locator names, or null for the whole service. */
    public String getComponent() {
        return component;
    }

    public String toExternalForm() {
        return "ocap://f=" + frequency + (programNumber >= 0 ? "." + programNumber : "")
            + (component != null ? "." + component : "");
    }

    public String toString() {
        return toExternalForm();
    }

    public boolean equals(Object o) {
        return o instanceof OcapLocator && ((OcapLocator) o).toExternalForm().equals(toExternalForm());
    }

    public int hashCode() {
        return toExternalForm().hashCode();
    }
}
