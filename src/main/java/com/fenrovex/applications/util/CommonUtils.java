/*
 * Bundles helpers for a TV application: stepping through the current favourites list for channel
 * up and down, turning a locator string into a Service, describing the playing video's resolution
 * and aspect ratio, setting the system clock from the broadcast stream time, storing and reading
 * persistent preferences, scheduling timers and reading small line-based text files.
 * getNextService and getPreviousService delegate to getNewService. getResolution and
 * getAspectRatio check isVideoService before querying the current player. loadFromFile splits
 * lines with loadTokens. Shared state is the eager singleton, a lazily created Timer, one
 * UserPreferenceManager and the isTimeSynchronized flag, which works with a stored preference so
 * synchronizeWithStreamTime sets the clock only while that preference is absent.
 */
package com.fenrovex.applications.util;

import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.menuconfiguration.MenuConfigException;
import com.fenrovex.menuconfiguration.SystemSettings;
import com.fenrovex.tv.StreamTime;

import java.awt.Component;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.media.Controller;
import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;
import javax.tv.locator.LocatorFactory;
import javax.tv.locator.MalformedLocatorException;
import javax.tv.service.SIManager;
import javax.tv.service.Service;
import javax.tv.service.ServiceType;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.util.TVTimer;
import javax.tv.util.TVTimerScheduleFailedException;
import javax.tv.util.TVTimerSpec;

import org.dvb.media.VideoFormatControl;
import org.dvb.media.VideoPresentationControl;
import org.dvb.user.UnsupportedPreferenceException;
import org.dvb.user.UserPreferenceManager;

public final class CommonUtils
{
    /**
     * Created eagerly when the class loads, and the private constructor leaves it as the only
     * instance; most helpers here are static and need no instance at all.
     */
    private static CommonUtils instance = new CommonUtils();

    private CommonUtils()
    {
    }

    public static CommonUtils getInstance()
    {
        return instance;
    }

    /**
     * Holds the shared java.util.Timer object. The timer is created when this
     * holder class is first used.
     */
    private static final class TimerFactory
    {
        /**
         * Built when TimerFactory is first touched, which is the first getTimerInstance call,
         * since a nested class is initialised only on first use. new Timer() starts one non-daemon
         * background thread, and every task scheduled through it shares that thread, so a slow
         * task delays the others.
         */
        public static final Timer TIMEROBJ = new Timer();

        public static Timer getTimer()
        {
            return TIMEROBJ;
        }
    }

    /** Gets the Singleton instance of java.util.Timer object */
    public Timer getTimerInstance()
    {
        return TimerFactory.getTimer();
    }
    public static boolean isCurrentChannel(ServiceInfo channelInfo) {
      // True only when channelInfo equals the service recorded in TVState; a null argument gives
      // false without consulting TVState.
      boolean isLocked = false;
      if(null != channelInfo) {
          isLocked = channelInfo.equals(TVState.getInstance().getServiceInfo());	
      }
      return isLocked;
  }
    public String getProgramDuration(ProgramEvent programEvent)
    {
        StringBuffer programDuration;
        String startTime;
        String endTime;
        // Both ends are formatted by DateUtilities.convertDate2StrHrMin, so the pattern follows
        // the current hour-format preference: a program from 20:00 to 21:30 yields "20:00-21:30"
        // in 24-hour mode and, with an English locale, "08:00 PM-09:30 PM" in 12-hour mode.
        startTime = DateUtilities.convertDate2StrHrMin(programEvent.getStartTime());
        endTime = DateUtilities.convertDate2StrHrMin(programEvent.getEndTime());
        if (null == startTime || null == endTime)
        {
            return null;
        }
        programDuration = new StringBuffer();

        programDuration.append(startTime);
        programDuration.append("-");
        programDuration.append(endTime);

        return programDuration.toString();
    }
    
