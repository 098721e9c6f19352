package com.fenrovex.applications.common;

/**
 * This Interface acts as means of communication between the Top Menu and the
 * Property Panels.
 * 
 * 
 */

public interface TMStateListener {
    /**
     * This function is called to notify the property panels of the changes in the TopMenu state.
     * @param data
     *            : Data is the new state provided by the Top Menu.
     */
    void notify(TMData data);
}
