package com.fenrovex.applications.Rendering;

/**
 * The advertisement the placement server answers with, as XMLPlacement reads it from the reply:
 * what to show (image URL, type, size), where (display position code), for how long (duration
 * in seconds), with which priority, how often to repeat it, the time interval until the next
 * request (seconds) and an optional ad companion.
 */
public class Asset {

	private String assetId;
	private String type;
	private int width;
	private int height;
	/**
	 * Duration, repeat and time interval are kept as the text of the reply, so a caller needing
	 * numbers must parse them and handle text that is not a number.
	 */
	private String duration;
	private int priority;
	private int displayPositionCode;
	private String urlOfImage;
	private String textUrl;
	private String repeat;
	private String timeInterval;
	/**
	 * Null when the reply has no companion; getAdCompUrl checks for that.
	 */
	private AdCompanion adCompanion;

	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getDisplayPositionCode() {
		return displayPositionCode;
	}

	public void setDisplayPositionCode(int displayPositionCode) {
		this.displayPositionCode = displayPositionCode;
	}

	public String getUrlOfImage() {
		return urlOfImage;
	}

	public void setUrlOfImage(String urlOfImage) {
		this.urlOfImage = urlOfImage;
	}

	public void setTextUrl(String textUrl) {
		this.textUrl = textUrl;
	}

	/**
	 * The text of the asset is not carried in the reply, only the address it is fetched from, so
	 * this gives the TextUrl.
	 */
	public String getText() {
		return textUrl;
	}

	public String getRepeat() {
		return repeat;
	}

	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	public AdCompanion getAdCompanion() {
		return adCompanion;
	}

	public void setAdCompanion(AdCompanion adCompanion) {
		this.adCompanion = adCompanion;
	}

	/**
	 * The image URL of the ad companion, or null when the asset has none.
	 */
	public String getAdCompUrl() {
		return adCompanion == null ? null : adCompanion.getAdCompanionImageURl();
	}

	/**
	 * One line naming the asset, its type, size and place, for the trace.
	 */
	public String getInfo() {
		// A null field prints as "null". For example, id A1 of type image, 300 by 250 at position
		// 2, gives "A1 image 300x250 at position 2".
		return assetId + " " + type + " " + width + "x" + height + " at position " + displayPositionCode;
	}
}
