package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;

public class EPGMainController{
	
	/**
	 * Switched by toggleFilter. While false, isValidEvent accepts every event whatever filter is
	 * stored.
	 */
	private boolean filteringApplied = false;
	
	private Date startDate = null;			//the Date from which the Grid begins 
	private Date endDate = null;			//the Date on which the Grid ends

	private String[] genreLabels = null;	//array of Genre codes for the current filter
	
	//the instance of the singleton EPGMainController class
	private static EPGMainController mainControl = null;
	
	private Date EPG_START_DATE;	//the earliest date upto which the Grid can scroll backwards (24 hrs before the start date)
	private Date EPG_END_DATE;		//the latest date upto which the Grid can scroll forward (end of the day 7 days from now)
	private Date EPG_SCROLL_DATE;
	/**
	 * Visible time span in seconds; 9000 s is 2.5 hours. Dates are derived as gridSpan*1000 ms,
	 * for example 9000*1000 = 9,000,000 ms for the end date.
	 */
	private	int gridSpan = 9000;
	
	private Vector currentFilter = new Vector();   //the vector of Genres currently selected in filtered mode
	
	/**
	 * Default span and zoom step in seconds. Spans above it grow and shrink in steps of 9000.
	 */
	private final int originalGridSpan = 9000;

    /**
     * This method takes the input of currently selected filter items 
     * and calls convertFilter2GenreLabels() method which converts filter into a string array.
     * @param filter Vector of filter items 
     */
	public void setCurrentFilter(Vector filter){
		if (Debug.enableDebug){
			Debug.trace(Debug.EPG,"SetCurrentFilter called..........");
		}
		
		currentFilter = filter;
		convertFilter2GenreLabels();
	}	
	
	/**
     * Returns the Grid Span
     * 
     * Grid Span is the current span of time frame that is visible in the grid.
     * 
	 */	 
	public int getGridSpan() {
		return gridSpan;
	}
	
	/**
     * Sets the Grid Span
     * 
     * @see #getGridSpan()
     * 
     * @param gridSpan New Grid Span specified as an integer in seconds.
     * 
	 */	
	public void setGridSpan(int gridSpan) {
		this.gridSpan = gridSpan;
	}

	/**
	* Returns the current filter
	* 
	* The current Filter is an array (java Vector of Strings)
	* of names of Genres currently filtered,
	*/	 
	 public Vector getCurrentFilter() {
		return currentFilter;
	}
	 
	 /**
	 * Returns the current FilterGenre label array
	 */
	public String[] getGenreLabels() {
		return genreLabels;
	}
	
	 // to make this class a singleton
	 protected static EPGMainController getInstance() {
		 // Created lazily on the first call, and the same instance is shared after that.
		 if(null == mainControl) mainControl = new EPGMainController();
		 return mainControl;
	 }
	 
	 private EPGMainController() {}
	 
	/** Converts the currentFilter vector of Genre names into 
	 * string array of corresponding Genre codes. 
	 * @return string array of Genre codes, or null if no filter is set
	 */
	 String[] convertFilter2GenreLabels() {
		 genreLabels = new String[currentFilter.size()];
		 if (null == currentFilter || currentFilter.isEmpty())
			return null;
		for(int i = 0; i < currentFilter.size(); i++) {
			String genre = (String)currentFilter.get(i);
			genreLabels[i] = EPGGenreConstant.getGenreCode(genre);	        
		}
		return genreLabels;
	}

    /**
     * Checks whether the given program event should be displayed on the grid.
     * Every event is valid while no filter is applied; otherwise only an event
     * whose genre code is one of the filter's genre labels.
     * 
     * @param event ProgramEvent to be tested 
     * @return boolean true if the event should be displayed */	
	protected boolean isValidEvent(ProgramEvent event) {
		if (!filteringApplied || currentFilter.isEmpty())
			return true;
		else if(event == null || genreLabels == null
				|| !(event instanceof com.fenrovex.tv.guide.ProgramEvent))
			return false;
		short[] codes = ((com.fenrovex.tv.guide.ProgramEvent) event).getGenreCode();
		for (int i = 0; codes != null && i < codes.length; i++)
			for (int j = 0; j < genreLabels.length; j++)
				if (String.valueOf(codes[i]).equals(genreLabels[j]))
					return true;
		return false;
	}
	
