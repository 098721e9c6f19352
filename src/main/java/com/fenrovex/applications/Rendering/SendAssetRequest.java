/*
 * Builds an ad placement request from fields gathered by several setter calls, sends it through
 * XMLPlacement, and hands any returned Asset to the ads singleton. One shared instance from
 * getInstance holds the request data in dataObj, plus three flags that record which groups of
 * fields were set. When a send returns no asset, the adt fields are serialized to ./lib/adtObject
 * and a WaitToCheckServiceConnection delay is started. While that check runs, new sends return at
 * once; sendConnectionRequest re-sends with the last request type once the check reports success.
 * A non-null response deletes the saved file, clears the flags and resets the display count to
 * zero.
 */
package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.tads.FullScreenVideoData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;

public class SendAssetRequest {

	/**
	 * Set from XMLPlacement.getInstance on every send that passes the service-check guard; the
	 * rest of the send is skipped when it is null.
	 */
	XMLPlacement obj;	
	public ServiceInfo info;
	/**
	 * Created by the first getInstance call and returned unchanged on every later call.
	 */
	public static SendAssetRequest sendAssetRequest_obj;
	/**
	 * Collects fields across setPoisDetails, setRdDetails and setAdtDetails. The same object is
	 * sent, persisted and returned by returnPrdObj, so callers share and modify one instance.
	 */
	PlacementRequestDataBase dataObj = new PlacementRequestDataBase();
	/**
	 * Each flag is set by its own setter, and all three are cleared together only after a non-null
	 * response; isSetAdtDetails decides whether a failed send saves the adt fields.
	 */
	public boolean isSetPoisDetails=false;
	public boolean isSetRdDetails=false;
	public boolean isSetAdtDetails=false;
	
	Asset ireceived;
	private UUID id;
	private String status;
	ServiceCheckXMLPlacement serviceCheckObj;
	
	/**
	 * Copied into dataObj by the seven-argument setAdtDetails and reset to 0 after a non-null
	 * response; its accessors are synchronized.
	 */
	private int noOfTimesAssetDisplayed = 0;
	
	/**
	 * Holds the last reqType passed in, stored even when the send is skipped, so
	 * sendConnectionRequest can retry with the same type.
	 */
	int requestType;
	
	/**
	 * True from a failed send until sendConnectionRequest sees a successful check; while true,
	 * sendAssetRequestToServer returns without sending.
	 */
	private boolean serviceCheckRunning=false;
	
	private WaitToCheckServiceConnection waitobj;
	
	public static SendAssetRequest getInstance()
	{
		if(sendAssetRequest_obj == null)
		{
			sendAssetRequest_obj=new SendAssetRequest();
		}
		return sendAssetRequest_obj;
	}
	/**
	 * Prints the asset's fields only when ADConstants.enableDebug is set; the caller checks the
	 * same flag before calling it.
	 */
	private void displayDetails(Asset result){
		
		if(ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," sendAssetRequest_displayDetails : Enter");
		if(ADConstants.enableDebug)System.out.println("TESTING OBJ OF PlacementResponseDataBase\n");
		if(ADConstants.enableDebug)System.out.println("ASSET ID====>"+result.getAssetId());	
		if(ADConstants.enableDebug)System.out.println("WIDTH===>"+result.getWidth());
		if(ADConstants.enableDebug)System.out.println("HEiGHT===>"+result.getHeight());
		if(ADConstants.enableDebug)System.out.println("URL of image==>"+result.getUrlOfImage());
		if(ADConstants.enableDebug)System.out.println("URL of Ad Comp image==>"+result.getAdCompUrl());
		if(ADConstants.enableDebug)System.out.println("priority of image==>"+result.getPriority());
		if(ADConstants.enableDebug)System.out.println("display position==>"+result.getDisplayPositionCode());
		if(ADConstants.enableDebug)System.out.println("Duration==>"+result.getDuration());
		if(ADConstants.enableDebug)System.out.println("TYPE===>"+result.getType());
		if(ADConstants.enableDebug)System.out.println("Info===>"+result.getInfo());
		if(ADConstants.enableDebug)System.out.println("Text===>"+result.getText());
		if(ADConstants.enableDebug)System.out.println("Time interval==>"+result.getTimeInterval());
		if(ADConstants.enableDebug)System.out.println("Number of times to repeat==>"+result.getRepeat());		
		if(ADConstants.enableDebug)System.out.println("finished");
		if(ADConstants.enableDebug)ADConstants.trace(ADConstants.RenderingAds," sendAssetRequest_displayDetails : Exit");
	}
	
