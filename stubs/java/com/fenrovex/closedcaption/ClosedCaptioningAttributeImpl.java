/* Stand-in for the vendor's caption attributes (host): keeps the attribute values the user sets
 * and tells the attribute listeners of each change (for both caption types). */
package com.fenrovex.closedcaption;

import java.util.HashMap;
import java.util.Vector;
import org.ocap.media.ClosedCaptioningAttribute;

public class ClosedCaptioningAttributeImpl implements ClosedCaptioningAttribute {
    /** Listener argument meaning "both caption types". */
    private static final int BOTH_TYPES = 2 | 16;
    private static final ClosedCaptioningAttributeImpl INSTANCE = new ClosedCaptioningAttributeImpl();

    private final HashMap values = new HashMap();
    private final Vector listeners = new Vector();

    private ClosedCaptioningAttributeImpl() {
        // Until the user picks one, the font style is the decoder's own ("default").
        values.put(new Integer(1), "default");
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
        }
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((CCAttributeListener) ls[i]).notifyAttributeChange(attributes, newValues, BOTH_TYPES);
        }
    }
}
