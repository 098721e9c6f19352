package com.fenrovex.applications.common;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class takes care of the Common events for the xlet arch & also State Change
 * Listeners for the broadcast xlets There is a common event list & also a state
 * change listener list
 * 
 * The event list holds the objects which receive the common events
 * 
 * The State Change listener works in following manner.. Say for example ChannelService
 * Xlet wants to be notified about the starting & pausing of the software VOD
 * application. It registers itself for software VOD by passing the appid and
 * calls the addStateChange method. Now when ever SoftwareVOD is started or
 * paused, this call invokes all the listeners registered for that particular app
 * passing the xletid, & CommonEvents object.
 */

public class CommonEventManager {
    // static instance
    private static CommonEventManager manager = null;
    /**
     * Maps appid, as a decimal string, to an ArrayList of XletStateChangeEventListener; none of
     * these tables are guarded against concurrent use.
     */
    Hashtable xletStateEvtListenerList = new Hashtable(10);
    int old_mode = -1, old_state = -1;
    /**
     * One CommonEventListener per appid; adding a second for the same appid replaces the first.
     */
    Hashtable commonEvtList = new Hashtable(10);

    // return the static instance.
    public static CommonEventManager getInstance() {
        if (manager == null) {
            manager = new CommonEventManager();
        }
        return manager;
    }

    // Call this method to set the state of the Xlet as 'started'
    public void notifyStarted(int appID) {
        notifyListeners(appID, new CommonEvents(CommonEvents.XLET_STARTED));
    }

    // Call this method to set the state of the Xlet as 'paused'
    public void notifyPaused(int appID) {
        notifyListeners(appID, new CommonEvents(CommonEvents.XLET_PAUSED));
    }

    /**
     * The user of this method should register the listener & the appid
     */
    public void addXletStateChangeListener(XletStateChangeEventListener listener, int[] appid) {

        // A listener is added at most once per appid, but may appear under several appids.
        for (int i = 0; i < appid.length; i++) {
            String key = String.valueOf(appid[i]);
            ArrayList list = (ArrayList) xletStateEvtListenerList.get(key);
            if (list == null) {
                list = new ArrayList(3);
                list.add(listener);
                xletStateEvtListenerList.put(key, list);
            }
            else {
                if (!list.contains(listener)) {
                    list.add(listener);
                    // The re-put is redundant since the list is already stored, but harmless.
                    xletStateEvtListenerList.put(key, list);
                }
            }
        }
    }

    /**
     * To remove a particular xlet state change event listener.
     */
    public void removeXletStateChangeListener(XletStateChangeEventListener listener) {
        Enumeration Keys = xletStateEvtListenerList.keys();
        while (Keys.hasMoreElements()) {
            String key = (String) Keys.nextElement();
            ArrayList list = (ArrayList) xletStateEvtListenerList.get(key);
            if (list != null) {
                // After remove(i) the next element shifts into index i and is skipped; this
                // matters only if the same listener is present twice, which
                // addXletStateChangeListener prevents.
                for (int i = 0; i < list.size(); i++) {
                    if (listener.equals(list.get(i))) {
                        list.remove(i);
                    }
                }
            }

        }
    }

    /**
     * To add an instance of EPG, FavService & etc whose common events need to be
     * informed
     */

    public void addCommonEvtListener(int appid, CommonEventListener listener) {
        commonEvtList.put(String.valueOf(appid), listener);
    }

    public void removeCommonEvtListener(int appid) {
        commonEvtList.remove(String.valueOf(appid));
    }

    /**
     * Listeners are called in registration order on the caller's thread; an appid with no
     * listeners does nothing.
     */
    public void notifyListeners(int appid, CommonEvents evt) {
        String key = String.valueOf(appid);
        Object obj = xletStateEvtListenerList.get(key);
        if (obj != null) {
            ArrayList list = (ArrayList) obj;
            for (int i = 0; i < list.size(); i++) {
                ((XletStateChangeEventListener) list.get(i)).notifyXletStateChanged(appid, evt);
            }
        }
    }

    /**
     * get the eventType & send the event to the listening xlets
     */
    public void sendEvent(int eventType, int appid, CommonEvents evt) {
        CommonEventListener listener = null;
        // An appid with no registered listener drops the event silently.
        listener = (CommonEventListener) commonEvtList.get(String.valueOf(appid));
        if (listener != null) {
            listener.receiveEvent(eventType, evt);
        }
    }
}