	public void setInfo(ServiceInfo inf)
	{
		this.info=inf;
	}
	/**
	 * Reads genre[0], so presentAsset must return a genre array with at least one element, or an
	 * ArrayIndexOutOfBoundsException is thrown before any flag is set. The mode field receives
	 * ipAddr, and value is 1 when isItChannelName is true, otherwise 0.
	 */
	public void setPoisDetails(FullScreenVideoData presentAsset,String ipAddr,String stateAtPlacementRequest) {
		
		String [] genre=presentAsset.getGenre();
		dataObj.setEventGenre(genre[0]);
		dataObj.setEventName(presentAsset.getProgramEventName());
		dataObj.setAspectRatio("16:9");
		dataObj.setLanguage(presentAsset.getCurrentAudioLanguage());
		dataObj.setMac("09:98:897678ea:asd9");
		dataObj.setMaxSize("2300");
		dataObj.setMode(ipAddr);
		dataObj.setParentalRating(presentAsset.getProgramEventRating());
		dataObj.setState(stateAtPlacementRequest);
		dataObj.setResolution(presentAsset.getVideoResolution());
		dataObj.setSubscriberId(AdsOnUIGlue.getSubscriberId());
		dataObj.setChannelNumber(presentAsset.getChannelNumber());
		dataObj.setExt("NA");
		if(presentAsset.isItChannelName())
		dataObj.setValue(1);
		else
		dataObj.setValue(0);
		dataObj.setEventName(presentAsset.getProgramEventName());
		dataObj.setLongDesc("Watch movie trailers with brief info....have fun");
		isSetPoisDetails=true;
	}
	/**
	 * Stored in milliseconds as given, unlike the displayed asset duration, which setAdtDetails
	 * converts to seconds.
	 */
	public void setRdDetails(long remainingDurationInMilliSecond)
	{
		dataObj.setRemainingDuration(remainingDurationInMilliSecond);
		isSetRdDetails=true;
	}
	
	/**
	 * The duration uses integer division, so 2500 ms is stored as 2 seconds. The display count
	 * comes from this instance's counter at the time of the call.
	 */
	public void setAdtDetails(String displayedAssetId, String statusOfAsset,
			long displayedAssetDuration, int displayedAssetChannelNumber, String displayedAssetUserFeedBack, long displayedAssetTime, String displayedAssetGenre)
	{
		dataObj.setDisplayedAssetId(displayedAssetId);
		dataObj.setStatusOfAsset(statusOfAsset);
		dataObj.setDisplayedAssetDuration(displayedAssetDuration/1000);  // converting the milli seconds to seconds.
		dataObj.setDisplayedAssetUserFeedBack(displayedAssetUserFeedBack);
		dataObj.setDisplayedAssetChannelNumber(displayedAssetChannelNumber);
		dataObj.setDisplayedAssetTime(displayedAssetTime);
		dataObj.setDisplayedAssetGenre(displayedAssetGenre);
		dataObj.setNoOfTimesAssetDisplayed(noOfTimesAssetDisplayed);
		
		isSetAdtDetails=true;
	}
	
	/**
	 * Copies the adt fields from another object, whose duration is already in seconds. The display
	 * count is taken from obj, not from this instance.
	 */
	public void setAdtDetails(PlacementRequestDataBase obj)
	{
		dataObj.setDisplayedAssetId(obj.getDisplayedAssetId());
		dataObj.setStatusOfAsset(obj.getStatusOfAsset());
		dataObj.setDisplayedAssetDuration(obj.getDisplayedAssetDuration());
		dataObj.setDisplayedAssetUserFeedBack(obj.getDisplayedAssetUserFeedBack());
		dataObj.setDisplayedAssetChannelNumber(obj.getDisplayedAssetChannelNumber());
		dataObj.setDisplayedAssetTime(obj.getDisplayedAssetTime());
		dataObj.setDisplayedAssetGenre(obj.getDisplayedAssetGenre());
		dataObj.setNoOfTimesAssetDisplayed(obj.getNoOfTimesAssetDisplayed());
		
		isSetAdtDetails=true;
	}
		
