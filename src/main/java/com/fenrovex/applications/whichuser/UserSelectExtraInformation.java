/*
 * Serializable holder for the index of the last selected user, which toString prints.
 */
package com.fenrovex.applications.whichuser;

import java.io.Serializable;

public class UserSelectExtraInformation implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays -1 until a selection is recorded.
	 */
	public int lastUserSelected = -1;

	public String toString(){
		StringBuffer str = new StringBuffer();
		str.append("\n==============================\n");
		str.append( "Last User Selected : " + lastUserSelected );
		str.append( "\n==============================\n" );
		return str.toString();
	}
	
	
}
