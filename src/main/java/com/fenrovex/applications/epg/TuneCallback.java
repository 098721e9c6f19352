package com.fenrovex.applications.epg;

import java.util.Vector;

/**
 * Callback through which new data is pushed to the program grid.
 */
public interface TuneCallback {
	
	/**
	 * Refreshes the grid with the given data.
	 * @param newData the data to show in the grid.
	 */
	public void refreshGrid(Vector newData);
}
