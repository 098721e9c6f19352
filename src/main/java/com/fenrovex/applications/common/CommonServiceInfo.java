package com.fenrovex.applications.common;

import java.io.Serializable;

/**
 * This class is used to store the basic information of a service
 *
 */
public class CommonServiceInfo implements Serializable {
	
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Name and locator are null after the no-argument constructor until their setters are called.
	 */
	private String serviceName;
	
	private String locator;
	/**
	 * To make the service locked or unlocked
	 */
	private boolean locked=false;
	
	public CommonServiceInfo(){
		
	}
	
	/**
	 * ServiceInfo constructor with service name and locator
	 * @param name
	 * @param locator
	 */
	public CommonServiceInfo(String name, String locator)
	{
		this.serviceName = name;
		this.locator =locator;
	}
	
	/**
	 * Gets the Locator
	 * @return
	 */
	public String getLocator()
	{
		return locator;
	}	
	
	/**
	 * Sets the Locator
	 * @param locator
	 */
	public void setLocator(String locator)
	{
		this.locator = locator;
	}
	
    /**
     * Sets the service name
     * @param name
     * 
     */
    public void setServiceName(String name)
    {
        serviceName = name;
    }
    /**
     * Get the service name
     * @return
     */ 
    public String getServiceName()
    {
        return serviceName;
    }
	/**
	 * @return true or false
	 */
	public final boolean isLocked() {
		return locked;
	}
	
	/**
	 * @param locked To Set/Unset the lock status.
	 */
	public final void setLocked(boolean locked) {
		this.locked = locked;
	}
}
