package com.fenrovex.applications.whichuser;

import java.io.Serializable;

import org.havi.ui.HVisible;

/**
 * This class handles all User related data
 *
 */
public class UserDetails implements Serializable,Comparable
{
	/**
	 * Instances are serialized, so changing fields or this id affects reading previously stored
	 * data.
	 */
	private static final long serialVersionUID = 1L;
	String userName;
	String userId;
	String gender;
	String dob;
	String maritalStatus;
	String emailId;
	String employmentStatus;
	String income;
	String location;
	String languagesKnown;
	
	/**
	 * Constructor
	 * 
	 * @param container UserDataContainer obj
	 * @param seq is the user Id
	 */
	public UserDetails(UserDataContainer container,int seq)
	{
		// Entry index order: 0 name, 1 gender, 2 dob, 3 marital status, 4 email, 5 employment, 6
		// income, 7 languages, 8 location. Languages comes before location here, unlike the field
		// declaration order.
		this.userName = container.getEntryText(0).getTextContent(HVisible.ALL_STATES);
		// The id is stored as a string, so ordering in compareTo is textual.
		this.userId = Integer.toString(seq);
		this.gender = container.getEntryText(1).getTextContent(HVisible.ALL_STATES);
		this.dob = container.getEntryText(2).getTextContent(HVisible.ALL_STATES);
		this.maritalStatus = container.getEntryText(3).getTextContent(HVisible.ALL_STATES);
		this.emailId = container.getEntryText(4).getTextContent(HVisible.ALL_STATES);
		this.employmentStatus = container.getEntryText(5).getTextContent(HVisible.ALL_STATES);
		this.income = container.getEntryText(6).getTextContent(HVisible.ALL_STATES);
		this.languagesKnown = container.getEntryText(7).getTextContent(HVisible.ALL_STATES);
		this.location = container.getEntryText(8).getTextContent(HVisible.ALL_STATES);
	}
	
	/**
	 * Constructor
	 * 
	 * @param userName is the userName
	 * @param seq is the user Id
	 */
	public UserDetails(String userName,int seq)
	{
		// All fields other than userName and userId stay null with this constructor.
		this.userName = userName;
		this.userId = Integer.toString(seq);
	}
	
	
	/**
	 * Get the userID of user
	 * 
	 * @return user Id as string
	 */
	public String getUserId() 
	{
		return userId;
	}

	
	/**
	 * toString.
	 * 
	 * @return the String
	 */
	public String toString()
	{
		StringBuffer temp=new StringBuffer();
		temp.append("--------------------------------------------\n");
		temp.append("Name    : "+userName+"\n");
		temp.append("User ID : "+userId+"\n");
		return temp.toString();
	}

	
	/**
	 * compareTo . Compares two userDetail objects by user Id
	 * 
	 * @param obj the UserDetails object to compare with
	 * @return Return the equality or inequality of the two objects
	 */
	public int compareTo(Object obj)
	{
		// A non-UserDetails argument throws ClassCastException, and a null argument throws
		// NullPointerException.
		UserDetails ud=(UserDetails)obj;
		// The comparison is String order, so id "10" sorts before "9".
		return userId.compareTo(ud.getUserId()); 	
	}
	
}
