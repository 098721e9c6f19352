package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPTime;

import java.awt.Graphics;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HComponent;

/**
 * The Class ProgramEventComponent.  This is a common component 
 * which displays the program event Details on it. 
 * Since we need to paint the data manually, we paint it on a HComponent. 
 */
public class ProgramEventComponent extends HComponent {
	
	/** The SerialVersionUID of this class. */
	private static final long serialVersionUID = 1L;

	/** Program Name. */
	private String programName;

	/** Program StartTime. */
	private String programStartTime;

	/** Program EndTime. */
	private String programEndTime;

	/** Program Rating. */
	private String programRating;

	/** Program status String. */
	private String programStatusString;

	/** Creates an instance of this <code>ProgramEventComponent</code> object. */
	public ProgramEventComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ProgramEventComponent:ProgramEventComponent()");
		}
	}
/**
 * Paints the program name on the screen.
 *
 * @param g The graphics object.
 */
	public void paint(final Graphics g) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ProgramEventComponent:paint() Entry");
		}
		g.setFont(TadsChannelInfoConstants.FONT_22);
		// The placeholder is recognised by comparing to the translated text, so it must be looked
		// up in the same language as in setProgramDetails.
		if(Translator.getString("PROG_NAME_NA").equals(programName)){
			g.setColor(ChannelInfoConstants.DARK_GRAY);
		}else{
			g.setColor(ChannelInfoConstants.WHITE);
		}
		// Only the name is drawn; rating, times and status are stored but not painted here. A
		// paint before setProgramDetails has run passes a null name to drawString.
		g.drawString(programName,TadsChannelInfoConstants.PROG_NAME_X_POS,TadsChannelInfoConstants.PROG_NAME_Y_POS);

		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ProgramEventComponent:paint() Exit");
		}
	}
	/**
	 * This will set all the program details.<p>
	 * The display texts are resolved here through getString() rather than in paint(), 
	 * so a language switch is not reflected until the details are set again.
	 *
	 * @param programEventName The Program Name.
	 * @param programEventStartTime StartTime. 
	 * @param programEventEndTime EndTime.
	 * @param programEventRating Program rating.
	 * @param programStatus Program Status( i.e Now SHowing or Next Showing)
	 */
	public void setProgramDetails(final String programEventName,final String programEventStartTime,final String programEventEndTime,
								  final String programEventRating,final int programStatus) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ProgramEventComponent:setProgramDetails() Entry");
		}
		// Null and empty names both show the translated "not available" placeholder.
		if (null == programEventName || "".equals(programEventName) ) {
			programName = Translator.getString("PROG_NAME_NA");
		} else {
			// Names of 40 characters or more are cut to 37 characters plus "...", making 40. For
			// example, a 45-character name shows its first 37 characters and the dots.
			if(programEventName.length()>=40 ){
				programName = programEventName.substring(0,37) + "...";
			}else{
				programName = programEventName;
			}
				
		}
		// The exact text "RATING NOT AVAILABLE" counts as missing, the same as null.
		if (null == programEventRating || "RATING NOT AVAILABLE".equals(programEventRating) ) {
		programRating = Translator.getString("RATING_NA");
		} else {
			programRating = programEventRating; 
		}
		// Times are stored as given, with no null check or formatting.
		programStartTime = programEventStartTime;
		programEndTime = programEventEndTime;
		// 1 means the currently showing event
		if (programStatus == 1) {
			programStatusString= "NOW_SHOWING";
		} else {
			programStatusString= "NEXT_SHOWING";
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ProgramEventComponent:setProgramDetails() Exit");
		}
	}

	public void checkCurrentTime() {
	
		Calendar calender = Calendar.getInstance();
	
		Date date = RAPPTime.getInstance().getCurrentDate();
		int presentHour=0;
		int presentMinute=0;
		// Hour and minute stay 0 when there is no current date.
		if (null != date) {
			calender.setTime(date);
			presentHour = calender.get(Calendar.HOUR_OF_DAY);
			presentMinute = calender.get(Calendar.MINUTE);
		}
	}
}
