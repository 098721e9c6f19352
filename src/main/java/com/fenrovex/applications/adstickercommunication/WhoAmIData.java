/*
 * Holds the text fields that describe the box and its capabilities. Each field has one getter and
 * one setter that store and return the value exactly as given, with no checks, so any field never
 * set stays null.
 */
package com.fenrovex.applications.adstickercommunication;

/**
 * What the box tells the WhoAmI server about itself: device and model, the stream it receives,
 * where it is, the formats and features it supports, and its IP and MAC address.
 */
public class WhoAmIData
{
	private String deviceType;
	private String companyName;
	private String deviceModel;
	private String modelNumber;
	private String streamType;
	private String location;
	/**
	 * Kept as text rather than a boolean, so whatever string a caller sets is handed on unchanged
	 * and nothing here checks that it means yes or no.
	 */
	private String dualVideoSupported;
	/**
	 * The lower-case "s" in this name is also used by its getter and setter, so callers must spell
	 * the accessors the same way.
	 */
	private String imageFormatsupported;
	private String videoFormatsupported;
	private String audioFormatSupported;
	private String featuresSupported;
	/**
	 * Neither address is parsed or checked for format here, so an empty or malformed value is kept
	 * as it is.
	 */
	private String ipAddr;
	private String macAddr;

	/**
	 * Plain accessors: returning the stored String shares no changeable state, because Java
	 * strings are immutable.
	 */
	public String getDeviceType()
	{
		return deviceType;
	}
	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}
	public String getCompanyName()
	{
		return companyName;
	}
	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}
	public String getDeviceModel()
	{
		return deviceModel;
	}
	public void setDeviceModel(String deviceModel)
	{
		this.deviceModel = deviceModel;
	}
	public String getModelNumber()
	{
		return modelNumber;
	}
	public void setModelNumber(String modelNumber)
	{
		this.modelNumber = modelNumber;
	}
	public String getStreamType()
	{
		return streamType;
	}
	public void setStreamType(String streamType)
	{
		this.streamType = streamType;
	}
	public String getLocation()
	{
		return location;
	}
	public void setLocation(String location)
	{
		this.location = location;
	}
	public String getDualVideoSupported()
	{
		return dualVideoSupported;
	}
	public void setDualVideoSupported(String dualVideoSupported)
	{
		this.dualVideoSupported = dualVideoSupported;
	}
	public String getImageFormatsupported()
	{
		return imageFormatsupported;
	}
	public void setImageFormatsupported(String imageFormatsupported)
	{
		this.imageFormatsupported = imageFormatsupported;
	}
	public String getVideoFormatsupported()
	{
		return videoFormatsupported;
	}
	public void setVideoFormatsupported(String videoFormatsupported)
	{
		this.videoFormatsupported = videoFormatsupported;
	}
	public String getAudioFormatSupported()
	{
		return audioFormatSupported;
	}
	public void setAudioFormatSupported(String audioFormatSupported)
	{
		this.audioFormatSupported = audioFormatSupported;
	}
	public String getFeaturesSupported()
	{
		return featuresSupported;
	}
	public void setFeaturesSupported(String featuresSupported)
	{
		this.featuresSupported = featuresSupported;
	}
	public String getIpAddr()
	{
		return ipAddr;
	}
	public void setIpAddr(String ipAddr)
	{
		this.ipAddr = ipAddr;
	}
	public String getMacAddr()
	{
		return macAddr;
	}
	public void setMacAddr(String macAddr)
	{
		this.macAddr = macAddr;
	}
}
