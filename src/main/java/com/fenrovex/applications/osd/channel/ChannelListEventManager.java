/*
 * Turns AWT key presses, DVB user events and signal-change callbacks into AppEvent objects, posts
 * them to the inherited event queue, and later dispatches them in onAppEvent by event type. Every
 * dispatch goes to the AbstractChannelListView given to the constructor. Key presses enter the
 * queue only for up, down, page up, page down, OK and channel-info keys. DVB user events are
 * queued as priority events that keep only their code, and signal changes keep the whole event
 * object. statusChanged removes this listener from the DVB EventManager when an exit user event is
 * reported while the list is active.
 */
package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.util.AppEvent;
import com.fenrovex.applications.util.AppEventListener;
import com.fenrovex.applications.util.AppEventQueue;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.OSDTextAreaListener;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.util.AppSignalChangeEvent;
import com.fenrovex.util.AppSignalChangeEventListener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;

public class ChannelListEventManager extends AppEventQueue implements KeyListener, UserEventListener,
                                                AppSignalChangeEventListener, OSDTextAreaListener, AppEventListener,
                                                ResourceStatusListener {

    private final AbstractChannelListView listView;

    ChannelListEventManager(final AbstractChannelListView listView) {
        this.listView = listView;
    }

    @Override
    public void keyPressed(final KeyEvent e) {
        final int keyCode = e.getKeyCode();
        // Other keys are dropped here and never reach the view; a type 1 event keeps the whole
        // KeyEvent so that onAppEvent can pass it to processAWTKeys.
        if(keyCode == RAPPConstant.KEY_UP || keyCode == RAPPConstant.KEY_DOWN
                || keyCode == RAPPConstant.KEY_CHANNELLIST_PAGE_DOWN
                || keyCode == RAPPConstant.KEY_CHANNELLIST_PAGE_UP || keyCode == RAPPConstant.KEY_OK
                || keyCode == RAPPConstant.KEY_CHANNELINFO ) {
            addAppEvent(new AppEvent(1, e));
        }

    }

    @Override
    public void userEventReceived(final UserEvent userevent) {
        // Only the key code is kept, so processDVBKeys sees no other part of the UserEvent; it
        // goes through addPriorityEvent rather than addAppEvent.
        addPriorityEvent(new AppEvent(2, userevent.getCode()), true);
    }

    @Override
    public void onAppEvent(final AppEvent event) {
        if (null == event) {
            if (Debug.enableDebug) {
                Debug.warning(Debug.CHANNELLIST,
                    "ChannelListEventManager:onAppEvent() Received null event from AppEventQueue... Returning");
            }
            return;
        }
        // The types match what this class posts: 2 from userEventReceived, 6 from
        // receiveAppSignalChangeEvent and 1 from keyPressed; events of any other type are ignored.
        if (event.getEventType() == 2) {
            listView.processDVBKeys(event.getEventCode());

        }else if (event.getEventType() == 6) {
            // This cast holds for events posted by receiveAppSignalChangeEvent, which always wraps
            // an AppSignalChangeEvent.
            listView.receiveSignalChangeEvent((AppSignalChangeEvent) event.getEventArgs());

        }else if (event.getEventType() == 1) {
            final KeyEvent keyEvent = (KeyEvent) event.getEventArgs();
            // A type 1 event that has no KeyEvent is dropped before any view state changes.
            if (null == keyEvent) {
                return;
            }
            // Before the key is handled, the view is marked as info-cleared and any pending wait
            // is cancelled, in that order.
            listView.setInfoCleared(true);
            listView.cancelWait();
            listView.processAWTKeys(keyEvent);
        }

    }

    @Override
    public void keyReleased(final KeyEvent e) {

    }

    @Override
    public void keyTyped(final KeyEvent e) {

    }

    @Override
    public void receiveAppSignalChangeEvent(final AppSignalChangeEvent signalChangeEvent) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.BLUESCREEN, "ChannelListEventManager:receiveAppSignalChangeEvent() Entry ");
        }
        addAppEvent(new AppEvent(6, signalChangeEvent));
        if (Debug.enableDebug) {
            Debug.trace(Debug.BLUESCREEN, "ChannelListEventManager:receiveAppSignalChangeEvent() Exit ");
        }

    }

    @Override
    public void processKey(final AppEvent event) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelListEventManager:processKey() Entry");
        }
        if (event.getEventType() == 1) {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "ChannelInfoEventManager:processKey() Entry");
            }
            listView.processAWTKeys((KeyEvent) event.getEventArgs());
        }
    }

    @Override
    public void statusChanged(final ResourceStatusEvent event) {
        // This runs only for a UserEventAvailableEvent while the list is active and its source is
        // a UserEventRepository; the instanceof test already excludes a null source.
        if (event instanceof UserEventAvailableEvent) {
            if (listView.isListActive()) {
                if (event.getSource() instanceof UserEventRepository) {
                    final UserEventRepository uer = (UserEventRepository) event.getSource();
                    if (uer != null) {
                        final UserEvent evt[] = uer.getUserEvent();
                        // Every event in the repository is scanned, so if several carry KEY_EXIT,
                        // removeResourceStatusEventListener is called once for each of them.
                        for (int i = 0; i < evt.length; i++) {
                            if (evt[i].getCode() == RAPPConstant.KEY_EXIT) {
                                EventManager.getInstance().removeResourceStatusEventListener(this);
                            }
                        }
                    }
                }
            }
        }
    }
}
