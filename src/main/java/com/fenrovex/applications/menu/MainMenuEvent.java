package com.fenrovex.applications.menu;

import com.fenrovex.applications.util.AppEvent;

/**
 * The Event class of the main menu, used to communicate information between UI Views <i>(Containers,
 * Menus, etc)</i>
 */
class MainMenuEvent extends AppEvent
{
    // constants
    // Static ints used to indicate the type of event being posted...
    static final int TEXT_CHANGE_EVENT      = 10;

    /**
     * Constructor which should be used to create an MainMenuEvent object.
     * 
     * @param eventType
     *            the ID which indicates the type of event
     * @param eventData
     *            the event data
     */
    MainMenuEvent(int eventType, int eventData)
    {
        super(eventType, eventData);
    }

    /**
     * Constructor which should be used to create an MainMenuEvent object.
     * 
     * @param eventType
     *            the ID which indicates the type of event
     * @param eventData
     *            the event data
     */
    MainMenuEvent(int eventType, Object eventData)
    {
        super(eventType, eventData);
    }
}
