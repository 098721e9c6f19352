/* Stand-in for the vendor's caption attributes (host): keeps the attribute values the user sets
 * (in the box's preference store, so they hold over a restart) and tells the attribute listeners
 * of each change (for both caption types). */
package com.fenrovex.closedcaption;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import org.dvb.user.Preference;
import org.dvb.user.UserPreferenceManager;
import org.ocap.media.ClosedCaptioningAttribute;

public class ClosedCaptioningAttributeImpl implements ClosedCaptioningAttribute {
    /** Listener argument meaning "both caption types". */
    private static final int BOTH_TYPES = 2 | 16;
    /** The host's own entry in the preference store: "number:kind:value" per attribute. */
    private static final String STORED = "closedcaption.attributes";
    private static final ClosedCaptioningAttributeImpl INSTANCE = new ClosedCaptioningAttributeImpl();

    private final HashMap values = new HashMap();
    private final Vector listeners = new Vector();

    private ClosedCaptioningAttributeImpl() {
        // Until the user picks one, the font style is the decoder's own ("default").
        values.put(new Integer(1), "default");
        Preference p = new Preference(STORED, null);
        UserPreferenceManager.getInstance().read(p);
        String[] kept = p.getFavourites();
        for (int i = 0; i < kept.length; i++) {
            String[] f = kept[i].split(":", 3);
            Object v = f[1].equals("I") ? (Object) Integer.valueOf(f[2])
                : f[1].equals("C") ? (Object) new Color(Integer.parseInt(f[2]), true) : f[1].equals("S") ? f[2] : null;
            values.put(Integer.valueOf(f[0]), v);
        }
    }

    public static ClosedCaptioningAttributeImpl getCCInstance() {
        return INSTANCE;
    }

    public void addCCAttributeListener(CCAttributeListener l) {
        if (!listeners.contains(l)) {
            listeners.addElement(l);
        }
    }

    public void removeCCAttributeListener(CCAttributeListener l) {
        listeners.removeElement(l);
    }

    /** The attribute values set so far (attribute number to value), for advanced captions. */
    public synchronized HashMap getCurrentAttributeValues708() {
        return new HashMap(values);
    }

    /** The same values, for basic captions. */
    public synchronized HashMap getCurrentAttributeValues608() {
        return new HashMap(values);
    }

    public void changeCCAttribute(int[] attributes, Object[] newValues) {
        synchronized (this) {
            for (int i = 0; i < attributes.length && i < newValues.length; i++) {
                values.put(new Integer(attributes[i]), newValues[i]);
            }
            Preference p = new Preference(STORED, null);
            for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                Object v = e.getValue();
                p.add(e.getKey() + (v instanceof Integer ? ":I:" + v : v instanceof Color
                    ? ":C:" + ((Color) v).getRGB() : v != null ? ":S:" + v : ":N:"));
            }
            try {
                UserPreferenceManager.getInstance().write(p);
            } catch (Exception e) {
                System.err.println("ClosedCaptioningAttributeImpl: cannot keep the attributes: " + e);
            }
        }
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((CCAttributeListener) ls[i]).notifyAttributeChange(attributes, newValues, BOTH_TYPES);
        }
    }
}