    public static Service getServiceFromLocator(final String locatorString) {
		Service service = null;
		Locator locator = null;
		// Every failure path (a malformed string, a SecurityException, or a locator the SI manager
		// rejects) is logged and yields null rather than an exception, so callers must check the
		// result for null.
		try {
				locator = LocatorFactory.getInstance().createLocator(locatorString);
				
		} catch (final MalformedLocatorException malformedLocatorException) {
				Debug.error("MalformedLocatorException occured and handled", malformedLocatorException);
				return service;
		}
		
		if(locator != null) {
				try {
						// A new SIManager is created for every lookup.
						service = SIManager.createInstance().getService(locator);
				} catch (final SecurityException secuEx) {
						Debug.error("SecurityException occured and handled", secuEx);
						return service;
				} catch (final InvalidLocatorException invalidEx) {
						Debug.error("InvalidLocatorException occured and handled", invalidEx);
						return service;
				}
		}
		return service;
}

    public static ServiceInfo getNewService(ServiceInfo presentChannel,int keyCode) {
    	   
		Vector favChannelList = null;
		favChannelList = Favorites.getInstance().getCurrentFavoriteList();
		int nextIndex=0;
		ServiceInfo channelInfo = presentChannel;
		int curIndex = 0;
		// An empty favourites list yields null; otherwise the result is always an element of that
		// list.
		if(favChannelList.isEmpty()){
				return null;
		}
		if(Debug.enableDebug) Debug.trace(Debug.COMMON,"CommonUtils:List size is  "+favChannelList.size());
		// indexOf uses equals, so presentChannel counts as known only if an equal ServiceInfo is
		// in the current favourites list.
		curIndex = favChannelList.indexOf(presentChannel);
		nextIndex = curIndex;
		if(-1 != curIndex){
				// For a known channel the index moves one step and wraps around: in a list of 5 at
				// index 4, channel up gives index 0, and channel down from index 0 gives index 4.
				// Any other key code leaves the index unchanged and returns the same channel.
				if(RAPPConstant.KEY_CHANNEL_UP == keyCode){
						if(favChannelList.size()-1 == curIndex){
								nextIndex = 0;
						}else{
								nextIndex++;
						}    
				}
				if(RAPPConstant.KEY_CHANNEL_DOWN == keyCode){
						if(0 == curIndex){
								nextIndex = favChannelList.size()-1;
						}else{
								nextIndex--;
						}
				}
		}else{
			// For an unknown channel the search starts at index 0, which is also the result when
			// presentChannel is null or no entry lies on the requested side.
			nextIndex=0;
				if(null != channelInfo){
						int strt = 0;
						int comp;
						// In this branch any key code other than KEY_CHANNEL_UP is treated as
						// down, unlike the known-channel branch above.
						if(RAPPConstant.KEY_CHANNEL_UP == keyCode){
								strt = 1;
						}else{
								strt = -1;
						}
						// first channel lying in the requested direction
						for(int i = 0;i < favChannelList.size(); i++) {
								ServiceInfo availChannel = (ServiceInfo) favChannelList.get(i);
								// strt is the value compareChannelNumber must return for a
								// candidate to lie on the requested side of the present channel;
								// the first such entry in list order becomes the starting
								// candidate.
								comp = ServiceAndProgramDetails.compareChannelNumber(availChannel, channelInfo);
								if(strt == comp) {
										nextIndex = i;
										break;
								}
						}
						ServiceInfo curChannelInfo = (ServiceInfo) favChannelList.get(nextIndex);
						comp = 0;
						// narrow down to the closest channel in that direction
						for(int i = nextIndex+1;i < favChannelList.size(); i++) {
								ServiceInfo nextChannel = (ServiceInfo) favChannelList.get(i);
								comp = ServiceAndProgramDetails.compareChannelNumber(nextChannel,channelInfo);
								// A later entry replaces the candidate only if it is also on the
								// requested side and the candidate compares to it with that same
								// sign, so each replacement moves the candidate toward the present
								// channel without crossing it, whatever the list order.
								if((strt == comp)
												&& (strt == ServiceAndProgramDetails.compareChannelNumber(curChannelInfo, nextChannel))){
										nextIndex = i;
										curChannelInfo = (ServiceInfo) favChannelList.get(nextIndex); 
								} 
						}
				}
		}
		
		return (ServiceInfo) favChannelList.get(nextIndex);
	}
    public ServiceInfo getNextService(ServiceInfo presentChannel){
		    if(Debug.enableDebug) Debug.trace(Debug.CHANNELINFO,"CommonUtils:getNextService() Entry");
        if(Debug.enableDebug) Debug.trace(Debug.CHANNELINFO,"CommonUtils:getNextService() Exit");
        // Delegates with a fixed key code, which getNewService compares against
        // RAPPConstant.KEY_CHANNEL_UP and KEY_CHANNEL_DOWN to pick the direction; both traces are
        // written before the call, so the exit trace does not mark completion.
        return getNewService(presentChannel, 427); 
    }

/**
 * Method to get Previous service for the given preset channelInfo
 * @param presentChannel
 * @return ServiceInfo
 */
public ServiceInfo getPreviousService(ServiceInfo presentChannel){
	    if(Debug.enableDebug) Debug.trace(Debug.CHANNELINFO,"CommonUtils:getPreviousService() Entry");
        if(Debug.enableDebug) Debug.trace(Debug.CHANNELINFO,"CommonUtils:getPreviousService() Exit");
        // Same delegation as getNextService, using the other fixed key code.
        return getNewService(presentChannel, 428); 
}

