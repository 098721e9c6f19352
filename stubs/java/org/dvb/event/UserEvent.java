/* Stand-in for DVB's UserEvent (part of the host): one remote-control key event. */
package org.dvb.event;

import java.awt.event.KeyEvent;
import java.util.EventObject;

public class UserEvent extends EventObject {
    public static final int UEF_KEY_EVENT = 1;
    public static final int KEY_PRESSED = KeyEvent.KEY_PRESSED;

    private final int family, type, code, modifiers;
    private final long when;

    public UserEvent(Object source, int family, int type, int code, int modifiers, long when) {
        super(source);
        this.family = family;
        this.type = type;
        this.code = code;
        this.modifiers = modifiers;
        this.when = when;
    }

    public int getFamily() {
        return family;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public int getModifiers() {
        return modifiers;
    }

    public long getWhen() {
        return when;
    }

    /** True when this event, as held in a repository, stands for the given key press. */
    boolean matches(int keyType, int keyCode) {
        return family == UEF_KEY_EVENT && type == keyType && code == keyCode;
    }

    static UserEvent press(Object source, int keyCode) {
        return new UserEvent(source, UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, keyCode, 0, System.currentTimeMillis());
    }
}
