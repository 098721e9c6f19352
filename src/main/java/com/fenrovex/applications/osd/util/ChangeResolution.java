package com.fenrovex.applications.osd.util;

import java.awt.Dimension;

import org.havi.ui.HScreen;
import org.havi.ui.HScreenConfiguration;

/**
 * Used for changing the resolution 
 * 
 *
 */
public final class ChangeResolution 
{

	/**
	 * Private constructor
	 * 
	 * 
	 */
	private ChangeResolution()
	{

	}

	/**
	 * Resolution Screen Width_1024
	 */	
	private static final int RESOLUTION_WIDTH_1024 = 1024;

	/**
	 * Resolution Screen Width_640
	 */
	private static final int RESOLUTION_WIDTH_640 = 640;

	/**
	 * Resolution Screen Height_768
	 */

	private static final int RESOLUTION_HEIGHT_768 = 768;
	
	/**
	 * Resolution Screen Height_480
	 */

	private static final int RESOLUTION_HEIGHT_480 = 480;

	/**
	 * yCoefficient represents the correction coefficient for Y(height)
	 * coordinate
	 */

	private static float yCoefficient;

	/**
	 * xCoefficient represents the correction coefficient for X(width)
	 * coordinate
	 */
	private static float xCoefficient;
	
	/**
	 * get current resolution in order to support those kinds of resolution:
     * 1024 * 768 or 640 * 480; any other resolution keeps coefficient 1
	 *   
	 */
	private static void getScreenResolution() 
	{
		HScreen screen = HScreen.getDefaultHScreen();
		HScreenConfiguration screenConfiguration = (HScreenConfiguration) (screen
				.getDefaultHGraphicsDevice().getCurrentConfiguration());
		Dimension screenResolution = screenConfiguration.getPixelResolution();
		// Only exact 1024x768 and 640x480 are recognised; any other size, including 1024x480,
		// falls through to the identity coefficients.
		if(RESOLUTION_WIDTH_1024 == screenResolution.width && RESOLUTION_HEIGHT_768 == screenResolution.height)
		{
	        // For example changeXCoordinate(100) gives (int)(0.53 * 100) = 53 and
	        // changeYCoordinate(100) gives 71 at this resolution.
	        xCoefficient = 0.53F ;
	        yCoefficient = 0.71F ;
		}
		else if(RESOLUTION_WIDTH_640 == screenResolution.width 
				&& RESOLUTION_HEIGHT_480 == screenResolution.height)
		{
			xCoefficient = 0.33F ;
			yCoefficient = 0.44F ;
		}
		else
		{
			// A coefficient of 1.0 returns coordinates unchanged, so layouts pass through as
			// given.
			xCoefficient = 1.0F ;
			yCoefficient = 1.0F ;
		}
		
	}

	/**
	 * This method converts the X
	 * 
	 * @param x
	 *            , representing the x coordinate.
	 * @return int the x coordinate for the current resolution
	 * 
	 * 
	 */
	public static int changeXCoordinate(int x) 
	{
		// The cast truncates toward zero, so (int)(0.33F * 10) = 3; repeated conversions can drift
		// by a pixel. The coefficient is fixed at class load and does not follow later resolution
		// changes.
		return (int)(xCoefficient * x);
	}

	/**
	 * This method converts the Y
	 * 
	 * @param y
	 *            , representing the Y coordinate
	 * @return int the Y coordinate for the current resolution.
	 * 
	 * 
	 */
	public static int changeYCoordinate(int y) 
	{
		return (int)(yCoefficient * y);
	}

	// Coefficients are resolved once, when the class is loaded.
	static 
	{
		// The static initializer runs after the static fields are declared, so the coefficients
		// are never read as 0 by callers.
		getScreenResolution();
	}
}