    /**
     * Returns Height of the video service if the service is playing else null is
     * returned for other services
     * 
     * @return String which corresponds to height of video service
     */
    public static String getResolution(Service service)
    {
        if (Debug.enableDebug)
        {
            Debug.trace(Debug.COMMON, "AbstractChannelListView:getResolution() Entry");
        }

        String retString = null;
       
        // The service argument is used only for this type check; size and scan type are read from
        // whichever player CurrentSource currently holds.
        if (CommonUtils.isVideoService(service))
        {

            int height = 0;
            int width = 0;
            int scanType = 0;

            VideoPresentationControl videoPresentationControl;
            VideoFormatControl videoFormatControl;
            // With no current player, height and width stay 0 and the zero check below returns
            // null.
            Controller currentPlayer = CurrentSource.getInstance().getCurrentPlayer();
            if (null != currentPlayer)
            {
                videoPresentationControl = (VideoPresentationControl) currentPlayer
                        .getControl("org.dvb.media.VideoPresentationControl");
                videoFormatControl = (VideoFormatControl) currentPlayer
                        .getControl("org.dvb.media.VideoFormatControl");
                if (null != videoPresentationControl)
                {
                    Dimension dim = videoPresentationControl.getVideoSize();
                    height = dim.height;
                    width = dim.width;
                }
                if (null != videoFormatControl)
                {
                    scanType = videoFormatControl.getScanType();
                }
            }

            // For example, a 1920x1080 size with scan type 1 gives "1080p", and 720x576 with scan
            // type 2 gives "576i"; only the height appears in the result.
            if (0 == height || 0 == width)
            {
                if (Debug.enableDebug)
                {
                    Debug
                            .warning(Debug.COMMON,
                                    "AbstractChannelListView:getResolution() Returns nullsince the width or height was ZERO");
                }

                return null;
            }

            // scan type 1 is progressive, 2 is interlaced
            switch (scanType)
            {
            case 1:
            case 2:
                break;
            // Any other scan type returns null even though the size is known, including 0 when no
            // VideoFormatControl was found.
            default:
            {
                if (Debug.enableDebug)
                {
                    Debug
                            .warning(Debug.COMMON,
                                    "AbstractChannelListView:getResolution() Returns nullsince the width or height was ZERO");
                }

                return null;
            }
            }

            StringBuffer resultString = new StringBuffer();

            if (scanType == 1)
            {
                resultString.append(height);
                resultString.append("p");
                retString = resultString.toString();
                if (Debug.enableDebug)
                {
                    Debug.trace(Debug.COMMON,
                            "AbstractChannelListView:getResolution() Returning " + retString);
                }

            }
            else if (scanType == 2)
            {
                resultString.append(height);
                resultString.append("i");
                retString = resultString.toString();
                if (Debug.enableDebug)
                {
                    Debug.trace(Debug.COMMON,
                            "AbstractChannelListView:getResolution() Returning " + retString);
                }
            }
        }

        return retString;
    }

