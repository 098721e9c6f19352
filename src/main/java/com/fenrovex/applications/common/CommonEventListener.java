package com.fenrovex.applications.common;

/**
 * This interface provides the necessary methods that is required to send events from 
 * one xlet to another.
 */
public interface CommonEventListener {

	/**
	 * To receive particular events sent by other xlets
	 */
	public void receiveEvent(int eventType, CommonEvents evt);
}
