/*
 * Lets other applications ask whether a reminder is showing and remove every reminder, by
 * forwarding the call to a ReminderTimerRemote found in the inter-xlet registry under the name
 * "Reminders". The first getInstance(XletContext) call creates the single instance; getInstance()
 * only returns it and may give null. Each public call gets the remote through
 * loopupReminderTimerRemote, which reuses a cached reference. When no remote is found the call
 * falls back to false or does nothing. A RemoteException clears the cache so that the next call
 * looks the remote up again.
 */
package com.fenrovex.applications.timersandreminders;

import com.fenrovex.applications.util.Debug;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import javax.tv.xlet.XletContext;

import org.dvb.io.ixc.IxcRegistry;

/**
 * 
 * 
 * <p>
 * Title: ReminderProcessor.java
 * </p>
 * 
 * <p>
 * Description: ReminderProcessor is a singleton public interface class that
 * aids applications to check/remove Reminders
 * </p>
 * 
 */
public final class ReminderProcessor {

    /**
     * ReminderProcessor static singleton variable
     */
    private static ReminderProcessor reminderProcessor;

    /**
     * Cached remote reference; once a lookup succeeds it is reused until a remote call fails.
     */
    private transient ReminderTimerRemote rtRemote;

    /**
     * Needed for the registry lookup; if it is null, every lookup returns null and the public
     * calls fall back to their defaults.
     */
    private final transient XletContext xletContext;

    /**
     * @param xletContext
     * @return ReminderProcessor reminderProcessor of the class ReminderProcessor
     */
    public static ReminderProcessor getInstance(XletContext xletContext) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS,
                    "ReminderProcessor:getInstance(XletContext xletContext) Entry ");
        }

        // Only the first context passed in is kept; later calls with a different context return
        // the existing instance unchanged.
        if (reminderProcessor == null) {
            reminderProcessor = new ReminderProcessor(xletContext);
        }

        return reminderProcessor;
    }

    /**
     * @return the singleton, or null if it has not been created yet
     */
    public static ReminderProcessor getInstance() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:getInstance() Entry ");
        }

        // if it has been initialized, return it else null
        return reminderProcessor;
    }

    /**
     * Constructor
     * 
     * @param xletContext
     */
    private ReminderProcessor(XletContext xletContext) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:ReminderProcessor() Entry ");
        }

        this.xletContext = xletContext;
    }

    /**
     * @return boolean true or false
     */
    public boolean isShowing() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:isShowing() Entry ");
        }

        if (reminderProcessor == null) {
            if (Debug.enableDebug) {
                Debug
                        .warning(
                                Debug.REMINDERS,
                                "ReminderProcessor:isShowing() reminderProcessor == null."
                                        + " so returning. maybe you forgot to call getInstance(XletContext xletContext) first. ");
            }

            return false;
        }

        // Either the cached reference or a fresh lookup; null means the service is not registered
        // or could not be reached.
        ReminderTimerRemote rr = loopupReminderTimerRemote();
        if (rr == null) {
            if (Debug.enableDebug) {
                Debug.warning(Debug.REMINDERS, "ReminderProcessor:isShowing() ReminderRemote"
                        + " is null. so returning false ");
            }

            return false;
        }

        // Stays false when the remote call fails.
        boolean retValue = false;

        try {
            retValue = rr.isShowing();
        } catch (RemoteException e) {
            // Dropping the cached reference forces a new registry lookup on the next call instead
            // of reusing a broken one.
            rtRemote = null;
            if (Debug.enableDebug) {
                Debug.trace(Debug.REMINDERS, "ReminderProcessor:isShowing() RemoteException ");
                e.printStackTrace();
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:isShowing() Exit " + " retVAlue = "
                    + retValue);
        }

        return retValue;
    }

    /**
     * Removes all reminders through the remote reminder service.
     */
    public void removeAllReminders() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:removeAllReminders() Entry ");
        }

        if (reminderProcessor == null) {
            if (Debug.enableDebug) {
                Debug
                        .warning(
                                Debug.REMINDERS,
                                "ReminderProcessor:removeAllReminders() reminderProcessor == "
                                        + "null. so returning. maybe you forgot to call getInstance(XletContext xletContext) first. ");
            }

            return;
        }

        ReminderTimerRemote rr = loopupReminderTimerRemote();
        if (rr == null) {
            if (Debug.enableDebug) {
                Debug.warning(Debug.REMINDERS,
                        "ReminderProcessor:removeAllReminders() ReminderRemote is null. so returning false ");
            }

            return;
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS,
                    "ReminderProcessor:removeAllReminders() About to remove all reminders ");
        }

        try {
            // A failure here is swallowed, so callers cannot tell whether the removal happened.
            rr.removeAllReminders();
        } catch (RemoteException e) {
            // Same cache reset as in isShowing, so the next call retries the lookup.
            rtRemote = null;
            if (Debug.enableDebug) {
                Debug.trace(Debug.REMINDERS,
                        "ReminderProcessor:removeAllReminders() RemoteException on "
                                + " rr.removeAllReminders()");
                e.printStackTrace();
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:removeAllReminders() Exit ");
        }
    }

    /**
     * @return ReminderTimerRemote, looked up and cached until a remote call fails; null if unavailable
     */
    private ReminderTimerRemote loopupReminderTimerRemote() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:loopupReminderRemote() Entry ");
        }
        // The registry is queried only when nothing is cached; after a successful lookup, later
        // calls skip it until a remote call fails.
        if (rtRemote == null) {
            if (null == xletContext) {
                if (Debug.enableDebug) {
                    Debug
                            .warning(Debug.REMINDERS,
                                    "ReminderProcessor:loopupReminderRemote() xletContext == null so returning ");
                }
                return null;
            }
            try {
                rtRemote = (ReminderTimerRemote) IxcRegistry.lookup(xletContext,
                        "Reminders");

            } catch (RemoteException re) {
                // Lookup failures leave rtRemote null, so each later call tries the lookup again.
                return null;
            } catch (NotBoundException nbe) {
                return null;
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.REMINDERS, "ReminderProcessor:loopupReminderRemote() Exit ");
        }
        return rtRemote;
    }

}