    /**
     * Returns Aspect Ratio for the currently played video service
     * 
     * @return String which corresponds to Aspect Ratio of currently played
     *         service
     */
    public static String getAspectRatio(Service service)
    {
        if (!isVideoService(service))
        {

            if (Debug.enableDebug)
            {
                Debug.trace(Debug.COMMON,
                        "AbstractChannelInfoBanner:getAspectRatio() "
                                + "The service is not a video service. so returning");
            }
            return null;
        }
        // -1 is the value left when there is no current player; it falls outside the accepted
        // range and so yields null.
        int aspectRatioMode = -1;
        String displayString = null;
        Controller currentPlayer = CurrentSource.getInstance().getCurrentPlayer();
        if (currentPlayer != null)
        {
            VideoFormatControl formatControl = (VideoFormatControl) currentPlayer
                    .getControl("org.dvb.media.VideoFormatControl");
            aspectRatioMode = formatControl.getAspectRatio();
        }
        // only modes 2 to 6 have a display string
        if (aspectRatioMode >= 2
                && aspectRatioMode <= 6)
        {
            // The mode is used directly as an index into OSDConstants.ASPECT_RATIO, so that array
            // needs at least seven entries; mode 3, for example, returns ASPECT_RATIO[3].
            displayString = OSDConstants.ASPECT_RATIO[aspectRatioMode];
        }
        return displayString;
    }
    public static boolean isVideoService(final Service inService) {
        if(inService == null) {
            if(Debug.enableDebug) Debug.warning(Debug.COMMON,"CommonTVState:isVideoService() "
                +"returning false as service == null");
            return false;
        }
        else {
            final ServiceType inServiceType = inService.getServiceType();
            // Video is decided by exclusion: any non-null type other than the two radio types, the
            // two data types and UNKNOWN counts, so types not listed here return true.
            final boolean value = inServiceType != null && !inServiceType.equals(ServiceType.DIGITAL_RADIO)
                && !inServiceType.equals(ServiceType.ANALOG_RADIO)
                && !inServiceType.equals(ServiceType.DATA_BROADCAST)
                && !inServiceType.equals(ServiceType.DATA_APPLICATION)
                && !inServiceType.equals(ServiceType.UNKNOWN);
            if(value && Debug.enableDebug) Debug.trace(Debug.COMMON,"CommonTVState:isVideoService() Returning true ");
            return value;
        }
    }
    public static String getServiceType(ServiceType serviceType){
	    String type = null;
	    // The localized text is looked up by the ServiceType's toString value, so serviceType must
	    // not be null.
	    type = Translator.getString(serviceType.toString());
	   return type; 
    }
    /**
     * Sets the system UTC time from the stream time once, if the time mode is 1
     * and the time has not been synchronised before. A preference flag records
     * that the synchronisation has been done.
     */
    private static boolean isTimeSynchronized = false;
    public static void synchronizeWithStreamTime(){
	    if(Debug.enableDebug) Debug.trace(Debug.COMMON,"CommonUtils:synchronizeWithStreamTime() Entry");
            SystemSettings systemSettings;
	    try{
		    // SystemSettings is created before the flag is checked, so a creation failure returns
		    // early on every call, even after synchronisation.
		    systemSettings = SystemSettings.createInstance();
	    }catch(final MenuConfigException e){
		    Debug.error("CommonUtils:synchronizeWithStreamTime"+
				    "Caught MenuConfigException",e);
		    return ;
	    }
	    if(!isTimeSynchronized){
		    if(Debug.enableDebug) Debug.trace(Debug.COMMON,"CommonUtils:synchronizeWithStreamTime() "
				    +"isTimeSynchronised = "+isTimeSynchronized);
		    // A time mode other than 1 leaves isTimeSynchronized false, so each later call checks
		    // the mode again.
		    if(1 == systemSettings.getTimeMode()){
			    // The stored flag survives restarts. When it already exists, the clock is not
			    // touched and only the in-memory flag is set, so later calls skip the preference
			    // read.
			    final String isDate = readPreference("Time Synch Flag");
			    if(null == isDate){
				    if(Debug.enableDebug) Debug.trace(Debug.COMMON,"CommonUtils:synchronizeWithStreamTime()"
						    +" Time is going to set for the first time");
				    final StreamTime streamTime = StreamTime.getInstance();
				    final Date date = streamTime.getStreamTime();
				    if(null!=date){
					    final Calendar calendar = Calendar.getInstance();
					    calendar.setTime(date);
					    try{
						    systemSettings.setUTCTime(calendar);
					    }catch(final MenuConfigException e){
						    Debug.error("CommonUtils:synchronizeWithStreamTime"+
								    "Caught MenuConfigException",e);
						    return ;
					    }
					    // The flag is set and the preference written only after setUTCTime
					    // succeeds. A failed set or a null stream time returns with the flag still
					    // false, so the next call tries again.
					    isTimeSynchronized = true;
					    writeToPref("Time Synch Flag", String.valueOf(1));
				    }else{
					    if(Debug.enableDebug) Debug.warning(Debug.COMMON,"CommonUtils:synchronizeWithStreamTime"
							    +"Date object is null. Returning");
					    return;
				    }
			    }else{
				    isTimeSynchronized = true;
			    }
		    }
	    }
    }
	/**
	 * Checks whether the channel with the given locator is locked or not. 
	 * @param channelLocator 
	 * @return the lock status either true or false
	 */
	public static boolean isChannelLocked(String channelLocator) {
		// Every entry is checked, and the last entry whose locator matches decides the result; no
		// match, or an empty list, gives false.
		Vector favChannelList = Favorites.getInstance().getCurrentFavoriteList();
		boolean isLocked = false;
		ServiceInfo channelInfo;
		for (int i=0;i<favChannelList.size();i++) {
			channelInfo = (ServiceInfo)favChannelList.get(i);
			if(channelInfo.getLocator().equals(channelLocator))
		 	isLocked = channelInfo.isLocked();
		}
		return isLocked;
	}
	public void scheduleTVTimer(TVTimer tvTimer, TVTimerSpec tvTimerSpec) {

		// Null arguments are ignored silently, and scheduling failures are logged rather than
		// thrown, so the caller cannot tell whether the timer was scheduled.
		if (tvTimer == null || tvTimerSpec == null)
			return;
		try {

			tvTimer.scheduleTimerSpec(tvTimerSpec);
		} catch (TVTimerScheduleFailedException e) {
			Debug.error("CommonUtils Schedule timer ", e);
		} catch (IllegalStateException e) {
			Debug.error("CommonUtils Schedule timer ", e);
		}

	}

