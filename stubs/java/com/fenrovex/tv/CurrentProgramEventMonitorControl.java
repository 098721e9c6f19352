/* Stand-in for the vendor's current-programme control (host): the programme now on the presented
 * service, and listeners told when it changes. */
package com.fenrovex.tv;

import javax.media.Control;
import javax.tv.service.guide.ProgramEvent;

public interface CurrentProgramEventMonitorControl extends Control {
    ProgramEvent getCurrentProgramEvent();

    void addProgramEventChangeListener(ProgramEventChangeListener listener);

    void removeProgramEventChangeListener(ProgramEventChangeListener listener);
}