	/**
	 * Stores reqType first, so a send blocked by a running service check is later retried with
	 * this type.
	 */
	public void sendAssetRequestToServer(int reqType)
	{
		
		requestType = reqType;
		/*
		 * While the service connection check is running, the request is sent later by sendConnectionRequest().
		 */
		if(serviceCheckRunning){
			return;
		}
		System.out.println("************");
		System.out.println("Service Check Not Running");		
		System.out.println("************");
		
		// If this returns null, nothing else runs, and sendRequestOnAdcomp keeps its current
		// value.
		obj = XMLPlacement.getInstance(dataObj,reqType);
				
		ADConstants.trace(ADConstants.RenderingAds, "*****************");
		ADConstants.trace(ADConstants.RenderingAds, "Inside sendAssetRequestToServer with Request Type " + reqType);
		ADConstants.trace(ADConstants.RenderingAds, "*****************");

		if (obj != null) {
			ads adObj=ads.getInstance();
			// Contacts the server only when end_Guard_Time is below 25000; otherwise it clears
			// ireceived and lastGenre without sending.
			if(adObj.end_Guard_Time < 25000L){
				ireceived = obj.sendToServer_and_getThePlacementResponseObj();			
				// For reqType 2 the current image and lastGenre are left alone; any other type
				// removes the image before the response is handled.
				if(reqType!=2){
					adObj.removeimage();
				}
				if(ireceived==null)
				{
					if(reqType!=2)
					{
					adObj.lastGenre=null;
					}
					// Saves only when adt fields were set; writeAdtToPersistance also skips the
					// write when the displayed asset id is null.
					if(isSetAdtDetails){
						writeAdtToPersistance(dataObj);
					}
					ADConstants.trace(ADConstants.RenderingAds, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!Connection failed Start Service check Connection!!!!!!!!!!!!!!!!!!!!!!!!!");
					// Starts one delayed check and sets the flag, so later sends return early
					// until sendConnectionRequest reports success.
					if(!serviceCheckRunning){
						waitobj=WaitToCheckServiceConnection.getInstance();						
						waitobj.delay(CommunicationConstants.wait_Timer);						
						serviceCheckRunning=true;						
					}
				}
				else
				{
					// A received asset starts a new display count from zero.
					setNoOfTimesAssetDisplayed(0);
					if(ADConstants.enableDebug)displayDetails(ireceived);
					try {
						// A saved adt file is deleted once a response arrives; a failure here is
						// only logged, and the response is still handled.
						File adtFile = new File("./lib/adtObject");
						if(adtFile.exists()){
							ADConstants.trace(ADConstants.RenderingAds, "#########################");
							ADConstants.trace(ADConstants.RenderingAds, "Successfully deleted adt saved in flash");
							ADConstants.trace(ADConstants.RenderingAds, "#########################");
							adtFile.delete();
						}

					} catch (Exception e) {
						e.printStackTrace();
						ADConstants.trace(ADConstants.RenderingAds,"Exception while deleting adt file");
					}
					// Resets the ads object's feedback to "Not Interested" for the next asset.
					adObj.UserFeedBack="Not Interested";
					this.isSetAdtDetails=false;
					this.isSetPoisDetails=false;
					this.isSetRdDetails=false;
					// For reqType 2 the asset stays only in ireceived: the adt fields are kept and
					// the ads object is not given the response.
					if(reqType!=2)
					{
					dataObj.clearAllAdtDetails();
					adObj.response_from_server(ireceived);
					}		
				}//else
			}else{
				ireceived = null;
				adObj.lastGenre=null;
			}
			// Runs on both guard-time paths but not when obj is null.
			adObj.sendRequestOnAdcomp=false;	
		}
	}
	
	/**
	 * Generates a new random UUID for each check, and compares the status with "success", ignoring
	 * case. On success it re-sends only when requestType is 1 or 2; for any other value it does
	 * nothing. A null or other status schedules another delay, but only if waitobj has been set.
	 */
	public void sendConnectionRequest(){		
		id=UUIDGenerator.getInstance().generateRandomBasedUUID();
		serviceCheckObj = ServiceCheckXMLPlacement.getInstance(id);
		status=serviceCheckObj.checkServerConnection();
		if(status!=null){
			if(status.equalsIgnoreCase("success")){
				if(requestType == 1){
					// The flag must be cleared before the call; otherwise sendAssetRequestToServer
					// would return at its first check and nothing would be sent.
					serviceCheckRunning=false;
					sendAssetRequestToServer(1);
				}else if(2 == requestType){
					serviceCheckRunning=false;
					sendAssetRequestToServer(2);
				}				
			}else{
				if(null != waitobj){
					waitobj.delay(CommunicationConstants.wait_Timer);
				}				
			}
		}else{
			if(null != waitobj){				
				waitobj.delay(CommunicationConstants.wait_Timer);
			}			
		}
	}
	
	public PlacementRequestDataBase returnPrdObj()
	{
		return dataObj;
	}
	
	
	/**
	 * This function writes the last saved adt to persistant storage(file) on the device
	 * @param adtObj : PlacementRequestDataBase object
	 */
	private void writeAdtToPersistance(PlacementRequestDataBase adtObj){
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.writeAdtToPersistance entry");
		
		if(null == adtObj.getDisplayedAssetId()){
			ADConstants.trace(ADConstants.RenderingAds, "Asset ID is null. Not saving");
			ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.writeAdtToPersistance exit");
			return;
		}
		try {			
			FileOutputStream saveFile=new FileOutputStream("./lib/adtObject");
			ObjectOutputStream save = new ObjectOutputStream(saveFile);
			save.writeObject(adtObj);
			save.close();
			ADConstants.trace(ADConstants.RenderingAds, "#########################");
			ADConstants.trace(ADConstants.RenderingAds, "Done writing adt to persistant storage");
			ADConstants.trace(ADConstants.RenderingAds, "#########################");
			displaySavedADT(adtObj);
		} catch (Exception e) {			
			e.printStackTrace();
			ADConstants.trace(ADConstants.RenderingAds,"Exception while writing adt to storage");
		}
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.writeAdtToPersistance exit");
	}
	
	
	/**
	 * This function fetches the the last saved adt from the persistant storage(file) on the device.
	 * @return PlacementRequestDataBase object
	 */
	public PlacementRequestDataBase fetchSavedADT(){
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.fetchSavedADT() entry");
		PlacementRequestDataBase objNew = null;		
		try {
			FileInputStream fileIn=new FileInputStream("./lib/adtObject");
			ObjectInputStream in=new ObjectInputStream(fileIn);
			objNew = (PlacementRequestDataBase) in.readObject();
			in.close();
			ADConstants.trace(ADConstants.RenderingAds, "#########################");
			ADConstants.trace(ADConstants.RenderingAds, "Successfully read saved adt");
			ADConstants.trace(ADConstants.RenderingAds, "#########################");
			// The object is printed before the null-id check, so even a rejected object appears in
			// the output.
			displaySavedADT(objNew);
			if(null == objNew.getDisplayedAssetId()){
				objNew = null;
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.fetchSavedADT() exit");
		return objNew;
	}
	
	
	/**
	 * This function checks whether there is unsent ADT in the persistant storage on the device.
	 * @return boolean
	 */
	public boolean checkForUnsentADT(){
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.checkForUnsentADT enter");
		File adtFile = new File("./lib/adtObject");
		boolean retStatus = false;
		if(adtFile.exists()){
			retStatus = true;
		}
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.checkForUnsentADT exit");
		return retStatus;
	}
	
	
	private void displaySavedADT(PlacementRequestDataBase adtObj){
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.displaySavedADT enter");
		System.out.println("DisplayedAssetId "+adtObj.getDisplayedAssetId());
		System.out.println("StatusOfAsset "+adtObj.getStatusOfAsset());
		System.out.println("DisplayedAssetDuration "+adtObj.getDisplayedAssetDuration());
		System.out.println("DisplayedAssetUserFeedBack "+adtObj.getDisplayedAssetUserFeedBack());
		System.out.println("DisplayedAssetChannelNumber "+adtObj.getDisplayedAssetChannelNumber());
		System.out.println("DisplayedAssetTime "+adtObj.getDisplayedAssetTime());
		System.out.println("DisplayedAssetGenre "+adtObj.getDisplayedAssetGenre());
		System.out.println("NoOfTimesAssetDisplayed "+adtObj.getNoOfTimesAssetDisplayed());
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.displaySavedADT exit");
	}
	
	/**
	 * Synchronized on this instance, together with the setter.
	 */
	public synchronized int getNoOfTimesAssetDisplayed() {
		return noOfTimesAssetDisplayed;
	}
	public synchronized void setNoOfTimesAssetDisplayed(int noOfTimesAssetDisplayed) {
		ADConstants.trace(ADConstants.RenderingAds,"sendAssetRequest.setNoOfTimesAssetDisplayed entry with "+noOfTimesAssetDisplayed);
		this.noOfTimesAssetDisplayed = noOfTimesAssetDisplayed;
	}
	
	
	/**
	 * Writes the cached dataObj to persistant storage, but only when an unsent adt is already saved there.
	 * It does not do the checks done in writeAdtToPersistance() beyond the asset id check.
	 */
	public void writeCachedAdtToPersistance(){
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.writeCachedAdtToPersistance entry");
		if(checkForUnsentADT()){
			if(null == dataObj.getDisplayedAssetId()){
				ADConstants.trace(ADConstants.RenderingAds, "Asset ID is null. Not saving");
				ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.writeAdtToPersistance exit");
				return;
			}		
			try {			
				FileOutputStream saveFile=new FileOutputStream("./lib/adtObject");
				ObjectOutputStream save = new ObjectOutputStream(saveFile);
				save.writeObject(dataObj);
				save.close();
				ADConstants.trace(ADConstants.RenderingAds, "#########################");
				ADConstants.trace(ADConstants.RenderingAds, "Done writing adt to persistant storage");
				ADConstants.trace(ADConstants.RenderingAds, "#########################");
				displaySavedADT(dataObj);
			} catch (Exception e) {			
				e.printStackTrace();
				ADConstants.trace(ADConstants.RenderingAds,"Exception while writing adt to storage");
			}
		}
		ADConstants.trace(ADConstants.RenderingAds, "sendAssetRequest.writeCachedAdtToPersistance exit");
	}
}
