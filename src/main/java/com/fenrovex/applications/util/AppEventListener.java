package com.fenrovex.applications.util;

/**
 * Receives the AppEvents whose types it has registered an interest in.
 */
public interface AppEventListener {
    /**
     * Triggered when the current AppEvent matches a type that this AppEventListener has already specified an interest
     * in.
     * 
     * @param appEvent The interested AppEvent
     */
    public void onAppEvent(final AppEvent appEvent);
}
