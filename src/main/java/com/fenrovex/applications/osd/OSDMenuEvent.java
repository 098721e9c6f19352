/*
 * Event for the OSD menu queue, built from a type plus either a subtype or an object.
 */
package com.fenrovex.applications.osd;

import com.fenrovex.applications.util.AppEvent;

class OSDMenuEvent extends AppEvent {

    static final int TEXT_CHANGE_EVENT = 10;
    
    OSDMenuEvent(int type, int subtype) {
        super(type,subtype);
    }

	OSDMenuEvent(int type, Object object) {
		super(type,object);
	}
}
