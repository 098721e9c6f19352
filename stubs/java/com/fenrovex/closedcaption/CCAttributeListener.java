/* Stand-in for the vendor's caption attribute listener (host): ccServiceType 2 = advanced (708),
 * 16 = basic (608), anything else both. */
package com.fenrovex.closedcaption;

public interface CCAttributeListener {
    void notifyAttributeChange(int[] attrType, Object[] attrValue, int ccServiceType);

    void notifyResetClosedCaptioning();
}
