/* Stand-in for org.dvb.user.Preference (DVB user preferences, part of the host): a named preference
 * with an ordered list of values, the first being the most favoured. */
package org.dvb.user;

import java.util.Vector;

public class Preference {
    private final String name;
    private final Vector values = new Vector();

    /** A preference with one value; a null value gives a preference with no values. */
    public Preference(String name, String value) {
        this.name = name;
        if (value != null) {
            values.add(value);
        }
    }

    public String getName() {
        return name;
    }

    /** Adds a value at the end; a value already held moves there. */
    public synchronized void add(String value) {
        if (value != null) {
            values.remove(value);
            values.add(value);
        }
    }

    /** Adds the values at the end, in their order (null entries are skipped). */
    public synchronized void add(String[] newValues) {
        if (newValues != null) {
            for (int i = 0; i < newValues.length; i++) {
                add(newValues[i]);
            }
        }
    }

    public synchronized void removeAll() {
        values.clear();
    }

    /** Makes the value the most favoured one, adding it if it is not held yet. */
    public synchronized void setMostFavourite(String value) {
        if (value != null) {
            values.remove(value);
            values.add(0, value);
        }
    }

    /** The most favoured value, or null when there are none. */
    public synchronized String getMostFavourite() {
        return values.isEmpty() ? null : (String) values.get(0);
    }

    /** All values, most favoured first. */
    public synchronized String[] getFavourites() {
        return (String[]) values.toArray(new String[values.size()]);
    }

    /** A copy of the values, most favoured first (empty when none are held). */
    public synchronized Vector getValues() {
        return new Vector(values);
    }

    /** Replaces the values (used by UserPreferenceManager.read). */
    synchronized void setValues(java.util.List newValues) {
        values.clear();
        values.addAll(newValues);
    }
}
