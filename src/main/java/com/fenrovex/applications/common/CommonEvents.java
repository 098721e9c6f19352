package com.fenrovex.applications.common;

public class CommonEvents {

	// Xlet State change notification events to CS
	public static final int XLET_STARTED 	         = 0x01;
	public static final int XLET_PAUSED 	         = 0x02;
	public static final int BANNER_HIDDEN        	 = 0x03;
	public static final int ENABLE_BANNER 		     = 0x04;
	// Common events send by OSD to BC and BC passes to other broadcast xlets
	public static final int VOL_MUTE_UNMUTE 		 = 0x05;
	public static final int VIDEO_FREEZED 		     = 0x06;
	public static final int VIDEO_FREEZE_RELEASED    = 0x07;
	public static final int NORMAL_CONTENT_EVT_RECVD = 0x08;
	public static final int STOP_SELECTION 		     = 0x09;
	public static final int SET_DEFAULTS = 10 ; //indicates the event to set the default values
	public static final int CC_ON = 11 ;
	public static final int CC_OFF = 12 ;
	/**
	 * Set only by the constructor, so an event's type never changes after creation.
	 */
	private int eventType = 0;
	public static final int CC_SERVICE_BASIC=13;
	public static final int CC_SERVICE_ADVANCED=14;
	public static final int CC_SERVICE_AUTO=15;
	public static final int SIGNAL_INVALID=16;
	public static final int SIGNAL_VALID=17;
    
    public static final int SERVICE_CHANGE=18; //Indicates the event to Reset the Index on Service Change
    public static final int SOURCE_CHANGE=19; //Indicates the event to Reset the Display on Source Change
    
    public static final int PLAYER_AVAIALBLE_EVENT = 20;
    /**
     * Kept apart from the 1 to 20 sequence, so new sequential codes will not collide with it.
     */
    public static final int SOURCE_SELECTION_ENABLE_COMMAND = 99 ;
	
	public CommonEvents(int type){
		eventType=type;
	}
	public int getEventType(){
		return eventType;
	}
}
