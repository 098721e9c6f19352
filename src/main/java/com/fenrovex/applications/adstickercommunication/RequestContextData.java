package com.fenrovex.applications.adstickercommunication;

/**
 * One request context: its Id, the mode and state it stands for (e.g. WATCH_TV / NO_SIGNAL) and
 * its opportunities.
 */
public class RequestContextData
{
	private int id;
	private String mode;
	private String state;
	/**
	 * This array is handed out and kept as is, so a change through either reference shows in the
	 * request.
	 */
	private RequestOpportunityData[] adStickerOpprRequestArray;

	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getMode()
	{
		return mode;
	}
	public void setMode(String mode)
	{
		this.mode = mode;
	}
	public String getState()
	{
		return state;
	}
	public void setState(String state)
	{
		this.state = state;
	}
	public RequestOpportunityData[] getAdStickerOpprRequestArray()
	{
		return adStickerOpprRequestArray;
	}
	public void setAdStickerOpprRequestArray(RequestOpportunityData[] adStickerOpprRequestArray)
	{
		this.adStickerOpprRequestArray = adStickerOpprRequestArray;
	}
}
