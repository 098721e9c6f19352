/*
 * Keeps one lazily created service selector that adds parental-rating behaviour to the base
 * class's alternative-content handling. The base handling runs first. A rating block then sets the
 * shared AbstractWatchTV.programBlocked flag and hides the freeze and blue-screen overlays. It
 * also cancels the DisplayUI timer and brings DisplayUI forward unless the current service is
 * locked. Any event that is not an AlternateErrorEvent clears the flag.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.tv.AlternateErrorEvent;

import javax.tv.service.selection.ServiceContextEvent;

public final class ServiceSelection extends CommonServiceSelection
{
    /**
     * Only getInstance calls this, so setUp runs once, for the single instance.
     */
    private ServiceSelection()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_constructor: Enter");
        setUp();
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_constructor: Exit");
    }
    /**
     * Handles the presentation of an alternative content when the specified service cannot be presented normally.
     * 
     * @param serviceContextEvent
     *            ServiceContextEvents are produced when the PSM has been unable to automatically select and present a
     *            service, and an alternative content event needs to be signaled to an application.
     */
    protected void handleAlternativeContentEvent(ServiceContextEvent serviceContextEvent)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELLIST, "ServiceSelection:handleAlternativeContentEvent() Entry");
        // The base class processes every event before the rating-specific UI changes below.
        super.handleAlternativeContentEvent(serviceContextEvent);

        // An AlternateErrorEvent whose reason is not RATING_PROBLEM leaves programBlocked
        // unchanged; only other event types clear it.
        if (serviceContextEvent instanceof AlternateErrorEvent)
        {
            if ((((AlternateErrorEvent) serviceContextEvent).getReason() == AlternateErrorEvent.RATING_PROBLEM))
            {
                if (Debug.enableDebug)
                    Debug.trace(Debug.CHANNELLIST, "ServiceSelection:handleAlternativeContentEvent() Program is blocked");
                AbstractWatchTV.programBlocked = true;
                ((AbstractWatchTV) watchTvObject).freezePicture.hideFreezeGUI();
                ((AbstractWatchTV) watchTvObject).showBlueScreen(false);
                DisplayUI.getInstance().cancelTimer();
                // On a locked service the DisplayUI is left as it is after its timer is cancelled.
                if (!currentServiceLocked)
                {

                    // A hidden DisplayUI is shown; one already on screen is repainted so it
                    // reflects the blocked state.
                    if (!DisplayUI.getInstance().isVisible())
                    {
                        DisplayUI.getInstance().setVisible(true);
                    }
                    else
                    {
                        DisplayUI.getInstance().repaint();
                    }
                }

            }
        }
        else
        {
            AbstractWatchTV.programBlocked = false;
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.CHANNELLIST, "ServiceSelection:handleAlternativeContentEvent() Exit");
    }

    /**
     * Synchronized so that two first calls cannot each build an instance and run setUp twice.
     */
    public static synchronized ServiceSelection getInstance()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_getInstance: Enter");
        if (null == serviceSelection)
        {
            if (Debug.enableDebug)
                Debug.trace(Debug.WATCHTV, "ServiceSelection_getInstance: serviceSelection variable is null");
            serviceSelection = new ServiceSelection();
        }
        if (Debug.enableDebug)
            Debug.trace(Debug.WATCHTV, "ServiceSelection_getInstance: Exit");
        return serviceSelection;
    }
}
