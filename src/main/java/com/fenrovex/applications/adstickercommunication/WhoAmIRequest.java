package com.fenrovex.applications.adstickercommunication;

/**
 * A WhoAmI request: the device data WhoAmIXml writes and free extra information.
 */
public class WhoAmIRequest
{
	/**
	 * Holds the device data by reference, so later changes to it show in the request.
	 */
	private WhoAmIData whoamiData;
	private String extraInfo;

	public WhoAmIData getWhoamiData()
	{
		return whoamiData;
	}
	public void setWhoamiData(WhoAmIData whoamiData)
	{
		this.whoamiData = whoamiData;
	}
	public String getExtraInfo()
	{
		return extraInfo;
	}
	public void setExtraInfo(String extraInfo)
	{
		this.extraInfo = extraInfo;
	}
}
