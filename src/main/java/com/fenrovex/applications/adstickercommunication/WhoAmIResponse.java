/*
 * Plain holder for a who-am-I reply: message id, subscriber id, acknowledgement, error message and
 * start and end guard times. Each field holds whatever the caller set, with no checks.
 */
package com.fenrovex.applications.adstickercommunication;

import org.safehaus.uuid.UUID;

public class WhoAmIResponse 
{
    private UUID uid;
	private String subscriberId;
	private String acknowledgement;
	private String errorMessage;
	private String startGuardTime;
	private String endGuardTime;

	public UUID getUid() 
	{
		return uid;
	}
	public void setUid(UUID uid) 
	{
		this.uid = uid;
	}
	public String getAcknowledgement() 
	{
		return acknowledgement;
	}
	public void setAcknowledgement(String acknowledgement) 
	{
		this.acknowledgement = acknowledgement;
	}
	public String getErrorMessage() 
	{
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) 
	{
		this.errorMessage = errorMessage;
	}
	public String getSubscriberId() 
	{
		return subscriberId;
	}
	public void setSubscriberId(String subscriberId) 
	{
		this.subscriberId = subscriberId;
	}
	/**
	 * Stores the value that getStartGuardTime returns.
	 */
	public void setStartGuardTimer(String startTime) 
	{
		this.startGuardTime=startTime;	
	}
	
	public String getStartGuardTime() 
	{
		return this.startGuardTime;		
	}
	public void setEndGuardTime(String endTime) 
	{
		this.endGuardTime=endTime;	
	}
	
	public String getEndGuardTime() 
	{
		return this.endGuardTime;		
	}
	
}
