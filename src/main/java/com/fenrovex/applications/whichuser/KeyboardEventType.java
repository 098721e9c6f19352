/*
 * Wraps an int event code, END_OF_EDITING or EDITING_CONTINUES, set at construction and read back
 * unchanged.
 */
package com.fenrovex.applications.whichuser;

public  class KeyboardEventType
{
	public final static int END_OF_EDITING=0;
	public final static int EDITING_CONTINUES =1;

	private int EventType=-1;



	public KeyboardEventType(int nEventType)
	{
		EventType= nEventType;
	}
	public int GetEventType()
	{
		return EventType;
	}
}
