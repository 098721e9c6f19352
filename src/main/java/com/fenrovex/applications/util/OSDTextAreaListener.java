/*
 * Receives, wrapped in AppEvent, keys OSDTextArea does not handle.
 */
package com.fenrovex.applications.util;

public interface OSDTextAreaListener
{
    public void processKey(AppEvent anEventObj);
}
