package com.fenrovex.applications.common;

import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HKeyListener;
import org.havi.ui.event.HTextListener;

/**
 * Interface for performing common operations
 */
public interface CommonListener extends HKeyListener, HTextListener, HFocusListener {

}
