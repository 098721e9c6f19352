package com.fenrovex.applications.adstickercommunication;

/**
 * One opportunity of the server's reply: its Id, the sticker to keep (asset id, image and text
 * URLs), what to do with the stored one (delete, Retain or replace) and the ad companion URLs.
 */
public class ResponseOpportunityData
{
	/**
	 * Named opprId here, where the request classes call it id.
	 */
	private int opprId;
	private String assetId;
	private String imageUrl;
	private String textUrl;
	/**
	 * Kept as the text of the reply, with its case as sent; nothing here checks it against delete,
	 * Retain or replace.
	 */
	private String action;
	/**
	 * Both companion URLs may be left null by a reply that has no companion.
	 */
	private String adCompanionImageUrl;
	private String adCompanionTextUrl;

	public int getOpprId()
	{
		return opprId;
	}
	public void setOpprId(int opprId)
	{
		this.opprId = opprId;
	}
	public String getAssetId()
	{
		return assetId;
	}
	public void setAssetId(String assetId)
	{
		this.assetId = assetId;
	}
	public String getImageUrl()
	{
		return imageUrl;
	}
	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}
	public String getTextUrl()
	{
		return textUrl;
	}
	public void setTextUrl(String textUrl)
	{
		this.textUrl = textUrl;
	}
	public String getAction()
	{
		return action;
	}
	public void setAction(String action)
	{
		this.action = action;
	}
	public String getAdCompanionImageUrl()
	{
		return adCompanionImageUrl;
	}
	public void setAdCompanionImageUrl(String adCompanionImageUrl)
	{
		this.adCompanionImageUrl = adCompanionImageUrl;
	}
	public String getAdCompanionTextUrl()
	{
		return adCompanionTextUrl;
	}
	public void setAdCompanionTextUrl(String adCompanionTextUrl)
	{
		this.adCompanionTextUrl = adCompanionTextUrl;
	}
}
