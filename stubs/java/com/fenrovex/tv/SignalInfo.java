/* Stand-in for the vendor's signal information (host): the tuned signal's quality (0-100) and bit
 * error rate, -1 when nothing is tuned. */
package com.fenrovex.tv;

public interface SignalInfo {
    int getSignalQuality();

    long getBitErrorRate();
}
