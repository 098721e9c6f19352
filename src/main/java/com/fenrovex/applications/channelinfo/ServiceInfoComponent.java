/*
 * Shows the current date and time taken from the RAPPTime singleton, formatted as 24-hour or
 * 12-hour according to the "Hour Format" preference. Each paint reads the time again, so the clock
 * advances only when a repaint happens. clockEventReceived and setDateString request repaints of a
 * fixed, resolution-scaled strip. clockEventReceived does this only while the component is showing
 * and RAPPTime returns a time label. setServiceInfo stores the service and repaints the whole
 * component.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.ClockTimerListener;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPTime;

import java.awt.Graphics;
import java.awt.Image;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.havi.ui.HComponent;

/**
 * ServiceInfoComponent shows current service information.
 * 
 */

public class ServiceInfoComponent extends HComponent implements
		ClockTimerListener {

	private static final long serialVersionUID = 1L;

	private final Image[] favIcon;

	private ServiceInfo serviceInfo;
	private String dateString;

	public ServiceInfoComponent() {
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:ServiceInfoComponent()   Entry");
          
        favIcon = null;
        if(Debug.enableDebug)
            Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:ServiceInfoComponent()   Exit");
	}

	public void setServiceInfo(ServiceInfo newServiceInfo) {
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent: " +
				"setServiceInfo()   Entry");
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:setServiceInfo() "
					+ "Entry");
			if (newServiceInfo == null)
				Debug.warning(Debug.CHANNELINFO, "ServiceInfoComponent:"
						+ "setServiceInfo()" + "serviceInfo == null");
		}

		// A null is accepted and stored, but only a non-null service triggers a repaint.
		serviceInfo = newServiceInfo;
		if (serviceInfo != null)
			repaint();
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent: " +
				"setServiceInfo()   Exit");
	}

	public void paint(Graphics g) {
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:paint()   Entry");

		final ServiceInfo serviceInfo_ = this.serviceInfo;

		final int startX = 1;

		// Display current date and time
		Date tmp = RAPPTime.getInstance().getCurrentDate();
		DateFormat currentClockFormat;
		// A preference of 1 gives a 24-hour time such as "21:05"; any other number gives "09:05
		// PM". A non-numeric value makes parseInt throw out of paint.
		int clockFormat = Integer.parseInt(CommonUtils
				.readPreference("Hour Format"));
		if (clockFormat == 1) {
			// ADVANCED DATE FORMAT
			currentClockFormat = new SimpleDateFormat("d-MMM-y HH:mm");
		} else {
			// BASIC DATE FORMAT
			currentClockFormat = new SimpleDateFormat("d-MMM-y hh:mm a");
		}

		String refDate = currentClockFormat.format(tmp);

		g.setFont(TadsChannelInfoConstants.FONT_22);

		g.setColor(TadsChannelInfoConstants.WHITE);

		checkCurrentTime();
		g.drawString(refDate, TadsChannelInfoConstants.PROG_EVENT_X_POS, TadsChannelInfoConstants.CURRENT_TIME_Y_POS);
		g.setColor(ChannelInfoConstants.WHITE);
		g.setFont(TadsChannelInfoConstants.FONT_22);

		super.paint(g);
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:paint()   Exit");
	}

	public void clockEventReceived() {
		
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:" +
				"clockEventReceived()   Entry");
		
		// While the component is not on screen, clock events are ignored and no repaint is queued.
		if (!isShowing())
			return;

		dateString = RAPPTime.getInstance().getTimeLabel();

		// A null label leaves the previous dateString unchanged and skips the repaint.
		if (dateString == null) {
			if(Debug.enableDebug)
				Debug.warning(Debug.CHANNELINFO, "ServiceInfoComponent:" +
					"clockEventReceived() dateString == null. So returning ");
			return;
		}
    	if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:" +
				"clockEventReceived() dateString = " + dateString);

		// Component.repaint(x, y, width, height) is used here: a 300 by 30 area at (40, 5), with
		// each value scaled through ChangeResolution.
		repaint(ChangeResolution.changeXCoordinate(40),
				ChangeResolution.changeYCoordinate(5), ChangeResolution
						.changeXCoordinate(300), ChangeResolution
						.changeYCoordinate(30));
		

		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:" +
				"clockEventReceived()   Exit");
	}

	public void setDateString(String dateString) {
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:" +
				"setDateString()   Entry");

		// The value is stored even when it is null; only a non-null value requests the partial
		// repaint.
		this.dateString = dateString;
		RAPPTime.getInstance().updateTimeLabel(60000);

		if (dateString != null)
			repaint(ChangeResolution.changeXCoordinate(40),
					ChangeResolution.changeYCoordinate(5), ChangeResolution
							.changeXCoordinate(300), ChangeResolution
							.changeYCoordinate(30));
		
		if(Debug.enableDebug)
			Debug.trace(Debug.CHANNELINFO, "ServiceInfoComponent:" +
				"setDateString()   Exit");
		
	}

	/**
	 * Acts on the RAPPTime singleton rather than on any state held in this component.
	 */
	public void stopTimer() {
		RAPPTime.getInstance().stopTimer();
	}

	public void checkCurrentTime() {
		Calendar cal = Calendar.getInstance();
		int currentMinute = 0;
		int currentHour = 0;
		Date tmp = RAPPTime.getInstance().getCurrentDate();
		if (null != tmp) {
			cal.setTime(tmp);
			currentMinute = cal.get(Calendar.MINUTE);

			currentHour = cal.get(Calendar.HOUR_OF_DAY);
		}
	}
}
