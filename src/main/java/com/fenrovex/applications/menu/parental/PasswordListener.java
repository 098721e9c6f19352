/*
 * Callback for the result of a password check; ChannelLockView implements it.
 */
package com.fenrovex.applications.menu.parental;

public interface PasswordListener {
	
	public void wasPasswordCorrect(boolean correct);

}
