/*
 * Callback taking one key code; AWTKeyProcessThread calls it on a new thread.
 */
package com.fenrovex.applications.am;

public interface MyRobotAWTKeyListener
{
    public void processKeyCode(int keyCode);

}