	public void scheduleTimer(Timer timer, TimerTask timerTask,
			Date firstDateTime) {

		// java.util.Timer runs the task at once when the date is already past.
		// IllegalStateException arises when the timer was cancelled or the task was already
		// scheduled or cancelled.
		if (timer == null || timerTask == null || firstDateTime == null)
			return;
		try {
			timer.schedule(timerTask, firstDateTime);
		} catch (IllegalStateException e) {
			Debug.error("CommonUtils Schedule timer ", e);
		}

	}

  public void scheduleTimer(Timer timer, TimerTask timerTask, long delay)
  {

    // A negative delay is turned away here because Timer.schedule would throw
    // IllegalArgumentException for it; zero runs the task as soon as the timer thread is free.
    if ((timer == null) || (timerTask == null) || (delay < 0))
    {
      return;
    }
    try
    {
      timer.schedule(timerTask, delay);
    }
    catch (IllegalStateException e)
    {
      Debug.error("CommonUtils Schedule timer ", e);
    }

  }

	public void scheduleTimer(Timer timer, TimerTask timerTask, long delay,
			long timeInterval) {

		if (timer == null || timerTask == null || delay < 0 || timeInterval < 0)
			return;

		try {
			// This is fixed-delay scheduling: each run is timed from the actual start of the
			// previous run, so a late run pushes the later ones back.
			timer.schedule(timerTask, delay, timeInterval);

		} catch (IllegalStateException e) {
			Debug.error("CommonUtils Schedule timer ", e);
		}

	}
    /** A predefined Instance of UserPreferenceManager */
    private static UserPreferenceManager userPrefMgr = UserPreferenceManager
            .getInstance();

