package com.fenrovex.applications.adstickercommunication;

/**
 * One requested opportunity: its Id, the asset id of the sticker stored for it (a single space
 * when none) and the size of its slot, sent as text.
 */
public class RequestOpportunityData
{
	private int id;
	private String assetId;
	/**
	 * Width and height are text rather than numbers, so they go into the XML exactly as set.
	 */
	private String poisWidth;
	private String poisHeight;

	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getAssetId()
	{
		return assetId;
	}
	public void setAssetId(String assetId)
	{
		this.assetId = assetId;
	}
	public String getPoisWidth()
	{
		return poisWidth;
	}
	public void setPoisWidth(String poisWidth)
	{
		this.poisWidth = poisWidth;
	}
	public String getPoisHeight()
	{
		return poisHeight;
	}
	public void setPoisHeight(String poisHeight)
	{
		this.poisHeight = poisHeight;
	}
}
