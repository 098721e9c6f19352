package com.fenrovex.applications.AdStickerAdt;

/**
 * An ad sticker ADT report: who sends it (subscriber and user id), the contexts whose stickers
 * were shown, and free extra information. AdStickerAdtXml writes it as the report XML.
 */
public class AdStickerAdtRequest {
	private String subscriberId;
	private String userId;
	/**
	 * One entry per reported context; each entry carries its own opportunities.
	 */
	private AdStickerAdtRequestContextData[] adStickerContextRequestArray;
	/**
	 * Free text sent along with the report; nothing here checks its content.
	 */
	private String extraInfo;

	public String getSubscriberId() {
		return subscriberId;
	}
	public void setSubscriberId(String subscriberId) {
		this.subscriberId = subscriberId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public AdStickerAdtRequestContextData[] getAdStickerContextRequestArray() {
		return adStickerContextRequestArray;
	}
	public void setAdStickerContextRequestArray(AdStickerAdtRequestContextData[] adStickerContextRequestArray) {
		this.adStickerContextRequestArray = adStickerContextRequestArray;
	}
	public String getExtraInfo() {
		return extraInfo;
	}
	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}
}
