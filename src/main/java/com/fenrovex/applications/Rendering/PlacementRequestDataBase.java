/*
 * Serializable data holder for one placement request: subscriber, channel and event context,
 * device details, an array of OpportunityRequest, and details of a displayed asset. Every field
 * has a matching getter and setter that store values without checks. The displayed-asset fields
 * form a group that clearAllAdtDetails returns to defaults, while the request context fields are
 * left alone.
 */
package com.fenrovex.applications.Rendering;

import java.io.Serializable;

public class PlacementRequestDataBase implements Serializable {
	/**
	 * A fixed serial version keeps streams written by this class readable after compatible
	 * changes; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String subscriberId ;
	private String mode ;
	private String state ;
	private String channel ;
	
	private String eventName ;
	private String longDesc ;
	private String channelGenre ;

	private String eventGenre ;
	/**
	 * Kept as a long with no unit fixed in this class, so callers must agree on the unit.
	 */
	private long remainingDuration ;
	private String resolution ;
	private String aspectRatio ;
	
	
	
	
	private String language ;
	private String eventKeywords ;
	private String parentalRating ;
	private String maxSize ;
	private String ip ;
	private String mac ;
	private String ext ;
	/**
	 * Package-private, unlike the other fields; under default serialization the OpportunityRequest
	 * elements must themselves be Serializable, or writing a non-null array throws
	 * NotSerializableException.
	 */
	OpportunityRequest  opprArray[] ;  
	private String displayedAssetGenre ;
	/**
	 * Stored as given; nothing in this class increments it, and clearAllAdtDetails does not reset
	 * it.
	 */
	private int noOfTimesAssetDisplayed;
	
    

	public int getNoOfTimesAssetDisplayed() {
		return noOfTimesAssetDisplayed;
	}

	public void setNoOfTimesAssetDisplayed(int noOfTimesAssetDisplayed) {
		this.noOfTimesAssetDisplayed = noOfTimesAssetDisplayed;
	}

	public String getSubscriberId() {
		return subscriberId;
	}

	public void setSubscriberId(String subscriberId) {
		this.subscriberId = subscriberId;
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

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getEventGenre() {
		return eventGenre;
	}

	public void setEventGenre(String eventGenre) {
		this.eventGenre = eventGenre;
	}

	public long getRemainingDuration() {
		return remainingDuration;
	}

	public void setRemainingDuration(long remainingDuration) {
		this.remainingDuration = remainingDuration;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getEventKeywords() {
		return eventKeywords;
	}

	public void setEventKeywords(String eventKeywords) {
		this.eventKeywords = eventKeywords;
	}

	public String getParentalRating() {
		return parentalRating;
	}

	public void setParentalRating(String parentalRating) {
		this.parentalRating = parentalRating;
	}

	public String getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(String maxSize) {
		this.maxSize = maxSize;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public OpportunityRequest[] getOpprArray() {
		return opprArray;
	}

	public void setOpprArray(OpportunityRequest[] opprArray) {
		this.opprArray = opprArray;
	}

	public String getChannelGenre() {
		return channelGenre;
	}

	public void setChannelGenre(String channelGenre) {
		this.channelGenre = channelGenre;
	}

	public String getLongDesc() {
		return longDesc;
	}

	public void setLongDesc(String longDesc) {
		this.longDesc = longDesc;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * Starts at -1 rather than 0, so an unset channel number can be told apart from channel 0.
	 */
	private int channelNumber = -1;

	public void setValue(int value){
	    this.value=value;
	}
	public int getValue(){
	    return value;
	}
	/**
	 * Declared after its accessors; Java lets methods use a field declared later in the class, so
	 * the order has no effect.
	 */
	private int value;
	
	public void setUserId(String userId) 
	{
	    this.userId=userId;
	}
	
	public String getUserId()
    {
        return userId;
    }
	
	/**
	 * Separate from assetDisplayedUserId; setting one does not change the other.
	 */
	private String userId;
	
	private String displayedAssetId ;
	private String statusOfAsset ;
	
	private long displayedAssetDuration ;
	private String userFeedBack ;
	/**
	 * Starts at -1 like channelNumber, and clearAllAdtDetails restores -1 rather than 0.
	 */
	private int displayedAssetChannelNumber = -1;
	/**
	 * Zero is both the initial value and the value clearAllAdtDetails restores.
	 */
	private long displayedAssetTime = 0;
	
	private String assetDisplayedUserId;

	public void setDisplayedAssetId(String assetId){
	   this.displayedAssetId =assetId;
	}
	
	public String getDisplayedAssetId(){
	    return displayedAssetId;
	}
	
	public void setStatusOfAsset(String statusOfAsset){
		this.statusOfAsset =statusOfAsset;
	}
	public String getStatusOfAsset(){
		return statusOfAsset;
	}
		
	public void setDisplayedAssetDuration(long displayedAssetDuration){
		this.displayedAssetDuration =displayedAssetDuration;	
	}
	
	public long getDisplayedAssetDuration(){
		return displayedAssetDuration;	
	}
	
	/**
	 * These accessors are named for the displayed asset but read and write the userFeedBack field,
	 * which clearAllAdtDetails also clears.
	 */
	public void setDisplayedAssetUserFeedBack(String userFeedBack){
		this.userFeedBack = userFeedBack;	
	}
	
	public String getDisplayedAssetUserFeedBack(){
		return userFeedBack;	
	}
	
	public void setDisplayedAssetTime(long displayedAssetTime)
	{
	    this.displayedAssetTime = displayedAssetTime;
	}
	
	public long getDisplayedAssetTime()
	{
	    return this.displayedAssetTime;
	}

	public void setDisplayedAssetGenre(String displayedAssetGenre)
	{
	    this.displayedAssetGenre = displayedAssetGenre;
	}

	public String getDisplayedAssetGenre()
	{
	    return this.displayedAssetGenre;
	}
	
	/**
     * Resets all details of the displayed asset.
     */
	public void clearAllAdtDetails(){
	    	// Restores the displayed-asset fields to their declared defaults (null, 0, or -1 for
	    	// the channel number); assetDisplayedValue, assetDisplayedUserId and
	    	// noOfTimesAssetDisplayed are not touched and keep their values across a reset.
	    	this.displayedAssetId =null;
		this.statusOfAsset =null;
		this.displayedAssetDuration = 0 ;
		this.userFeedBack =null;
		this.displayedAssetChannelNumber = -1;
		this.displayedAssetTime = 0 ;
		this.displayedAssetGenre = null;
	}
	private int assetDisplayedValue;
	
	public void setAssetDisplayedValue(int assetDisplayedValue)
	{
	    this.assetDisplayedValue = assetDisplayedValue;
	}
	
	public int getAssetDisplayedValue()
	{
	    return assetDisplayedValue;
	}
	
	public void setAssetDisplayedUserId(String assetDisplayedUserId)
	{
	    this.assetDisplayedUserId =assetDisplayedUserId;
	}
	
	public String getAssetDisplayedUserId()
	{
	    return assetDisplayedUserId;
	}
	
	public int getChannelNumber() {
		return channelNumber;
	}

	public void setChannelNumber(int channelNumber) {
		this.channelNumber = channelNumber;
	}
	
	public int getDisplayedAssetChannelNumber() {
		return displayedAssetChannelNumber;
	}
	
	public void setDisplayedAssetChannelNumber(int displayedAssetChannelNumber) {
		this.displayedAssetChannelNumber = displayedAssetChannelNumber;
	}
}
