package com.fenrovex.applications.epg;

/**
 * EPGBaseView.java 
 * 
 * This class is basically an Abstract base class for all the common functions
 * <br>
 */
public abstract class EPGBaseView extends EPGContainer {
	
	/**
	 * Returns the current instance of EPGChannelGridController
	 * @return an instance of the controller
	 */
	public abstract EPGChannelGridController getController();

}
