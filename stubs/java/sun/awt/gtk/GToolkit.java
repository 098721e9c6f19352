/* Stand-in for the box's AWT toolkit class sun.awt.gtk.GToolkit (part of the host). This JVM's
 * toolkit is another one, so callers check for it before using its flip mode. */
package sun.awt.gtk;

import java.awt.Toolkit;

public abstract class GToolkit extends Toolkit {
    public abstract void EnableAccumulatedFlip();
}
