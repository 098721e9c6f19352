/* Stand-in for OCAP org.ocap.media.ClosedCaptioningListener (host API). */
package org.ocap.media;

public interface ClosedCaptioningListener {
    void ccStatusChanged(ClosedCaptioningEvent event);
}
