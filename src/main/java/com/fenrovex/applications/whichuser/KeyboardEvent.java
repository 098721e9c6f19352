/*
 * Callback that a listener implements to receive keyboard editing events.
 */
package com.fenrovex.applications.whichuser;

public interface KeyboardEvent
{
	 void somethingHappened( KeyboardEventType ket);
	
}
