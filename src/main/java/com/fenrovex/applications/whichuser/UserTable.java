package com.fenrovex.applications.whichuser;

import java.io.Serializable;

/**
 * One stored user entry, pairing a name with a numeric id; serialized with a fixed version id.
 */
public class UserTable implements Serializable
{
	private static final long serialVersionUID = 1L;
    String Name;
	int UserID;
	
	/**
	 * Constructor 
	 * @param aName
	 * @param aUserID
	 */
	public UserTable(String aName , int aUserID)
	{
		Name = aName;
		UserID = aUserID;
	}

	/**
	 * Returns this same object, not a copy, so changes through the result affect this entry.
	 */
	public UserTable GetUserTableEntry()
	{
		return this;
	}

  /**
   * Returns the name and user ID of this entry as text
   */
	public String toString(){
	StringBuffer str = new StringBuffer();
	str.append("--------------------------------------------\n");
	str.append("Name    : " + Name   + "\n");
	str.append("User ID : " + UserID + "\n");
	return str.toString();
}
}
