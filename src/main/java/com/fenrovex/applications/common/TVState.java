package com.fenrovex.applications.common;

import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.util.Vector;

import org.dvb.user.UserPreferenceManager;

/**
 * 
 * <h1>TVState</h1>
 * This class maintains the current TV state. The TV state means details such as the current
 * service information and locator, the current channel number, the mode of operation
 * and whether the TV is playing in video or audio mode.
 * 
 */
public class TVState {
    /**
     * The is a flag for Source Selection.
     */
    public static volatile boolean isSorceSelEnabled = false;
    /**
     * current channel number.
     */
    private int channelNumber = 0;

    /**
     * Flag used to indicate whether the TV is playing in video mode or audio mode.
     */
    private boolean state;

    /**
     * String to hold the ManagementLocatorName.
     */
    String locator;

    /**
     * current service info object.
     */
    private ServiceInfo currentServiceInfo = null;

    /**
     * User Preference manager object.
     */
    UserPreferenceManager manager;

    /**
     * Object reference for TVState.
     */
    static TVState tvstate;

    /**
     * The mode variable that indicates the mode of operation of the receiver.
     */
    private int mode;

    /**
     * Index into favourite list 0, or -1 when no channel is known.
     */
    private int channelIndex = -1;

    private static int countryIndex = -1;

