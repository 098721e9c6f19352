package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets default values for CC708 and EIA608 which are being stored in
 * corresponding class instances.
 */
public final class CCDisplayAttribute {

	/**
	 * Keeps reference to CCDisplayAttribute class.
	 */
	private static CCDisplayAttribute ccDAobject;

	/**
	 * CCDisplayAttributes is created in singleton.
	 * 
	 * @return static instance for CCDisplayAttributes class
	 */
	public static CCDisplayAttribute getInstance() 
	{
	    // Creates the instance on the first call. Every later call returns that same object, and
	    // the creation is not synchronized.
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCDisplayAttribute:getInstance() ");
		if (ccDAobject == null) 
		{
			ccDAobject = new CCDisplayAttribute();
		}
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCDisplayAttribute:getInstance() ");
		return ccDAobject;
	}

	/**
	 * Private constructor; use getInstance().
	 */
	private CCDisplayAttribute() 
	{
	}

	/**
	 * This method takes the parameters in a hashmap and sets each attribute
	 * present in it on the CC708DisplayAttribute instance.
	 * 
	 * @param map
	 *            provides values for each allowed CC set attributes specific to
	 *            given code.
	 */
	public void setCCAttributes708(HashMap map) {
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "in CCDisplayAttribute.setCCAttributes708()");
	    // Attributes are written into the shared CC708DisplayAttribute instance, so a change is
	    // seen by every user of it.
	    CC708DisplayAttribute ccAttributes = CC708DisplayAttribute.getInstance();
		int temp;

		// The map keys are Integer codes from 0 to 13, one code for each attribute. A key that is
		// absent leaves that attribute unchanged.
		temp = getValueFromMap(map, 2);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setIsUnderline(temp);

		// Font style is read directly and converted with toString, so any non-null object is
		// accepted for it.
		Object objectTemp = map
				.get(new Integer(1));
		if (null != objectTemp)
			ccAttributes.setFontStyle(objectTemp.toString());

		temp = getValueFromMap(map, 7);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setFontSize(temp);

		// Keys 2 and 0 hold the underline and italic settings as ints.
		temp = getValueFromMap(map, 0);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setIsItalized(temp);

		// Keys 3, 5, 8, 10 and 13 must hold java.awt.Color values, or the cast in getColorFromMap
		// throws ClassCastException.
		Color colorTemp = getColorFromMap(map, 3);
		if (null != colorTemp)
			ccAttributes.setBGColor(colorTemp);

		colorTemp = getColorFromMap(map, 5);
		if (null != colorTemp)
			ccAttributes.setFGColor(colorTemp);

		temp = getValueFromMap(map, 4);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setBGOpacity(temp);

		temp = getValueFromMap(map, 6);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setFGOpacity(temp);

		colorTemp = getColorFromMap(map,
				8);
		if (null != colorTemp)
			ccAttributes.setWindowBorderColor(colorTemp);

		temp = getValueFromMap(map, 9);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setwindowBorderType(temp);

		colorTemp = getColorFromMap(map,
				10);
		if (null != colorTemp)
			ccAttributes.setWindowColor(colorTemp);

		temp = getValueFromMap(map, 11);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setWindowOpacity(temp);

		temp = getValueFromMap(map, 12);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setCharEdgeType(temp);

