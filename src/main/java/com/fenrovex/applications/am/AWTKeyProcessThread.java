/*
 * Hands each key code to a listener on a thread of its own, so the caller returns without waiting
 * for processKeyCode to finish.
 */
package com.fenrovex.applications.am;

import com.fenrovex.applications.util.MyLog;

public class AWTKeyProcessThread implements Runnable
{
    Thread thread;
    MyRobotAWTKeyListener listener;
    String listenerName;
    static int dvbKeyCount = 0;
    int keyCode;

    public AWTKeyProcessThread(String listenerName, MyRobotAWTKeyListener listener, int keyCode)
    {
        this.listenerName = listenerName;
        this.listener = listener;
        this.keyCode = keyCode;
        MyLog.log("Received AWT key code for " + listenerName + " keyCode=" + keyCode,MyLog.WARNING);
        // The thread starts inside the constructor; its name joins the listener name with a count
        // shared by all instances, so the third key gives a name ending ":AWTKeyProcessor3".
        thread = new Thread(this,listenerName + ":AWTKeyProcessor" + ++dvbKeyCount);
        thread.start();
        MyLog.log("Returning the thread for key event for " + listenerName + " keyCode=" + keyCode,MyLog.WARNING);
    }

    public void run()
    {
        MyLog.log("Starting " + listenerName + " thread to process the AWT key event", MyLog.WARNING);
        listener.processKeyCode(keyCode);
        MyLog.log("Ending " + listenerName + " thread that processed the AWT key event", MyLog.WARNING);
    }

}
