/*
 * Holds one parsed Context from a reply: its integer Id and the opportunities under it.
 * AdStickerXml leaves the array null when the context has no opportunities.
 */
package com.fenrovex.applications.adstickercommunication;

public class ResponseContextData 
{
	private int id;
	private ResponseOpportunityData[] adStickerOpprRequestArray;

	public ResponseOpportunityData[] getAdStickerOpprRequestArray() 
	{
		return adStickerOpprRequestArray;
	}
	public void setAdStickerOpprRequestArray(ResponseOpportunityData[] adStickerOpprRequestArray) 
	{
		this.adStickerOpprRequestArray = adStickerOpprRequestArray;
	}
	public int getId() 
	{
		return id;
	}
	public void setId(int id) 
	{
		this.id = id;
	}
	
}