    public Hashtable getGridCellMap(){
    	
    	return EPGDataModel.getInstance().getChannelEventsTable();
    }
    
    
	 
    //Here we have to filter the events based on user filter
	public Vector getEvents() {

	    // Genre codes are rebuilt from currentFilter before every fetch, so changes to the filter
	    // Vector are picked up here.
	    genreLabels = convertFilter2GenreLabels();
    	Hashtable channelEventsTable = EPGDataModel.getInstance().getChannelEventsTable();	    
		Vector validEventList = new Vector();

		Enumeration keys = channelEventsTable.keys();

		while( keys.hasMoreElements() ) {
			Service service = (Service) keys.nextElement() ;

			Vector events = (Vector) channelEventsTable.get( service ) ;
			Iterator iter = events.iterator() ;
			while( iter.hasNext() ) {
				ProgramEvent eve = (ProgramEvent) iter.next();
				if (isValidEvent(eve))	
					validEventList.add(eve);
			}
		}		
 		// Events from all services are merged into one list, so sorting is what restores a time
 		// order for the grid.
 		Collections.sort(validEventList, new EPGDateGridComparator());
		return validEventList; 
	}

	Date getStartDate(){
		return startDate;
	}
     
	
	public void incrementDate(int scrollfactor) {
		startDate = DateUtilities.incrementStartDate(startDate,scrollfactor);
		// endDate is always startDate plus the span. EPG_SCROLL_DATE sits at 80% of the span:
		// 9000*800 ms = 7,200,000 ms, two hours after start.
		endDate = new Date(startDate.getTime()+gridSpan*1000);
		EPG_SCROLL_DATE = new Date(startDate.getTime()+gridSpan*800);
	}
	
	public void goToEnd(){
		endDate = EPG_END_DATE;
		// The window is pinned so that it ends exactly at EPG_END_DATE, at the current span.
		startDate = new Date(EPG_END_DATE.getTime() - (gridSpan*1000));
		EPG_SCROLL_DATE = new Date(endDate.getTime()+gridSpan*800);
	}
	
	public void goToStart(){
		startDate = EPG_START_DATE;
		endDate = new Date(startDate.getTime()+gridSpan*1000);
		EPG_SCROLL_DATE = new Date(startDate.getTime()+gridSpan*800);
	}
	
	public synchronized void refreshData(EPGDateGridView dateGridView){
		EPGDataModel dataModel = EPGDataModel.getInstance();
		dataModel.refreshData(startDate,dateGridView);
	}
     
	public void decrementDate(int scrollfactor) {
		startDate = DateUtilities.decrementStartDate(startDate, scrollfactor);
		endDate = new Date(startDate.getTime()+gridSpan*1000);
		EPG_SCROLL_DATE = new Date(startDate.getTime()+gridSpan*800);
	}
	
	public Date getEPGStartDate(){
		return EPG_START_DATE;
	}

	/**
	 * Zoom-in steps are 9000, then 6000, then 3000, then 1500, then 300 s. Spans above 9000 drop
	 * by 9000 each time, for example 18000 becomes 9000.
	 */
	public void setZoomIn(){
		if (gridSpan == 9000) {
		    gridSpan=6000;
		}
		else if (gridSpan == 1500 || gridSpan == 300) {
		     gridSpan=300;
		}   
		else if (gridSpan < 9000) {
			gridSpan/=2;
		}  							 
		else {
		    gridSpan-=originalGridSpan;
		}
	}

