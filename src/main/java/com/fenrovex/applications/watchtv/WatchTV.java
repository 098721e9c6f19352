/*
 * Drives the broadcast viewing screen on top of AbstractWatchTV. Digit and minus keys build a
 * "major-minor" string in channelNoBuffer. Once the string is complete, showChannel parses it,
 * looks the service up in favorite list 0 and asks the ServiceSelection singleton to preview it. A
 * found service also schedules an ad sticker request five seconds later through StampTimer; an
 * unknown or malformed number shows a translated error banner instead. generateTrigger tells the
 * current player's access-condition control to re-evaluate after a rating change or a password
 * validation.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.AdStickerAdt.AdStickerAdtManager;
import com.fenrovex.applications.common.ChannelListStickerManager;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.StampTimer;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.common.TriggeringModule;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.tads.StatisticalEngineUpdater;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.event.KeyEvent;
import java.rmi.RemoteException;

import javax.media.Controller;

import org.ocap.media.MediaAccessConditionControl;
import org.ocap.media.MediaPresentationEvaluationTrigger;

/**
 * Class WatchTV
 */

public class WatchTV extends AbstractWatchTV
{

    /**
     * Constructor for WatchTV
     */
    public WatchTV()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "WatchTV_constructor: Enter");
        TriggeringModule.getInstance().display();
        StatisticalEngineUpdater.getInstance();
        ChannelListStickerManager.getInstance().register();
        // getInstance returns this static reference, so it is null until a WatchTV has been
        // constructed and then refers to the latest one.
        watchTVObj = this;
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "WatchTV_condtructor: Exit");
    }

    public static WatchTV getInstance()
    {
        return watchTVObj;
    }

    protected void showChannel(String channelNumber)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "WatchTV_showChannel: Enter");
        int minor = 0, major = 0, delp = 0;
        // The delimiter position comes from find('-'), not from the channelNumber argument. It
        // must be past index 0 with at least one character after it: for "12-3", delp is 2, major
        // 12 and minor 3.
        delp = find('-');
        if ((delp > 0) && (channelNumber.length() > (delp + 1)))
        {
            major = Integer.parseInt(channelNumber.substring(0, delp));
            minor = Integer.parseInt(channelNumber.substring(delp + 1));
            // Only favorite list 0 is searched; a null result means no service has that
            // major/minor pair.
            final ServiceInfo serviceInfo = Favorites.getInstance().getFavoriteList(0).getServiceInfo(
                    major, minor);
            if (serviceInfo != null)
                System.out.println("\n\n\n\n\nchannel name\n\n\n\n\n"+serviceInfo.getServiceName());
            // The stamp timer is stopped for every parsed number and restarted only when a service
            // was found.
            StampTimer.getInstance().stopTimer();

            if (serviceInfo != null)
            {
                // The anonymous task captures the final serviceInfo, so it requests the sticker
                // for this channel's name when it runs 5000 ms later.
                java.util.TimerTask statickerRequestdelaytask = new java.util.TimerTask() {
                    public void run() {
                	   System.out.println("After half banner duration5000.0");
                	   AdStickerAdtManager.adStickerProgramBannerAdtRequest(serviceInfo.getServiceName());
                    }
                };

                StampTimer.getInstance().startTimer(statickerRequestdelaytask, 5000L);
            }
            if (serviceInfo == null)
            {
                if (Debug.enableDebug)
                    Debug.trace(Debug.WATCHTV, "WatchTV_showChannel: serviceInfo is NULL. Displaying Error Banner");
                // Without an infoBanner the invalid number is not reported on screen.
                if (infoBanner != null)
                {
                    String message = new String(Translator.getString("INVALID_CHANNEL_SELECTED"));
                    hide();
                    infoBanner.show(message, 1000L);
                }

                if (Debug.enableDebug)
                {
                    Debug.trace(Debug.WATCHTV, "watchTV_showChannel : serviceInfo is NULL. Error Banner displayed");
                    Debug.trace(Debug.WATCHTV, "WatchTV_showChannel: Exit");
                }
            }
            else
            {
                hide();
                try
                {
                    // Scale is false here; a RemoteException is only logged.
                    ServiceSelection.getInstance().showPreview(serviceInfo.getLocator(), false);
                }
                catch (RemoteException ex)
                {
                    Debug.error("RemoteException caught in showChannel", ex);
                }

            }
        }
        else
        {
            // A number with no delimiter, a leading delimiter or nothing after it clears the
            // entered digits and shows the same 1000 ms error banner.
            clearChannelDisplay();
            if (infoBanner != null)
            {
                String message = new String(Translator.getString("INVALID_CHANNEL_SELECTED"));
                hide();
                infoBanner.show(message, 1000L);
            }

            if (Debug.enableDebug)
            {
                Debug.trace(Debug.WATCHTV, "WatchTV_showChannel: Invalid Channel Number");
                Debug.trace(Debug.WATCHTV, "WatchTV_showChannel: Exit");
            }
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "WatchTV_showChannel: Exit");
    }

    void generateTrigger(int trigger)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "WatchTV_generateTrigger: Enter");
        // Without a current player, or without the access-condition control on it, no trigger is
        // sent.
        Controller player = ServiceSelection.getInstance().getPlayer();
        if (player != null)
        {
            MediaAccessConditionControl macc = (MediaAccessConditionControl) player
                    .getControl("org.ocap.media.MediaAccessConditionControl");
            if (macc == null)
            {
                if (Debug.enableDebug)
                    Debug.trace(Debug.WATCHTV, "WatchTV_generateTrigger: watchTV macc=null");
                if (Debug.enableDebug)
                    Debug.trace(Debug.WATCHTV, "WatchTV_generateTrigger: Exit");
                return;
            }
            // A trigger of 0 maps to USER_RATING_CHANGED and a trigger of 1 to
            // USER_PASSWORD_VALIDATED; any other value sends nothing.
            if (trigger == 0 && !ServiceSelection.getInstance().currentServiceLocked)
            {
                // Re-evaluate the rating only while the current service is not locked
                macc.conditionHasChanged(MediaPresentationEvaluationTrigger.USER_RATING_CHANGED);
            }
            else if (trigger == 1)
                macc.conditionHasChanged(MediaPresentationEvaluationTrigger.USER_PASSWORD_VALIDATED);
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "WatchTV_generateTrigger: Exit");
    }

    /**
     * This method is to process the Numeric Key and Hotkey functionalities of the Broadcast Application
     * 
     * @param keyCode
     *            The key code of the key pressed by the user
     */
    protected void processNumericAndHotKeys(int keyCode)
    {

        // Minus inserts the delimiter at most once, and only after at least one digit.
        if (keyCode == RAPPConstant.KEY_MINUS)
        {
            if (!delimiterPresent)
            {
                if (channelNoBuffer.length() > 0)
                {
                    channelNoBuffer.append("-");
                    delimiterPresent = true;
                    displayChannelNumberEntered();
                    delimiter = 1;
                }
            }
            if (Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "AbstractWatchTV:processNumericAndHotKeys() Exit");
        }
        else if ((keyCode >= KeyEvent.VK_0) && (keyCode <= KeyEvent.VK_9))
        {
            // Once chDisplayLength is set the number counts as complete, and further digits are
            // ignored.
            if (!chDisplayLength)
            {
                channelNoBuffer.append(keyCode - KeyEvent.VK_0);
            }
            else
                return;
            // If the length of the channel number is equal to two.
            if (channelNoBuffer.length() == 2)
            {
                // A second digit without a delimiter gets one appended automatically, so "12"
                // becomes "12-" and the major part never exceeds two digits.
                channelNoBuffer.append('-');
                delimiterPresent = true;
                delimiter = 1;
            }

            displayChannelNumberEntered();
            int dLocation = find('-');
            // Entry completes at 5 + delimiter characters, or when three characters follow the
            // delimiter. For "12-345", dLocation is 2 and the length is 6, so 2 + 3 == 5 ends the
            // entry and showChannel runs.
            if (channelNoBuffer.length() >= 5 + delimiter
                    || (dLocation > 0 && (dLocation + 3 == channelNoBuffer.length() - 1)))
            {
                chDisplayLength = true;
                showChannel(channelNoBuffer.toString());

            }
            if (Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "AbstractWatchTV:processNumericAndHotKeys() Exit");

        }
        else
        {
            // Keys that are neither minus nor a digit go to the base class.
            super.processNumericAndHotKeys(keyCode);
        }
    }// END processNumericAndHotKeys method

}