    /**
     * Instantiates a new tVState.
     */
    public TVState() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_Constr: Enter");
        }
        channelNumber = 0;
        state = true;
        currentServiceInfo = null;
        mode = 0;
        channelIndex = -1;
        manager = UserPreferenceManager.getInstance();

        updateTvState();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_Constr: Exit ");
        }

    }

    static {
        // The singleton is created while the class is initialised, so the constructor reads the
        // preferences and favourites at that time.
        tvstate = new TVState();
    }

    /**
     * Update tv state.
     * Restores the last viewed channel from the user preference into the TV state.
     */
    private void updateTvState() {

        String indexString;
        String lastChannel;
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_updateTvState : Enter");
        }

        lastChannel = CommonUtils.readPreference("Last channel viewed");

        if ((null == lastChannel) || lastChannel.equals("")) {
            return;
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "CommonTVState_updateTvState :Read the locator from Prefereces");
        }

        // Last channel stores only a characther
        indexString = lastChannel;

        /* get the current index from user preference */

        channelIndex = indexString.charAt(0) - 1;

        final Vector firstList = Favorites.getInstance().getFavoriteList(0);
        if ((channelIndex < 0) || (channelIndex >= firstList.size())) {
            channelIndex = -1;
            return;
        }

        /* form the service info */

        currentServiceInfo = (ServiceInfo) firstList.get(channelIndex);

        /* get the locator */

        locator = currentServiceInfo.getLocator();

        // channel number is not same as channel index when user switches between different
        // fav lists. Channel number is the index in the current fav list.
        channelNumber = Favorites.getInstance().getCurrentFavoriteList()
                .indexOf(currentServiceInfo);
    }

    /**
     * Gets the service info.
     * This method will get the current service information such as the locator name 
     * which is currently playing. 
     * @return current service info
     */

    public ServiceInfo getServiceInfo() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "CommonTVState_getCurrentServiceInfo : Enter");
        }

        return currentServiceInfo;

    }

    /**
     * Sets the channel number.
     * This method sets the channel number based on the current selected channel
     * which is passed as parameter.
     * @param channelNum
     *            channel number of which TV state needs to set
     */
    public void setChannelNumber(final int channelNum) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "CommonTVState_setChannelNumber : Enter");

        }

        channelNumber = channelNum;

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "CommonTVState_setChannelNumber :Exit");
        }
    }

    /**
     * Gets the channel number.
     * Returns the current channel to which the TV is playing. If the current
     * channel is not in playing state, it will return the last channeviewed.
     * Result from this function will be used to set the cursor to this channel
     * when user enters Channel list from TV mode.
     */
    public int getChannelNumber() {

        if (Debug.enableDebug) {
            Debug.trace(
                    Debug.COMMON,
                    "CommonTVState_getChannelNumber : Returned "
                            + channelNumber);
        }

        return channelNumber;

    }

    /**
     * Sets the state.
     * @param value
     *            the new state
     */
    public void setState(final boolean value) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_setState : Enter");
        }
        state = value;

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_setState : Exit");
        }
    }

    /**
     * Checks if is state.
     * @return the state
     */
    public boolean isState() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "CommonTVState_isState : Returned --" + state);
        }

        return state;

    }

    /**
     * Sets the service info.
     * This method will set the current service information based on the current
     * selected channel which is passed as parameter.
     * 
     * @param info
     *            the new service info
     */

    public void setServiceInfo(final ServiceInfo info) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_setServiceInfo: Enter");

        }

        // The state is replaced only when there is no current service, when info is null, or when
        // the locator differs; an equal locator leaves everything unchanged.
        if ((currentServiceInfo == null) || (info == null) ||
                !info.getLocator().equals(currentServiceInfo.getLocator())) {
            // With a null info this gives index -1, and the preference is cleared below.
            channelIndex = Favorites.getInstance().getFavoriteList(0)
                    .indexOf(info);
            currentServiceInfo = info;
            channelNumber = Favorites.getInstance().getCurrentFavoriteList()
                    .indexOf(currentServiceInfo);
            if (null == info) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.COMMON,
                            "CommonTVState_setServiceInfo:ServiceInfo is null");
                }
                locator = null;
                CommonUtils.writeToPref("Last channel viewed", "");
            }
            else {
                // The index is encoded as the char with code index plus one, matching the decoding
                // in updateTvState.
                locator = info.getLocator();
                final String strIndex = String
                        .valueOf((char) (channelIndex + 1));
                CommonUtils.writeToPref("Last channel viewed", strIndex);
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "CommonTVState_setServiceInfo: Exit");

        }
    }

    /**
     * Update channel number.
     */
    public void updateChannelNumber() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "TVState_updateChannelNumber : Enter");
        }
        // Looks up the channel by the stored locator, so it follows the service after the current
        // favourite list changes.
        channelNumber = Favorites.getInstance().getCurrentFavoriteList()
                .getLocatorIndex(locator);
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON, "TVState_updateChannelNumber : Exit");
        }
    }

    /**
     * Gets the single instance of CommonTVState.
     * This method returns instance of this class.
     * @return single instance of CommonTVState
     */
    public static TVState getInstance() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "CommonTVState_getInstance: Entered and exited");
        }
        return tvstate;
    }

    /**
     * Sets the mode of operation and stores it in the user preference.
     * @param mode
     *            the mode to set
     */
    public void setMode(final int mode) {
        this.mode = mode;
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "TVState_setMode : Enter and Exit with mode as " + this.mode);
        }
        CommonUtils.writeToPref("Mode of Operation",String.valueOf(mode));

    }

    /**
     * Gets the mode of operation.
     * @return Returns the mode
     */
    public int getMode() {

        // Zero means unset, so a mode of 0 set by the caller is re-read from the preference on
        // every call.
        if (mode == 0) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.COMMON,
                        "TVState_getMode : Reading from User preference");
            }
            final String modeValue = CommonUtils.readPreference("Mode of Operation");
            if (null != modeValue) {
                // A stored value that is not a number throws NumberFormatException.
                mode = Integer.parseInt(modeValue);
            }
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,
                    "TVState_getMode : Exit with mode as " + mode);
        }
        return mode;
    }

    /**
     * Reset service info.
     */
    public void resetServiceInfo() {
        final Vector favoriteList = Favorites.getInstance().getFavoriteList(0);
        if (favoriteList.isEmpty()) {
            CommonUtils.writeToPref("Last channel viewed", "");
            currentServiceInfo = null;
            locator = null;
            channelIndex = -1;
            channelNumber = -1;
        }
        else {
            // Encodes index 0 as the char with code 1, the same encoding used by setServiceInfo.
            final String strIndex = String.valueOf((char) (0 + 1));
            CommonUtils.writeToPref("Last channel viewed", strIndex);
            currentServiceInfo = (ServiceInfo) favoriteList.get(0);
            locator = currentServiceInfo.getLocator();
            channelIndex = 0;
            channelNumber = 0;
        }

    }

    /**
     * Sets the countryindex.
     * @param index
     *            the country index to set
     */
    public static void setCountryindex(final int index) {
        countryIndex = index;
    }

    /**
     * Gets the countryindex.
     * @return the country index
     */
    public static int getCountryindex() {
        // When no stored code matches, the index stays -1 and the lookup repeats on the next call.
        if (countryIndex == -1) {
            try {
                final String country = CommonUtils
                        .readPreference("Country Of Installation");
                if (country != null) {
                    for (int i = 0; i < RAPPConstant.COUNTRY_CODES.length; ++i) {
                        if (RAPPConstant.COUNTRY_CODES[i]
                                .equalsIgnoreCase(country)) {
                            countryIndex = i;
                            break;
                        }
                    }
                }

            }
            catch (final Exception e) {
                Debug.error("Error while reading country", e);
            }
        }
        return countryIndex;
    }
}
