package com.fenrovex.applications.AdStickerAdt;

/**
 * One reported context: its Id, its mode and state (e.g. CHANNEL_LIST / DSV) and the opportunities
 * shown in it.
 */
public class AdStickerAdtRequestContextData {
	private int id;
	private String mode;
	private String state;
	/**
	 * The getter and setter hand out and keep this same array, so a change made through either
	 * reference shows in the report.
	 */
	private AdStickerAdtrequestOpportunityData[] adStickerOpprRequestArray;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public AdStickerAdtrequestOpportunityData[] getAdStickerOpprRequestArray() {
		return adStickerOpprRequestArray;
	}
	public void setAdStickerOpprRequestArray(AdStickerAdtrequestOpportunityData[] adStickerOpprRequestArray) {
		this.adStickerOpprRequestArray = adStickerOpprRequestArray;
	}
}