		colorTemp = getColorFromMap(map,
				13);
		if (null != colorTemp)
			ccAttributes.setCharEdgeColor(colorTemp);
		if (Debug.enableDebug) Debug.trace(Debug.CC, "out CCDisplayAttribute.setCCAttributes708()");
	}

	/**
	 * Returns the int stored in the map under the given key.
	 * 
	 * @param map
	 *            from which to extract the value
	 * @param key
	 *            key to be used for extracting value from hash map
	 * @return Integer stored in map, or -1 if there is none
	 */
	private int getValueFromMap(Map map, int key) 
	{
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCDisplayAttribute:getValueFromMap() ");
		// -1 equals INVALID_VALUE, so a stored -1 is treated the same as a missing key and the
		// attribute is skipped.
		int temp = -1;
		Object objectTemp = map.get(new Integer(key));
		// A non-Integer value throws ClassCastException here, which aborts the rest of the
		// caller's updates.
		if (objectTemp != null)
			temp = (Integer) objectTemp;

		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCDisplayAttribute:getValueFromMap() ");
		return temp;
	}

	/**
	 * Returns the Color stored in the map under the given key.
	 * 
	 * @param map
	 *            from which to extract the value
	 * @param key
	 *            key to be used for extracting value from hash map
	 * @return Color stored in map with key, or null if there is none
	 */
	private Color getColorFromMap(Map map, int key) {
	
		if (Debug.enableDebug) Debug.trace(Debug.CC, "In CCDisplayAttribute:getColorFromMap() ");
		Color colorTemp = null;
		// The lookup boxes the key as an Integer, so map keys stored as other numeric types are
		// not found.
		Object objectTemp = map.get(new Integer(key));
		if (objectTemp != null)
			colorTemp = (Color) objectTemp;

		if (Debug.enableDebug) Debug.trace(Debug.CC, "Out CCDisplayAttribute:getColorFromMap() ");
		return colorTemp;
	}

	/**
	 * This method takes the parameters in a hashmap and sets each attribute
	 * present in it on the CC608DisplayAttribute instance.
	 * 
	 * @param map
	 *            provides values for each allowed CC set attributes specific to
	 *            given code.
	 */
	public void setCCAttributes608(HashMap map) 
	{
		if (Debug.enableDebug) Debug.trace(Debug.CC, "in CCDisplayAttribute.setCCAttributes608()");
	    // Uses the same key-to-attribute mapping as setCCAttributes708, applied to the CC608
	    // instance.
	    CC608DisplayAttribute ccAttributes = CC608DisplayAttribute.getInstance();
		
		int temp;
		temp = getValueFromMap(map, 2); 
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setIsUnderline(temp);
		
		Object objectTemp = map
				.get(new Integer(1));
		if (null != objectTemp)
			ccAttributes.setFontStyle(objectTemp.toString());
		temp = getValueFromMap(map, 7);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setFontSize(temp);

		temp = getValueFromMap(map, 0);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setIsItalized(temp);

		Color colorTemp = getColorFromMap(map, 3);
		if (null != colorTemp)
			ccAttributes.setBGColor(colorTemp);

		colorTemp = getColorFromMap(map, 5);
		if (null != colorTemp)
			ccAttributes.setFGColor(colorTemp);

		temp = getValueFromMap(map, 4);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setBGOpacity(temp);

		temp = getValueFromMap(map, 6);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setFGOpacity(temp);

		colorTemp = getColorFromMap(map,
				8);
		if (null != colorTemp)
			ccAttributes.setWindowBorderColor(colorTemp);

		temp = getValueFromMap(map, 9);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setwindowBorderType(temp);

		colorTemp = getColorFromMap(map,
				10);
		if (null != colorTemp)
			ccAttributes.setWindowColor(colorTemp);

		temp = getValueFromMap(map, 11);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setWindowOpacity(temp);

		temp = getValueFromMap(map, 12);
		if (CCConstants.INVALID_VALUE != temp)
			ccAttributes.setCharEdgeType(temp);

		colorTemp = getColorFromMap(map,
				13);
		if (null != colorTemp)
			ccAttributes.setCharEdgeColor(colorTemp);
		if (Debug.enableDebug) Debug.trace(Debug.CC, "out CCDisplayAttribute.setCCAttributes608()");
	}

	/**
	 * This method sets CC font style for both EIA608 and DTVCC objects.
	 * 
	 * @param indexNumber
	 *            stands for font-style from [0,7] and is used to fetch font
	 *            style family
	 */
	public void setCCFontStyle(int indexNumber) {

		// The index must be from 0 to 7, or an ArrayIndexOutOfBoundsException is thrown. Index 0
		// maps to DEFAULT_STRING.
		String strFS[] = { CCConstants.DEFAULT_STRING, "Courier",
				"Times New Roman", "Helvetica", "Arial", "Impress",
				"Coronet Script", "Engravers"};
	    if (Debug.enableDebug) Debug.trace(Debug.CC, "in CCDisplayAttribute.setCCFontStyle()");

		CC708DisplayAttribute ccAttributes = CC708DisplayAttribute.getInstance();
		CC608DisplayAttribute ccAttributes608 = CC608DisplayAttribute.getInstance();

		// The same style is applied to both the 708 and 608 attributes, so the two stay
		// consistent.
		ccAttributes.setFontStyle(strFS[indexNumber]);
		ccAttributes608.setFontStyle(strFS[indexNumber]);
		if (Debug.enableDebug) Debug.trace(Debug.CC, "out CCDisplayAttribute.setCCFontStyle()");
	}
}
