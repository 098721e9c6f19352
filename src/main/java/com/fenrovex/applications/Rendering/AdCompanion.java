package com.fenrovex.applications.Rendering;

/**
 * To hold the AdCompanion Info
 * 
 * 
 */
public class AdCompanion {
	public static final int IMAGE_AD_COMPANION = 0;

	public static final int VIDEO_AD_COMPANION = 1;
	
	/**
	 * LINK_AD_COMPANION and PICTURE_VIDEO_AD_COMPANION share the value 3, so a type of 3 matches
	 * both.
	 */
	public static final int LINK_AD_COMPANION = 3;

	public static final int PICTURE_VIDEO_AD_COMPANION = 3;

	// Type of AdCompanioninfo
	private int adCompanionType;

	// AdCompanion Image Url
	private String adCompanionImageURl;

	// AdCompanion VideoUrl
	private String adCompanionVideoURl;

	// AdCompanion linkUrl
	private String adCompanionLinkURl;

	/**
	 * Constructor
	 * 
	 * @param adCompanionType
	 * @param adCompanionImageURl
	 * @param adCompanionVideoURl
	 * @param adCompanionLinkURl
	 */
	public AdCompanion(int adCompanionType,
			String adCompanionImageURl, String adCompanionVideoURl, String adCompanionLinkURl)
	{
		// Stores the arguments as given; none is checked, so any URL may be null.
		this.adCompanionType = adCompanionType;
		this.adCompanionImageURl = adCompanionImageURl;
		this.adCompanionVideoURl = adCompanionVideoURl;
		this.adCompanionLinkURl = adCompanionLinkURl;
	}

	/**
	 * @return the adCompanionType
	 */
	public int getAdCompanionType() {
		return adCompanionType;
	}

	/**
	 * @param adCompanionType
	 *            the adCompanionType to set
	 */
	public void setAdCompanionType(int adCompanionType) {
		this.adCompanionType = adCompanionType;
	}

	/**
	 * @return the adCompanionImageURl
	 */
	public String getAdCompanionImageURl() {
		return adCompanionImageURl;
	}

	/**
	 * @param adCompanionImageURl
	 *            the adCompanionImageURl to set
	 */
	public void setAdCompanionImageURl(String adCompanionImageURl) {
		this.adCompanionImageURl = adCompanionImageURl;
	}

	/**
	 * @return the adCompanionVideoURl
	 */
	public String getAdCompanionVideoURl() {
		return adCompanionVideoURl;
	}

	/**
	 * @param adCompanionVideoURl
	 *            the adCompanionVideoURl to set
	 */
	public void setAdCompanionVideoURl(String adCompanionVideoURl) {
		this.adCompanionVideoURl = adCompanionVideoURl;
	}

	public String getAdCompanionLinkURl() {
		return adCompanionLinkURl;
	}

	public void setAdCompanionLinkURl(String adCompanionLinkURl) {
		this.adCompanionLinkURl = adCompanionLinkURl;
	}

}
