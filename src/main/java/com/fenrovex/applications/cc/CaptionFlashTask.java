package com.fenrovex.applications.cc;

import java.util.TimerTask;

/**
 * The <code>CaptionFlashTask</code> defines a TimerTask to be scheduled for flashing the Caption.
 * It sets the flashing flag of the CCRenderer and wakes up threads waiting on the renderer.
 * @see CCRenderer
 */
class CaptionFlashTask extends TimerTask
{
	private final CCRenderer renderer;

	CaptionFlashTask(CCRenderer pRenderer)
	{
		this.renderer = pRenderer;
	}

	/**
	 * Method is called by the <code>java.util.Timer</code> to perform the the Flashing the caption. 
	 */
	public void run() 
	{
	  // Locks the renderer singleton, which is also the monitor that waiting render threads use,
	  // so notifyAll is legal here.
	  synchronized (CCRenderer.getInstance())
	  {
	    // Notifies only on the false-to-true change, so repeated timer ticks don't wake the
	    // waiters again.
	    if (!renderer.doFlash)
	    {
	      // Set inside the lock before notifyAll, so any waiter that wakes sees it true.
	      renderer.doFlash = true;
	      CCRenderer.getInstance().notifyAll();
	    }
	  }
	}
}
