/* Stand-in for OCAP org.ocap.media.ClosedCaptioningAttribute (host API): the captions' display
 * attributes (pen, colours, font...). */
package org.ocap.media;

public interface ClosedCaptioningAttribute {
}
