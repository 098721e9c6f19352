package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.ClosedCaptioningAttributeImpl;

import org.ocap.media.ClosedCaptioningControl;

public final class SetupSettings extends CommonSetUpSettings
{
	private static SetupSettings setupSettings = null;

	private transient String ccStatus;
	private transient String ccType;
	private transient String basicCC;
	private transient String advancedCC;
	private transient String ccFontSize;
	private transient String ccFontStyle;
	private transient String ccForegroundColor;
	private transient String ccForegroundOpacity;
	private transient String ccBackgroundColor;
	private transient String ccBackgroundOpacity;
	private transient String ccEdgeColor;
	private transient String ccEdgeStyle;

	private SetupSettings()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings:SetupSettings():Enter");
		}
		loadInitialValue();
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings:SetupSettings():Exit");
		}
	}

	public void loadInitialValue()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings:loadInitialValue():Enter");
		}

		super.loadInitialValue();
		// Each default is written as the code of a default name, so a missing preference is stored
		// as a code, such as "0" for the second status name, and not as a display name.
		ccStatus = getExpandedCCStatusName(readPrefValue("Closed Caption", getCCStatusCode(CCOSDConstants.CC_STATUS_NAMES[1])));
		ccType = getExpandedCCTypeName(readPrefValue("CC Type", getCCTypeCode(CCOSDConstants.CC_TYPE_NAMES[0])));
		basicCC = getExpandedBasicCCName(readPrefValue("CC Basic Service", getBasicCCCode(CCOSDConstants.BASIC_CC_NAMES[0])));
		advancedCC = getExpandedAdvancedCCName(readPrefValue("CC Advanced Service", getAdvancedCCCode(CCOSDConstants.ADVANCED_CC_NAMES[0])));
		ccFontSize = getExpandedCCFontSizeName(readPrefValue("CC Font Size", getCCFontSizeCode(CCOSDConstants.CC_FONT_SIZE_NAMES[0])));
		ccFontStyle = getExpandedCCFontStyleName(readPrefValue("CC Font Style", getCCFontStyleCode(CCOSDConstants.CC_FONT_STYLE_NAMES[0])));
		ccForegroundColor = getExpandedCCForegroundColorName(readPrefValue("CC FG Color", getCCForegroundColorCode(CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[0])));
		ccForegroundOpacity = getExpandedCCForegroundOpacityName(readPrefValue("CC FG Opacity", getCCForegroundOpacityCode(CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[0])));
		ccBackgroundColor = getExpandedCCBackgroundColorName(readPrefValue("CC BG Color", getCCBackgroundColorCode(CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[0])));
		ccBackgroundOpacity = getExpandedCCBackgroundOpacityName(readPrefValue("CC BG Opacity", getCCBackgroundOpacityCode(CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[0])));
		// Each pair of readPrefValue and expand methods must use the same code table, or a stored
		// value expands to the wrong name or to the fallback.
		ccEdgeStyle = getExpandedCCEdgeStyleName(readPrefValue("CC Char edge type", getCCEdgeStyleCode(CCOSDConstants.CC_EDGE_STYLE_NAMES[0])));
		ccEdgeColor = getExpandedCCEdgeColorName(readPrefValue("CC Char edge color", getCCEdgeColorCode(CCOSDConstants.CC_EDGE_COLOR_NAMES[0])));

		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings:loadInitialValue():Exit");
		}
	}
	/**
	 * Returns the stored string for prefName; if none is stored, the default is written back
	 * first, so later reads find a value.
	 */
	private String readPrefValue(String prefName ,String defaultValue)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:readPrefValue():Enter");
		Object prefValue = null;
		// A stored value is returned as is and is not checked; a non-numeric value makes the
		// Integer.parseInt in the expand methods throw NumberFormatException.
		String preferenceString = CommonUtils.readPreference(prefName);
		if (null == preferenceString)
		{
			// set default value
			preferenceString = defaultValue;
			CommonUtils.writeToPref(prefName, preferenceString);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:readPrefValue():Exit");
		return preferenceString;
	}
	/**
	 * This method is used to obtain the singleton object of
	 * SetupSettings.
	 *
	 * @return SetupSettings
	 * 				Singleton object of SetupSettings class
	 */
	public static SetupSettings getInstance()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings:getInstance():Enter");
		}
		// The instance is created lazily without synchronisation, so the first call must come from
		// one thread at a time.
		if (setupSettings == null)
		{
			// The constructor reads all preferences, and may write defaults, before the instance
			// is returned.
			setupSettings = new SetupSettings();
		}

		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings:getInstance():Exit");
		}
		return setupSettings;
	}

	/**
	 * This method is used to obtain the CC Status from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Status value
	 */
	public String getCCStatus()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getBasicCC():Enter");
		}
		return ccStatus;
	}


	/**
	 * This method is used to obtain the CC Type from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Type value
	 */
	public String getCCType()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getBasicCC():Enter");
		}
		return ccType;
	}


	/**
	 * This method is used to obtain the Basic CC value from the SetUpSettings.
	 *
	 * @return String
	 * 				Basic CC value
	 */
	public String getBasicCC()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getBasicCC():Enter");
		}
		return basicCC;
	}

	/**
	 * This method is used to obtain the Advanced CC value from the SetUpSettings.
	 *
	 * @return String
	 * 				Advanced CC value
	 */
	 public String getAdvancedCC()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getAdvancedCC():Enter");
		}
		return advancedCC;
	}
	/**
	 * This method is used to obtain the CC Font Size from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Font Size value
	 */
	public String getCCFontSize()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "RAPPAudioSettings_getFontSize():Enter");
		}
		return ccFontSize;
	}

	/**
	 * This method is used to obtain the CC Font Style from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Font Style value
	 */
	public String getCCFontStyle()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getFont():Enter");
		}
		return ccFontStyle;
	}

	/**
	 * This method is used to obtain the CC Foreground Color from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Foreground Color value
	 */
	public String getCCForegroundColor()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getForegroundColor():Enter");
		}
		return ccForegroundColor;
	}

	/**
	 * This method is used to obtain the CC Foreground Opacity from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Foreground Opacity value
	 */
	public String getCCForegroundOpacity()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getForegroundOpacity():Enter");
		}
		return ccForegroundOpacity;
	}

	/**
	 * This method is used to obtain the CC Background Color from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Background Color value
	 */
	public String getCCBackgroundColor()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getBackgroundColor():Enter");
		}
		return ccBackgroundColor;
	}

	/**
	 * This method is used to obtain the CC Background Opacity from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Background Opacity value
	 */
	public String getCCBackgroundOpacity()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getBackgroundOpacity():Enter");
		}
		return ccBackgroundOpacity;
	}

	/**
	 * This method is used to obtain the CC Edge Color from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Edge Color value
	 */
	public String getCCEdgeColor()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getCharacterEdgeColor():Enter");
		}
		return ccEdgeColor;
	}

	/**
	 * This method is used to obtain the CC Edge Style from the SetUpSettings.
	 *
	 * @return String
	 * 				CC Edge Style value
	 */
	public String getCCEdgeStyle()
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_getCharacterEdge():Enter");
		}
		return ccEdgeStyle;
	}

	/**
	 * This method is used to set  the Closed Caption Status to the SetUpSettings.
	 *
	 * @param aCCStatus
	 * 				<code>String</code> CC Status
	 */

	public void setCCStatus(String aCCStatus)
	{
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_set CC Status():Enter");
		}
		Object prefCCStatus = null;
		// Get prefStatus to set to preference file
		aCCStatus = getCCStatusCode(aCCStatus);
		// The code methods never return null, so this branch always runs; an unknown name is
		// stored as the fallback code.
		if (aCCStatus!= null)
		{
			// Set CC status
			ccStatus = getExpandedCCStatusName(aCCStatus);
			// Write to preference file
			CommonUtils.writeToPref("Closed Caption", aCCStatus);
		}
		if(Debug.enableDebug)
		{
			Debug.trace(Debug.OSDMENU, "SetupSettings_set CC Status():Exit");
		}
	}


	/**
	 * This method is used to set  the Closed Caption Type to the SetUpSettings.
	 *
	 * @param aCCType
	 * 				<code>String</code> CC Type
	 */
	public void setCCType(String aCCType)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setCCType():Enter");
		//Get CCType to set to preference file
		aCCType = getCCTypeCode(aCCType);
		if (aCCType!= null)
		{
			// Set CC Type
			ccType = getExpandedCCTypeName(aCCType);
			// Write to preference file
			CommonUtils.writeToPref("CC Type", aCCType);
		}

		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setCCType():Exit");
	}

	/**
	 * This method is used to set  the Basic CC value to the SetUpSettings.
	 *
	 * @param aBasicCC
	 * 				<code>String</code> Basic CC value String
	 */
	public void setBasicCC(String aBasicCC)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setBasicCC():Enter");
		//Get basicCCString to set to preference file
		aBasicCC = getBasicCCCode(aBasicCC);
		if (aBasicCC!= null)
		{
			// Set Basic CC
			basicCC =getExpandedBasicCCName(aBasicCC) ;
			// Write to preference file
			CommonUtils.writeToPref("CC Basic Service", aBasicCC);
		}

		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setBasicCC():Exit");
	}

	/**
	 * This method is used to set  the Advanced CC value to the SetUpSettings.
	 *
	 * @param aAdvancedCC
	 * 				<code>String</code> Advanced CC value String
	 */
	public void setAdvancedCC(String aAdvancedCC)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setAdvancedCC:Enter");
		//Get advanced CC code to set to preference file
		aAdvancedCC = getAdvancedCCCode(aAdvancedCC);
		if (aAdvancedCC!= null)
		{
			// Set Advanced CC
			advancedCC =getExpandedAdvancedCCName(aAdvancedCC) ;
			// Write to preference file
			CommonUtils.writeToPref("CC Advanced Service", aAdvancedCC);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setAdvancedCC:Exit");
	}

	/**
	 * This method is used to set  the CC Font Size to the SetUpSettings.
	 *
	 * @param aCCFontSize
	 * 				<code>String</code> CC Font Size String
	 */
	public void setCCFontSize(String aCCFontSize)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setFontSize:Enter");
		//Get font size code to set to preference file
		aCCFontSize = getCCFontSizeCode(aCCFontSize);
		if (aCCFontSize!= null)
		{
			// Set CC Font Size
			ccFontSize =getExpandedCCFontSizeName(aCCFontSize) ;
			// Write to preference file
			CommonUtils.writeToPref("CC Font Size", aCCFontSize);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setFontSize:Exit");
	}

	/**
	 * This method is used to set  the CC Font Style to the SetUpSettings.
	 *
	 * @param aCCFontStyle
	 * 				<code>String</code> CC Font Style String
	 */
	public void setCCFontStyle(String aCCFontStyle)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setgetFontStyle:Enter");
		//Get font style code to set to preference file
		aCCFontStyle = getCCFontStyleCode(aCCFontStyle);
		if (aCCFontStyle!= null)
		{
			// Set CC Font Style
			ccFontStyle =getExpandedCCFontStyleName(aCCFontStyle) ;
			// Write to preference file
			CommonUtils.writeToPref("CC Font Style", aCCFontStyle);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setgetFontStyle:Exit");
	}

	/**
	 * This method is used to set  the CC Foreground Color to the SetUpSettings.
	 *
	 * @param aCCForegroundColor
	 * 				<code>String</code> CC Foreground Color String
	 */
	public void setCCForegroundColor(String aCCForegroundColor)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setForegroundColor:Enter");
		//Get foreground color code to set to preference file
		aCCForegroundColor = getCCForegroundColorCode(aCCForegroundColor);
		if (aCCForegroundColor!= null)
		{
			// Set CC Foreground Color
			ccForegroundColor =getExpandedCCForegroundColorName(aCCForegroundColor) ;
			// Write to preference file
			CommonUtils.writeToPref("CC FG Color", aCCForegroundColor);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setForegroundColor:Exit");
	}

	/**
	 * This method is used to set  the CC Foreground Opacity to the SetUpSettings.
	 *
	 * @param aCCForegroundOpacity
	 * 				<code>String</code> CC Foreground Opacity String
	 */
	public void setCCForegroundOpacity(String aCCForegroundOpacity)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setForegroundOpacity:Enter");
		//Get foreground opacity code to set to preference file
		aCCForegroundOpacity = getCCForegroundOpacityCode(aCCForegroundOpacity);
		if (aCCForegroundOpacity!= null)
		{
			// Set CC Foreground Opacity
			ccForegroundOpacity =getExpandedCCForegroundOpacityName(aCCForegroundOpacity) ;
			// Write to preference file
			CommonUtils.writeToPref("CC FG Opacity", aCCForegroundOpacity);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setForegroundOpacity:Exit");
	}

	/**
	 * This method is used to set  the CC Background Color to the SetUpSettings.
	 *
	 * @param aCCBackgroundColor
	 * 				<code>String</code> CC Background Color String
	 */
	public void setCCBackgroundColor(String aCCBackgroundColor)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setBackgroundColor:Enter");
		//Get background color code to set to preference file
		aCCBackgroundColor = getCCBackgroundColorCode(aCCBackgroundColor);
		if (aCCBackgroundColor!= null)
		{
			// Set CC Background Color
			ccBackgroundColor =getExpandedCCBackgroundColorName(aCCBackgroundColor) ;
			// Write to preference file
			CommonUtils.writeToPref("CC BG Color", aCCBackgroundColor);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setBackgroundColor:Exit");
	}

	/**
	 * This method is used to set  the CC Background Opacity to the SetUpSettings.
	 *
	 * @param aCCBackgroundOpacity
	 * 				<code>String</code> CC Background Opacity String
	 */
	public void setCCBackgroundOpacity(String aCCBackgroundOpacity)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setBackgroundOpacity:Enter");
		//Get background opacity code to set to preference file
		aCCBackgroundOpacity = getCCBackgroundOpacityCode(aCCBackgroundOpacity);
		if (aCCBackgroundOpacity!= null)
		{
			// Set CC Background Opacity
			ccBackgroundOpacity =getExpandedCCBackgroundOpacityName(aCCBackgroundOpacity) ;
			// Write to preference file
			CommonUtils.writeToPref("CC BG Opacity", aCCBackgroundOpacity);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_setBackgroundOpacity:Exit");
	}

	/**
	 * This method is used to set  the CC Edge Color to the SetUpSettings.
	 *
	 * @param aCCEdgeColor
	 * 				<code>String</code> CC Edge Color String
	 */
	public void setCCEdgeColor(String aCCEdgeColor)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_CharacterEdgeColor:Enter");
		//Get edge color code to set to preference file
		aCCEdgeColor = getCCEdgeColorCode(aCCEdgeColor);
		if (aCCEdgeColor!= null)
		{
			// Set CC Edge Color
			ccEdgeColor =getExpandedCCEdgeColorName(aCCEdgeColor) ;
			// Write to preference file
			CommonUtils.writeToPref("CC Char edge color", aCCEdgeColor);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_CharacterEdgeColor():Exit");
	}

	/**
	 * This method is used to set  the CC Edge Style to the SetUpSettings.
	 *
	 * @param aCCEdgeStyle
	 * 				<code>String</code> CC Edge Style String
	 */
	public void setCCEdgeStyle(String aCCEdgeStyle)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_CharacterEdgeStyle:Enter");
		//Get edge style code to set to preference file
		aCCEdgeStyle = getCCEdgeStyleCode(aCCEdgeStyle);
		if (aCCEdgeStyle!= null)
		{
			// Set CC Edge Style
			ccEdgeStyle =getExpandedCCEdgeStyleName(aCCEdgeStyle) ;
			// Write to preference file
			CommonUtils.writeToPref("CC Char edge type", aCCEdgeStyle);
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_CharacterEdgeStyle():Exit");
	}

	/**
	 * This method returns the display name for a CC Status code
	 * @param CCStatusCode
	 * @return CC Status name
	 */
	public String getExpandedCCStatusName(String CCStatusCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedCCStatusName():Enter");
		String ccStatusName = null;
		// A non-numeric code makes parseInt throw NumberFormatException, so only numeric strings
		// reach the switch.
		int statusCode = Integer.parseInt(CCStatusCode);
		switch(statusCode)
		{
		 // Codes do not follow name order: code 0 maps to the second name and code 1 to the first,
		 // matching getCCStatusCode.
		 case 0 :
			ccStatusName = CCOSDConstants.CC_STATUS_NAMES[1];
			break;
		 case 1 :
			ccStatusName = CCOSDConstants.CC_STATUS_NAMES[0];
			break;
		 case 2 :
			ccStatusName = CCOSDConstants.CC_STATUS_NAMES[2];
			break;
		 default:
			//
			// If you reach this point, the persisted value is invalid.
			// In this case, fall back to the default and report the error.
			//
			ccStatusName = CCOSDConstants.CC_STATUS_NAMES[1];
			Debug.error("SetupSettings::getExpandedCCStatusName Invalid persistent data " );
			break;
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getExpandedCCStatusName():Exit");
		return ccStatusName;
	}


	/**
	 * This method returns the display name for a CC Type code
	 * @param CCTypeCode
	 * @return CC Type name
	 */
	public String getExpandedCCTypeName(String CCTypeCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedCCTypeName():Enter");
		String ccTypeName = null;
		int typeCode = Integer.parseInt(CCTypeCode);
		switch(typeCode)
		{
		 case 0 :
			ccTypeName = CCOSDConstants.CC_TYPE_NAMES[0];
			break;
		 case 1 :
			ccTypeName = CCOSDConstants.CC_TYPE_NAMES[1];
			break;
		 case 2 :
			ccTypeName = CCOSDConstants.CC_TYPE_NAMES[2];
			break;
		 default:
			//
			// If you reach this point, the persisted value is invalid.
			// In this case, fall back to the default and report the error.
			//
			ccTypeName = CCOSDConstants.CC_TYPE_NAMES[0];
			Debug.error("SetupSettings::getExpandedCCTypeName Invalid persistent data " );
			break;
		}
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getExpandedCCTypeName():Exit");
		return ccTypeName;
	}

      /**
	  *  This method returns the display name for a Basic CC code
	  * @param basicCCCode
	  * @return basicCCString
      */
	public String getExpandedBasicCCName(String basicCCCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedBasicCCName():Enter");
		String basicCCString = null;
		int basicCC= Integer.parseInt(basicCCCode);
		switch(basicCC)
		{
			// Codes run 1 to 8 for name indexes 0 to 7; code 0 is not valid and falls back to the
			// first name.
			case 1 :
				basicCCString = CCOSDConstants.BASIC_CC_NAMES[0];
			    break;
			case 2:
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[1];
				break;
			case 3 :
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[2];
				break;
			case 4 :
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[3];
				break;
			case 5 :
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[4];
				break;
			case 6 :
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[5];
				break;
			case 7 :
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[6];
				break;
			case 8 :
				basicCCString =CCOSDConstants.BASIC_CC_NAMES[7];
				break;
			default:
				{
				   //
				   // If you reach this point, the persisted value is invalid.
				   // In this case, fall back to the default and report the error.
				   //
						basicCCString =CCOSDConstants.BASIC_CC_NAMES[0];
						Debug.error("SetupSettings::getExpandedBasicCCName Invalid persistent data " );
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getExpandedBasicCCName():Exit");
        return basicCCString;
	}

      /**
	  *  This method returns the display name for an Advanced CC code
	  * @param advancedCCCode
	  * @return advancedCCString
      */

	public String getExpandedAdvancedCCName(String advancedCCCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedAdvancedCCName():Enter");
		String advancedCCString = null;
		int advancedCC= Integer.parseInt(advancedCCCode);
		switch(advancedCC)
		{
			// Codes run 1 to 6 for name indexes 0 to 5; anything else falls back to the first
			// name.
			case 1 :
				advancedCCString = CCOSDConstants.ADVANCED_CC_NAMES[0];
				break;
			case 2:
				advancedCCString =CCOSDConstants.ADVANCED_CC_NAMES[1];
				break;
			case 3 :
				advancedCCString =CCOSDConstants.ADVANCED_CC_NAMES[2];
				break;
			case 4 :
				advancedCCString =CCOSDConstants.ADVANCED_CC_NAMES[3];
				break;
			case 5 :
				advancedCCString =CCOSDConstants.ADVANCED_CC_NAMES[4];
				break;
			case 6 :
				advancedCCString =CCOSDConstants.ADVANCED_CC_NAMES[5];
				break;
			default:
				{
				   //
				   // If you reach this point, the persisted value is invalid.
				   // In this case, fall back to the default and report the error.
				   //
						advancedCCString =CCOSDConstants.ADVANCED_CC_NAMES[0];
						Debug.error("SetupSettings::getExpandedAdvancedCCName Invalid persistent data " );
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedAdvancedCCName():Exit");
        return advancedCCString;
	}

	/**
	  *  This method returns the display name for a CC Font Size code
	  * @param CCFontSizeCode
	  * @return ccFontSize
      */
	public String getExpandedCCFontSizeName(String CCFontSizeCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccFontSizeName():Enter");
		String ccFontSizeName = null;
		int FontSizeCode = Integer.parseInt(CCFontSizeCode);
		switch(FontSizeCode)
		{
		  	// Code 9 stands for name index 0, and codes 0 to 2 for indexes 1 to 3;
		  	// getCCFontSizeCode uses the same mapping.
		  	case 0:
				ccFontSizeName = CCOSDConstants.CC_FONT_SIZE_NAMES[1];
			    break;
			case 1 :
				ccFontSizeName = CCOSDConstants.CC_FONT_SIZE_NAMES[2];
				break;
			case 2:
				ccFontSizeName =CCOSDConstants.CC_FONT_SIZE_NAMES[3];
				break;
			case 9:
				ccFontSizeName =CCOSDConstants.CC_FONT_SIZE_NAMES[0];
				break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						ccFontSizeName =CCOSDConstants.CC_FONT_SIZE_NAMES[0];
						Debug.error("SetupSettings::getExpandedCCFontSizeName Invalid persistent data " );
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccFontSizeName():Exit");
        return ccFontSizeName;
	}

	/**
	  *  This method returns the display name for a CC Font Style code
	  * @param CCFontStyleCode
	  * @return ccFontStyle
      */
	public String getExpandedCCFontStyleName(String CCFontStyleCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccFontStyleName():Enter");
		String ccFontStyleName = null;
		int fontstyleCode = Integer.parseInt(CCFontStyleCode);
		switch(fontstyleCode)
		{
		 	 // Code 9 stands for name index 0, and codes 1 to 7 map to the same index.
		 	 case 1:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[1];
			    break;
		 	 case 2:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[2];
			    break;
		 	 case 3:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[3];
			    break;
		 	 case 4:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[4];
			    break;
		 	 case 5:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[5];
			    break;
		 	 case 6:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[6];
			    break;
		 	 case 7:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[7];
			    break;
		 	 case 9:
				ccFontStyleName = CCOSDConstants.CC_FONT_STYLE_NAMES[0];
			    break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedCCFontStyleName Invalid persistent data ");
						ccFontStyleName =CCOSDConstants.CC_FONT_STYLE_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccFontStyleName():Exit");
        return ccFontStyleName;
	}
	/**
	  *  This method returns the display name for a CC Foreground Color code
	  * @param CCForegroundColorCode
	  * @return ccForegroundColor
      */
	public String getExpandedCCForegroundColorName(String CCForegroundColorCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccForegroundColorName():Enter");
		String ccForegroundColorName = null;
		int foregroundColorCode = Integer.parseInt(CCForegroundColorCode);
		switch(foregroundColorCode)
		{
		 	 // Code 9 stands for name index 0, and codes 1 to 8 map to the same index; the
		 	 // background and edge colors use the same rule.
		 	 case 1:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[1];
			    break;
		 	 case 2:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[2];
			    break;
		 	 case 3:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[3];
			    break;
		 	 case 4:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[4];
			    break;
		 	 case 5:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[5];
			    break;
		 	 case 6:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[6];
			    break;
		 	 case 7:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[7];
			    break;
		 	 case 8:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[8];
			    break;
		 	 case 9:
				ccForegroundColorName = CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[0];
			    break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedCCForegroundColorName Invalid persistent data ");
						ccForegroundColorName =CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccccForegroundColor():Exit");
        return ccForegroundColorName;
	}
	/**
	  *  This method returns the display name for a CC Foreground Opacity code
	  * @param CCForegroundOpacityCode
	  * @return ccForegroundOpacity
      */
	public String getExpandedCCForegroundOpacityName(String CCForegroundOpacityCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedForegroundOpacityName():Enter");
		String ccForegroundOpacityName = null;
		int foregroundOpacityCode = Integer.parseInt(CCForegroundOpacityCode);
		switch(foregroundOpacityCode)
		{
			 // Codes 1 and 4 are crossed: code 1 gives name index 4, and code 0 gives index 1.
			 case 0:
				ccForegroundOpacityName = CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[1];
			    break;
			 case 1:
				ccForegroundOpacityName = CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[4];
			    break;
			 case 2:
				ccForegroundOpacityName = CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[2];
			    break;
			 case 3:
				ccForegroundOpacityName = CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[3];
			    break;
		 	 case 9:
				ccForegroundOpacityName = CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[0];
			    break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedForegroundOpacityName Invalid persistent data ");
						ccForegroundOpacityName =CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedForegroundOpacityName():Exit");
        return ccForegroundOpacityName;
	}
	/**
	  *  This method returns the display name for a CC Background Color code
	  * @param CCBackgroundColorCode
	  * @return ccBackgroundColor
      */
	public String getExpandedCCBackgroundColorName(String CCBackgroundColorCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccBackgroundColorName():Enter");
		String ccBackgroundColorName = null;
		int BackgroundColorCode = Integer.parseInt(CCBackgroundColorCode);
		switch(BackgroundColorCode)
		{
		 	 case 1:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[1];
			    break;
		 	 case 2:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[2];
			    break;
		 	 case 3:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[3];
			    break;
		 	 case 4:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[4];
			    break;
		 	 case 5:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[5];
			    break;
		 	 case 6:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[6];
			    break;
		 	 case 7:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[7];
			    break;
		 	 case 8:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[8];
			    break;
		 	 case 9:
				ccBackgroundColorName = CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[0];
			    break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedccccBackgroundColor Invalid persistent data ");
						ccBackgroundColorName =CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccccBackgroundColor():Exit");
        return ccBackgroundColorName;
	}
	/**
	  *  This method returns the display name for a CC Background Opacity code
	  *  and also stores it in the current background opacity setting.
	  * @param CCBackgroundOpacityCode
	  * @return ccBackgroundOpacity
      */
	public String getExpandedCCBackgroundOpacityName(String CCBackgroundOpacityCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedBackgroundOpacityName():Enter");
		// Unlike the other expand methods, this one also assigns the ccBackgroundOpacity field, so
		// just converting a code overwrites the current background opacity setting.
		int BackgroundOpacityCode = Integer.parseInt(CCBackgroundOpacityCode);
		switch(BackgroundOpacityCode)
		{
			 // Code 1 is not handled and falls through to the default branch, which logs an error
			 // and returns the first name.
			 case 0:
				ccBackgroundOpacity = CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[1];
			    break;
			 case 2:
				ccBackgroundOpacity = CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[2];
			    break;
			 case 3:
				ccBackgroundOpacity = CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[3];
			    break;
			 case 9:
				ccBackgroundOpacity = CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[0];
			    break;

			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedBackgroundOpacityName Invalid persistent data ");
						ccBackgroundOpacity =CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedBackgroundOpacityName():Exit");
        return ccBackgroundOpacity;
	}
	/**
	  *  This method returns the display name for a CC Edge Color code
	  * @param CCEdgeColorCode
	  * @return ccEdgeColor
      */
	public String getExpandedCCEdgeColorName(String CCEdgeColorCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccEdgeColorColorName():Enter");
		String ccEdgeColorName = null;
		int EdgeColorCode = Integer.parseInt(CCEdgeColorCode);
		switch(EdgeColorCode)
		{
		 	 case 1:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[1];
			    break;
		 	 case 2:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[2];
			    break;
		 	 case 3:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[3];
			    break;
		 	 case 4:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[4];
			    break;
		 	 case 5:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[5];
			    break;
		 	 case 6:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[6];
			    break;
		 	 case 7:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[7];
			    break;
		 	 case 8:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[8];
			    break;
		 	 case 9:
				ccEdgeColorName = CCOSDConstants.CC_EDGE_COLOR_NAMES[0];
			    break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedccEdgeColor Invalid persistent data ");
						ccEdgeColorName =CCOSDConstants.CC_EDGE_COLOR_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccEdgeColor():Exit");
        return ccEdgeColorName;
	}
	/**
	  *  This method returns the display name for a CC Edge Style code
	  * @param CCEdgeStyleCode
	  * @return ccEdgeStyle
      */
	public String getExpandedCCEdgeStyleName(String CCEdgeStyleCode)
	{
		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccEdgeStyle_CCName():Enter");
		String ccEdgeStyleName = null;
		int edgeStyleCode = Integer.parseInt(CCEdgeStyleCode);
		switch(edgeStyleCode)
		{
		 	 // Codes 0 to 5 give name indexes 1 to 6, one higher than the code, and code 9 gives
		 	 // index 0.
		 	 case 0:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[1];
			    break;
		 	 case 1:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[2];
			    break;
		 	 case 2:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[3];
			    break;
		 	 case 3:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[4];
			    break;
		 	 case 4:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[5];
			    break;
		 	 case 5:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[6];
			    break;
		 	 case 9:
				ccEdgeStyleName = CCOSDConstants.CC_EDGE_STYLE_NAMES[0];
			    break;
			default:
				{
					//
					// If you reach this point, the persisted value is invalid.
					// In this case, fall back to the default and report the error.
					//
						Debug.error("SetupSettings::getExpandedccEdgeStyle Invalid persistent data ");
						ccEdgeStyleName =CCOSDConstants.CC_EDGE_STYLE_NAMES[0];
						break;
				}
    	}
        if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings_getExpandedccEdgeStyle_CCName():Exit");
        return ccEdgeStyleName;
	}

	/**
	 * This method returns the preference code for a CC Status name
	 * @param ccStatus
	 * @return ccStatusCode
	 */
       public String getCCStatusCode(String ccStatus)
       {
    	   if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCStatusCode():Enter");
           String ccStatusCode= null;
           // A null name matches nothing and takes the fallback, because equals is called on the
           // constant.
           if (CCOSDConstants.CC_STATUS_NAMES[0].equals(ccStatus))
           {
        	   ccStatusCode= "1";
           }
           else if (CCOSDConstants.CC_STATUS_NAMES[1].equals(ccStatus))
           {
        	   ccStatusCode = "0";
           }
           else if (CCOSDConstants.CC_STATUS_NAMES[2].equals(ccStatus))
           {
        	   ccStatusCode = "2";
           }
           else
           {
               //
               // If you reach this point, the given name is unknown.
               // In this case, fall back to the default and report the error.
               //
        	   ccStatusCode = "0";
               Debug.error("SetupSettings::getCCStatusCode Invalid String ");
           }
           if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCStatusCode():Exit");
           return ccStatusCode;
       }

      /**
	   * This method returns the preference code for a CC Type name
	   * @param ccType
	   * @return ccTypeCode
       */
      public String getCCTypeCode(String ccType)
      {
    	  if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCTypeCode():Enter");
          String ccTypeCode= null;
          if (CCOSDConstants.CC_TYPE_NAMES[0].equals(ccType))
          {
        	  ccTypeCode = "0";
          }
          else if (CCOSDConstants.CC_TYPE_NAMES[1].equals(ccType))
          {
        	  ccTypeCode = "1";
          }
          else if (CCOSDConstants.CC_TYPE_NAMES[2].equals(ccType))
          {
        	  ccTypeCode ="2";
          }
          else
          {
              //
              // If you reach this point, the given name is unknown.
              // In this case, fall back to the default and report the error.
              //
        	  ccTypeCode = "0";
              Debug.error("SetupSettings::getCCTypeCode Invalid String ");
          }
          if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCTypeCode():Exit");
          return ccTypeCode;
      }

      /**
	   * This method returns the preference code for a CC Font Size name
	   * @param ccFontSize
	   * @return ccFontSizeCode
       */
      public String getCCFontSizeCode(String ccFontSize)
      {
    	  if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCFontSizeCode():Enter");
          String ccFontSizeCode= null;
          // Index 0 is checked last here, but the names are compared for equality, so the order
          // only matters if two names were the same.
          if (CCOSDConstants.CC_FONT_SIZE_NAMES[1].equals(ccFontSize))
          {
        	  ccFontSizeCode = "0";
          }
          else if(CCOSDConstants.CC_FONT_SIZE_NAMES[2].equals(ccFontSize))
          {
        	  ccFontSizeCode = "1";
          }
          else if(CCOSDConstants.CC_FONT_SIZE_NAMES[3].equals(ccFontSize))
          {
        	  ccFontSizeCode= "2";
          }
          else if(CCOSDConstants.CC_FONT_SIZE_NAMES[0].equals(ccFontSize))
          {
        	  ccFontSizeCode = "9";
          }
          else
          {
              //
              // If you reach this point, the given name is unknown.
              // In this case, fall back to the default and report the error.
              //
        	  ccFontSizeCode = "9";
              Debug.error("SetupSettings::getCCFontSizeCode Invalid String ");
          }
          if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCFontSizeCode():Exit");
          return ccFontSizeCode;
      }

      /**
	   * This method returns the preference code for a Basic CC name
	   * @param basicCC
	   * @return basicCCCode
	    */
	  public String getBasicCCCode(String basicCC)
	  {
		  if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getBasicCCCode():Enter");
	      String basicCCCode= null;
	      if (CCOSDConstants.BASIC_CC_NAMES[0].equals(basicCC))
	      {
	    	  basicCCCode = "1";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[1].equals(basicCC))
	      {
	    	  basicCCCode ="2";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[2].equals(basicCC))
	      {
	    	  basicCCCode = "3";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[3].equals(basicCC))
	      {
	    	  basicCCCode = "4";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[4].equals(basicCC))
	      {
	    	  basicCCCode = "5";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[5].equals(basicCC))
	      {
	    	  basicCCCode = "6";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[6].equals(basicCC))
	      {
	    	  basicCCCode = "7";
	      }
	      else if (CCOSDConstants.BASIC_CC_NAMES[7].equals(basicCC))
	      {
	    	  basicCCCode = "8";
	      }
	      else
	      {
	          //
	          // If you reach this point, the given name is unknown.
	          // In this case, fall back to the default and report the error.
	          //
	    	  basicCCCode = "1";
	          Debug.error("SetupSettings::getBasicCCCode() Invalid String ");
	      }
	      if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getBasicCCCode():Exit");
		  return basicCCCode;
	  }
      /**
	   * This method returns the preference code for an Advanced CC name
	   * @param advancedCC
	   * @return advancedCCCode
       */
      public String getAdvancedCCCode(String advancedCC)
      {
    	  if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getAdvancedCCCode():Enter");
          String advancedCCCode= null;
          if (CCOSDConstants.ADVANCED_CC_NAMES[0].equals(advancedCC))
          {
        	  advancedCCCode = "1";
          }
          else if (CCOSDConstants.ADVANCED_CC_NAMES[1].equals(advancedCC))
          {
        	  advancedCCCode ="2";
          }
          else if (CCOSDConstants.ADVANCED_CC_NAMES[2].equals(advancedCC))
          {
        	  advancedCCCode = "3";
          }
          else if (CCOSDConstants.ADVANCED_CC_NAMES[3].equals(advancedCC))
          {
        	  advancedCCCode = "4";
          }
          else if (CCOSDConstants.ADVANCED_CC_NAMES[4].equals(advancedCC))
          {
        	  advancedCCCode = "5";
          }
          else if (CCOSDConstants.ADVANCED_CC_NAMES[5].equals(advancedCC))
          {
        	  advancedCCCode = "6";
          }
          else
          {
              //
              // If you reach this point, the given name is unknown.
              // In this case, fall back to the default and report the error.
              //
        	  advancedCCCode = "1";
              Debug.error("SetupSettings::getAdvancedCCCode() Invalid String ");
          }
          if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getAdvancedCCCode():Exit");
          return advancedCCCode;
      }

    /**
	 * This method returns the preference code for a CC Font Style name
	 * @param ccFontStyle
	  * @return ccFontStyleCode
      */
     public String getCCFontStyleCode(String ccFontStyle)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCFontStyleCode():Enter");
         String ccFontStyleCode= null;
         if (CCOSDConstants.CC_FONT_STYLE_NAMES[0].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "9";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[1].equals(ccFontStyle))
         {
        	 ccFontStyleCode ="1";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[2].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "2";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[3].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "3";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[4].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "4";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[5].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "5";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[6].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "6";
         }
         else if (CCOSDConstants.CC_FONT_STYLE_NAMES[7].equals(ccFontStyle))
         {
        	 ccFontStyleCode = "7";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccFontStyleCode = "9";
             Debug.error("SetupSettings::getCCFontStyleCode() Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCFontStyleCode():Exit");
		 return ccFontStyleCode;
      }

      /**
	   * This method returns the preference code for a CC Foreground Color name
	   * @param ccForegroundColor
	   * @return ccForegroundColorCode
       */
     public String getCCForegroundColorCode(String ccForegroundColor)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCForegroundColorCode():Enter");
         String ccForegroundColorCode= null;
         if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[0].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "9";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[1].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode ="1";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[2].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "2";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[3].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "3";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[4].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "4";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[5].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "5";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[6].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "6";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[7].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "7";
         }
         else if (CCOSDConstants.CC_FOREGROUND_COLOR_NAMES[8].equals(ccForegroundColor))
         {
        	 ccForegroundColorCode = "8";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccForegroundColorCode = "9";
             Debug.error("SetupSettings::getCCForegroundColorCode() Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCForegroundColorCode():Exit");
		 return ccForegroundColorCode;
      }

      /**
	   * This method returns the preference code for a CC Foreground Opacity name
	   * @param ccForegroundOpacity
	   * @return ccForegroundOpacityCode
       */
     public String getCCForegroundOpacityCode(String ccForegroundOpacity)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCForegroundOpacityCode():Enter");
         String ccForegroundOpacityCode= null;
         if (CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[0].equals(ccForegroundOpacity))
         {
        	 ccForegroundOpacityCode = "9";
         }
         else if (CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[1].equals(ccForegroundOpacity))
         {
        	 ccForegroundOpacityCode ="0";
         }
         else if (CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[2].equals(ccForegroundOpacity))
         {
        	 ccForegroundOpacityCode = "2";
         }
         else if (CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[3].equals(ccForegroundOpacity))
         {
        	 ccForegroundOpacityCode = "3";
         }
         else if (CCOSDConstants.CC_FOREGROUND_OPACITY_NAMES[4].equals(ccForegroundOpacity))
         {
        	 // Index 4 maps to "1", which is the reverse of the swap in
        	 // getExpandedCCForegroundOpacityName.
        	 ccForegroundOpacityCode = "1";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccForegroundOpacityCode = "9";
             Debug.error("SetupSettings::getCCForegroundOpacityCode() Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCForegroundOpacityCode():Exit");
		 return ccForegroundOpacityCode;
      }

     /**
	   * This method returns the preference code for a CC Background Color name
	   * @param ccBackgroundColor
	   * @return ccBackgroundColorCode
      */

     public String getCCBackgroundColorCode(String ccBackgroundColor)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCBackgroundColorCode():Enter");
         String ccBackgroundColorCode= null;
         if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[0].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "9";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[1].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode ="1";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[2].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "2";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[3].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "3";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[4].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "4";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[5].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "5";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[6].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "6";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[7].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "7";
         }
         else if (CCOSDConstants.CC_BACKGROUND_COLOR_NAMES[8].equals(ccBackgroundColor))
         {
        	 ccBackgroundColorCode = "8";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccBackgroundColorCode = "9";
             Debug.error("SetupSettings::getCCBackgroundColorCode() Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCBackgroundColorCode():Exit");
		 return ccBackgroundColorCode;

       }

     /**
	   * This method returns the preference code for a CC Background Opacity name
	   * @param ccBackgroundOpacity
	   * @return ccBackgroundOpacityCode
       */
     public String getCCBackgroundOpacityCode(String ccBackgroundOpacity)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCBackgroundOpacityCode():Enter");
         String ccBackgroundOpacityCode= null;
         if (CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[0].equals(ccBackgroundOpacity))
         {
        	 ccBackgroundOpacityCode = "9";
         }
         else if (CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[1].equals(ccBackgroundOpacity))
         {
        	 ccBackgroundOpacityCode ="0";
         }
         else if (CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[2].equals(ccBackgroundOpacity))
         {
        	 ccBackgroundOpacityCode = "2";
         }
         else if (CCOSDConstants.CC_BACKGROUND_OPACITY_NAMES[3].equals(ccBackgroundOpacity))
         {
        	 ccBackgroundOpacityCode = "3";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccBackgroundOpacityCode= "9";
             Debug.error("SetupSettings::getCCBackgroundOpacityCode()Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCBackgroundOpacityCode():Exit");
		 return ccBackgroundOpacityCode;

      }


     /**
	   * This method returns the preference code for a CC Edge Color name
	   * @param ccEdgeColor
	   * @return ccEdgeColorCode
       */
     public String getCCEdgeColorCode(String ccEdgeColor)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCEdgeColorCode():Enter");
         String ccEdgeColorCode= null;
         if (CCOSDConstants.CC_EDGE_COLOR_NAMES[0].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode= "9";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[1].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode ="1";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[2].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode = "2";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[3].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode = "3";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[4].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode = "4";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[5].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode = "5";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[6].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode= "6";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[7].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode = "7";
         }
         else if (CCOSDConstants.CC_EDGE_COLOR_NAMES[8].equals(ccEdgeColor))
         {
        	 ccEdgeColorCode = "8";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccEdgeColorCode = "9";
             Debug.error("SetupSettings::getCCEdgeColorCode() Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCEdgeColorCode():Exit");
		 return ccEdgeColorCode;

      }

    /**
	   * This method returns the preference code for a CC Edge Style name
	   * @param ccEdgeStyle
	   * @return ccEdgeStyleCode
    */
     public String getCCEdgeStyleCode(String ccEdgeStyle)
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCEdgeStyleCode():Enter");
         String ccEdgeStyleCode= null;
         // Index 0 is checked last and gives "9", the same value as the fallback.
         if (CCOSDConstants.CC_EDGE_STYLE_NAMES[1].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode = "0";
         }
         else if (CCOSDConstants.CC_EDGE_STYLE_NAMES[2].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode ="1";
         }
         else if (CCOSDConstants.CC_EDGE_STYLE_NAMES[3].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode = "2";
         }
         else if (CCOSDConstants.CC_EDGE_STYLE_NAMES[4].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode = "3";
         }
         else if (CCOSDConstants.CC_EDGE_STYLE_NAMES[5].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode = "4";
         }
         else if (CCOSDConstants.CC_EDGE_STYLE_NAMES[6].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode = "5";
         }
         else if (CCOSDConstants.CC_EDGE_STYLE_NAMES[0].equals(ccEdgeStyle))
         {
        	 ccEdgeStyleCode = "9";
         }
         else
         {
             //
             // If you reach this point, the given name is unknown.
             // In this case, fall back to the default and report the error.
             //
        	 ccEdgeStyleCode = "9";
             Debug.error("SetupSettings::getCCEdgeStyleCode() Invalid String ");
         }
         if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:getCCEdgeStyleCode():Exit");
		 return ccEdgeStyleCode;
       }

     /**
      * this method sets the closed caption default attributes.
      */
     public void setDefaultCCAttributes()
     {
    	 if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:setDefaultCCAttributes():Enter");
    	 Object tempObject = null;
    	 // Set CC Status
    	 tempObject = (Object) CCSettingsView.getClosedCaptioningControl();
    	 // Without a control only the state and service number are skipped; the type notification
    	 // and all attribute changes below still run.
    	 if(tempObject != null)
    	 {
    	 	 ((ClosedCaptioningControl) tempObject).setClosedCaptioningState(Integer.parseInt(getCCStatusCode(ccStatus)));
    	 	 ((ClosedCaptioningControl) tempObject).setClosedCaptioningServiceNumber((Integer.parseInt(getBasicCCCode(basicCC))+63), Integer.parseInt(getAdvancedCCCode(advancedCC)));
    	 }
    	 else
    	 {
    		 Debug.warning(Debug.OSDMENU, "ClosedCaptioningControl is null");
    	 }
    	 // The type is sent as its code string, so an unrecognised type name is sent as "0".
    	 CCSettingsView.notifyCCServiceChanged(getCCTypeCode(ccType));
		int [] attributeSet = new int[1];
		Object [] attributeData = new Object[1];

		// Set the Font Size
		attributeSet[0] = 7;
		// Font size codes are 0, 1, 2 or 9; 9 is the code for the first entry of the size names,
		// which is also the fallback.
		attributeData[0] = new Integer (Integer.parseInt(getCCFontSizeCode(ccFontSize)));

		// The same one-element arrays are reused for every attribute, so each changeCCAttribute
		// call applies one attribute; the call order matches the order the fields are listed in
		// the class.
		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		// Set the Font Style
		attributeSet[0] = 1;
		attributeData[0] = new Integer (Integer.parseInt(getCCFontStyleCode(ccFontStyle)));

		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		// Set the Foreground Color
		attributeSet[0] = 5;
		// Colors are passed as whatever CCSettingsView.getCCColor returns for the display name,
		// not as a numeric code.
		attributeData[0] = CCSettingsView.getCCColor(ccForegroundColor);

		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		//Set the Foreground Opacity

		attributeSet[0] = 6;
		// Foreground opacity codes are not in index order: index 1 maps to "0", index 4 to "1",
		// indexes 2 and 3 to "2" and "3", and index 0 to "9".
		attributeData[0] = new Integer (Integer.parseInt(getCCForegroundOpacityCode(ccForegroundOpacity)));

		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		//Set the Background Color
		attributeSet[0] = 3;
		attributeData[0] = CCSettingsView.getCCColor(ccBackgroundColor);
		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		//Set the Background Opacity
		attributeSet[0] = 4;
		// Background opacity has no code "1"; its codes are 0, 2, 3 and 9.
		attributeData[0] = new Integer (Integer.parseInt(getCCBackgroundOpacityCode(ccBackgroundOpacity)));

		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		//Set the EdgeColor
		attributeSet[0] = 13;
		attributeData[0] = CCSettingsView.getCCColor(ccEdgeColor);

		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		//Set the EdgeStyle
		attributeSet[0] = 12;
		// Edge style codes run 0 to 5 for name indexes 1 to 6, with index 0 mapped to "9".
		attributeData[0] = new Integer (Integer.parseInt(getCCEdgeStyleCode(ccEdgeStyle)));

		ClosedCaptioningAttributeImpl.getCCInstance().changeCCAttribute(attributeSet, attributeData);

		if(Debug.enableDebug) Debug.trace(Debug.OSDMENU, "SetupSettings:setDefaultCCAttributes():Exit");
      }
     /**
      * Resetting to defaults means applying the values currently held in memory; nothing is reread
      * from preferences here.
      */
     public void setDefaultValues()
     {
    	 setDefaultCCAttributes();
     }
}