	/**
	 * Zoom-out reverses zoom-in: 300, then 1500, then 3000, then 6000, then 9000, then +9000 each
	 * step. Returning to 9000 snaps startDate back to a half-hour mark.
	 */
	public void setZoomOut(){
		if (gridSpan >= originalGridSpan) {
			gridSpan+=originalGridSpan;
		}
		else if (gridSpan == 6000) {
			gridSpan=9000;
			startDate = roundOffToNearestHalfAnHour(startDate);					
		}
		else if (gridSpan == 300) {
		     gridSpan=1500;
		}   							 
		else {
		    gridSpan*=2;
		}        
	}

    public void setStartDate(Date date) {
		startDate = roundOffToNearestHalfAnHour(date);
		endDate = new Date(startDate.getTime()+gridSpan*1000);
		// Backward scrolling is limited to 86,400,000 ms, 24 hours, before the rounded start.
		EPG_START_DATE = new Date(startDate.getTime()-86400000L);
		
		// 604,800,000 ms is 7 days from now.
		Date tempDate = new Date((new Date()).getTime()+604800000L );

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(tempDate);
		// With the default lenient Calendar, HOUR_OF_DAY 24 rolls over to midnight at the start of
		// the following day, so the limit is the end of day seven.
		calendar.set(Calendar.HOUR_OF_DAY, 24);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		
		EPG_END_DATE = calendar.getTime();
		
		date = null;
		calendar = null;
		EPG_SCROLL_DATE = new Date(startDate.getTime()+gridSpan*800);					
	}
	
	private Date roundOffToNearestHalfAnHour(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// This rounds down, not to the nearest mark. 10:47:12 becomes 10:30:00, and 10:29 becomes
		// 10:00.
		if (calendar.get(Calendar.MINUTE)>=30)
			calendar.set(Calendar.MINUTE, 30);
		else
			calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTime();
	}
	
	/**
	 * Snaps the date down to one of the five equal steps of the current window, measured from the
	 * existing startDate. With a 9000 s span each step is 1800 s. A date 40 minutes past start
	 * gives startDate plus 30 minutes, and a date past the window end gives the end.
	 */
	private Date roundOffToNearestSpan(Date date) {
	    // the grid span is divided into five equal intervals
	    for(int interval=0;interval<=5;interval++){
			// When interval is 0 the date lies before startDate, so the result is one step earlier
			// than startDate.
			if(date.getTime() < startDate.getTime()+ ((gridSpan*interval*1000) / 5)) {
			    // date lies before this interval boundary.. roundoff to the previous boundary
			    return new Date(startDate.getTime() + ((gridSpan * (interval-1) * 1000) / 5)) ;
			}
	    }
	    return new Date(startDate.getTime() + gridSpan * 1000);
	}
	
	public void toggleFilter() {
		filteringApplied = !filteringApplied;
		if(filteringApplied)
		{
			// Genre codes are refreshed only when filtering is turned on. Turning it off leaves
			// them as they were.
			convertFilter2GenreLabels();
		}
	}
	
	public boolean isFilteringApplied() {
		return filteringApplied;
	}
	
	/* 
	 * GetFilterColorList: returns the list of filter colors for the
	 * given program event; the list is always empty */
	
	public Vector getFilterColorList(ProgramEvent event) {
		// A new Vector is returned on every call, so callers may change it freely.
		Vector programColors = new Vector();
		if (!filteringApplied || currentFilter.isEmpty())
			return programColors;
		else if(event == null)
			return programColors;
		
		return programColors;
	}
	/**
	 * Depends on the current startDate and gridSpan, since the snapping in roundOffToNearestSpan
	 * is relative to them.
	 */
	public void setPresentScreenStartDate(Date date) {
		startDate= roundOffToNearestSpan(date);
		endDate = new Date(startDate.getTime()+gridSpan*1000);
		EPG_SCROLL_DATE = new Date(startDate.getTime()+gridSpan*800);
	}
	public Date getEndDate() {
		return endDate;
	}
	public Date getEPGEndDate() {
		return EPG_END_DATE;
	}
	public Date getEPGScrollDate() {
		return EPG_SCROLL_DATE;
	}
	public void setDefaultZoom() {
		gridSpan = 9000;
	}
}
