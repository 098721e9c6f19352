package com.fenrovex.applications.adstickercommunication;

/**
 * An ad sticker request: who asks (subscriber and user id), the contexts whose stickers the box
 * holds, and free extra information. AdStickerXml writes it as the request XML.
 */
public class AdStickerRequest
{
	private String subscriberId;
	/**
	 * Both ids are sent as given; nothing here checks their form.
	 */
	private String userId;
	/**
	 * One entry per context held by the box; each entry lists its own opportunities.
	 */
	private RequestContextData[] adStickerContextRequestArray;
	private String extraInfo;

	public String getSubscriberId()
	{
		return subscriberId;
	}
	public void setSubscriberId(String subscriberId)
	{
		this.subscriberId = subscriberId;
	}
	public String getUserId()
	{
		return userId;
	}
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	public RequestContextData[] getAdStickerContextRequestArray()
	{
		return adStickerContextRequestArray;
	}
	public void setAdStickerContextRequestArray(RequestContextData[] adStickerContextRequestArray)
	{
		this.adStickerContextRequestArray = adStickerContextRequestArray;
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
