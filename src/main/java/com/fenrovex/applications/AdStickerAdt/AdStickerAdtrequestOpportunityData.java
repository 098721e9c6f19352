package com.fenrovex.applications.AdStickerAdt;

/**
 * One reported opportunity: its Id, the asset id of the sticker shown (a single space when none),
 * the channel it was shown on and how the viewer met it (Viewed, Interested, NotInterested).
 */
public class AdStickerAdtrequestOpportunityData {
	private int id;
	private String assetId;
	private String serviceName;
	/**
	 * Kept as free text; nothing here limits it to Viewed, Interested or NotInterested.
	 */
	private String displayStatus;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAssetId() {
		return assetId;
	}
	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getDisplayStatus() {
		return displayStatus;
	}
	public void setDisplayStatus(String displayStatus) {
		this.displayStatus = displayStatus;
	}
}
