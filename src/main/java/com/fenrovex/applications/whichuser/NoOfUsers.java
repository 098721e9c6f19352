/*
 * Serializable holder of a user count whose toString prints the number framed above and below by
 * rows of equals signs.
 */
package com.fenrovex.applications.whichuser;

import java.io.Serializable;

public class NoOfUsers  implements Serializable
{
	private static final long serialVersionUID = 914220567245417777L;
	int noOfUsers;
	
	public String toString()
	{
		return "\n==============================\nNumber Of Users : " + 
									 noOfUsers + "\n==============================\n";
	}
}