    /**
     * Creates a custom preference and writes it to the Preference Manager
     * 
     * @param preName
     *            Preference name
     * @param value
     *            Value for the preference
     * @return Return true if successfully written
     */
    public static boolean writeToPref(String preName, String value)
    {
        // The value is wrapped in an AppsStorage preference named preName and written through the
        // shared userPrefMgr. True is returned only when the write completes; each of the three
        // failures is logged and gives false.
        AppsStorage as = null;
        boolean result = false;

        as = new AppsStorage(preName, value);

        // Write to Preference Manager
        try
        {
            userPrefMgr.write(as);
            result = true;
        }
        catch (SecurityException se)
        {
            Debug.error("Common utils WriteToPref", se);
        }
        catch (UnsupportedPreferenceException ue)
        {
            Debug.error("Common utils WriteToPref", ue);
        }
        catch (IOException ie)
        {
            Debug.error("Common utils WriteToPref", ie);
        }

        return result;
    }

    /**
     * Creates a collective custom preference and writes it to the Preference
     * Manager
     * 
     * @param preName
     *            Preference name
     * @param values
     *            Values for the preference
     * @return Return true if successfully written
     */
    public static boolean writeToPref(String preName, String values[])
    {
        AppsStorage as = null;
        boolean result = false;

        as = new AppsStorage(preName, null);
        // The preference is created with no single value and the whole array is added, so all
        // values are written under one name in one call.
        as.add(values);

        // Write to Preference Manager
        try
        {
            userPrefMgr.write(as);
            result = true;
        }
        catch (SecurityException se)
        {
            Debug.error("Common utils WriteToPref", se);
        }
        catch (UnsupportedPreferenceException ue)
        {
            Debug.error("Common utils WriteToPref", ue);
        }
        catch (IOException ie)
        {
            Debug.error("Common utils WriteToPref", ie);
        }

        return result;
    }

    /**
     * Reads the preference from persistence memory
     * 
     * @param name
     *            The name of the preference to be read
     * @return The Most favorite value for the preference
     */
    public static String readPreference(String name)
    {
        AppsStorage storage = null;
        String readValue = null;
        if (null != name)
        {
            // An AppsStorage of that name is filled in place by read, and null is returned when it
            // ends up with no values, as also for a null name. synchronizeWithStreamTime reads its
            // sync flag this way, and DateUtilities reads the hour format this way.
            storage = new AppsStorage(name, null);
            userPrefMgr.read(storage);
            if (!storage.getValues().isEmpty())
            {
               readValue = storage.getMostFavourite(); 
            }
        }
        return readValue;
    }

    /**
     * Reads the preference from persistent memory and returns an integer value
     * corresponding to the preference value.
     * 
     * @param name
     *            - String corresponds to the preference name.
     * @return value of preference as int, if parsing fails an integer value of
     *         -1 is returned
     */
    public static int readPreferenceasInt(String name)
    {
        // -1 is the result for a null name, a missing preference and a non-numeric value alike:
        // "42" gives 42, while "4x" logs the NumberFormatException and gives -1. A stored "-1"
        // cannot be told apart from these cases.
        int readIntValue = -1;
        try
        {
            String value = readPreference(name);
            if (null != value)
            {
                readIntValue = Integer.parseInt(value);
            }
        }
        catch (NumberFormatException nfe)
        {
            Debug.error("Error reading from persistance " + name, nfe);
        }
        return readIntValue;
    }
    /**
     * Set bounds for the input component, converting the given coordinates
     * with ChangeResolution
     * 
     * @param comp
     *            The component to place
     * @param x
     *            The x position
     * @param y
     *            The y position
     * @param width
     *            The width
     * @param height
     *            The height
     */
      public static void setBounds(final Component comp,final int x, final int y, final int width,final int height)
      {
    	  if(null!=comp){
    		  // Width goes through the same x conversion as the position and height through the y
    		  // conversion, so placement and size are mapped consistently; a null component is
    		  // ignored.
    		  comp.setBounds(ChangeResolution.changeXCoordinate(x),
                  ChangeResolution.changeYCoordinate(y),
                  ChangeResolution.changeXCoordinate(width),
                  ChangeResolution.changeYCoordinate(height));
    	  }
      }

