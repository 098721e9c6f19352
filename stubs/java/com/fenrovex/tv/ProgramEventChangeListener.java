/* Stand-in for the vendor's programme-change listener (host): told when the presented service's
 * current programme changes. */
package com.fenrovex.tv;

public interface ProgramEventChangeListener {
    void notifyCurrentProgramEventChanged();
}