      public static List loadFromFile(final String fileName, final int tokenNum, final String seperator, final String comment){
	  // Holds one String array per accepted line. It stays empty when fileName is null or the file
	  // cannot be opened, but the method returns null on a read error mid-file, so callers must
	  // handle both.
	  final List result = new ArrayList();
	  BufferedReader reader = null;
		if(fileName != null) {

			try {
				reader = new BufferedReader(new FileReader(fileName), 1024);
				try{
					String line = reader.readLine();
					String[] tempStrTokens;
					while(line != null){
						line = line.trim();
						// Lines are trimmed before the comment test, so an indented comment line
						// is skipped too; comment must not be null, since startsWith would throw.
						if(line.length() != 0 && !line.startsWith(comment)){
							// A line with too few tokens makes loadTokens return null and is
							// dropped silently; with separator "," and tokenNum 3, "a,b,c" adds
							// {"a","b","c"}.
							tempStrTokens = CommonUtils.loadTokens(line, tokenNum, seperator);
							if(tempStrTokens != null){
								result.add(tempStrTokens);
							}
						}
						line = reader.readLine();
					}
					reader.close();
					reader = null;
				}catch(IOException ioe) {
					Debug.error("Error in reading the file" + fileName, ioe);
					return null;
				}

				} catch(FileNotFoundException fne) {
					Debug.error("Error in opening file" + fileName, fne);
			}

	       }


			return result;

 }
  
  			    
			public static String[] loadTokens(final String str, final int tokenNum, final String seperator){
				// Each character of seperator acts as a delimiter, and empty tokens between
				// adjacent delimiters are skipped, so "a,,b" yields two tokens.
				final StringTokenizer tokens = new StringTokenizer(str, seperator);
				// One token fewer than tokenNum is still accepted and leaves the last slot null:
				// with tokenNum 3, "a,b" gives {"a","b",null}, while "a" returns null. Tokens
				// beyond tokenNum are dropped.
				if(tokens.countTokens() < tokenNum -1){
					return null;
				}
				else{
					final String[] list = new String[tokenNum];
					int i = 0;
					while(tokens.hasMoreTokens() && i < tokenNum){
						list[i++] = tokens.nextToken();
					}
					return list;

				}

			}

      /**
       * returns the first valid line (not empty and not starting with #) present
       * in the said file, trimmed.
       * 
       * @param path
       * @param file
       * @return the said text line 
       */
  	public static String getFileEntry(final String path, final String file)
  	{
  		String returnString=null;
  		BufferedReader buffRead=null;
 		
   		try
   		{
   			if(null != file)
   			{
   				// File(path, file) resolves file against path; a null file returns null without
   				// opening anything.
   				buffRead=new BufferedReader(new FileReader(new File(path,file)));   			
   				returnString=buffRead.readLine();
   				while(null != returnString)
   				{   					
   					returnString=returnString.trim();   					   					
   					// The loop stops at the first trimmed line that is non-empty and does not
   					// start with "#", and returns that line trimmed; reaching end of file leaves
   					// returnString null.
   					if(0 != returnString.length()&& 
   							!returnString.startsWith("#")){   					
   						break;
   					}else{
   					returnString=buffRead.readLine();
   					
   					}
   				}
   			}
   		}
   		catch(IOException ioExp)
   		{
   			Debug.error("Failed to load file "+file,ioExp);
   		}
   		finally
   		{
   			// The reader is closed here on every path, and a failure while closing is ignored so
   			// that it does not replace the result.
   			try
   			{
   				if(null != buffRead)
   				{
   					buffRead.close();
   				}
   			}
   			catch(IOException exp)
   			{
   			}
   		}
   		return returnString;
   	}

}
