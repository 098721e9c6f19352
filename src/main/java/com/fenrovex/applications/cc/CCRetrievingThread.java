/*
 * Polls closed-caption service data on its own thread and passes it to the renderer while the
 * model is on and not frozen. Otherwise the thread sleeps on the model's retrieval monitor until
 * setStatus wakes it.
 */
package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.ClosedCaptionException;

import java.util.ArrayList;

public class CCRetrievingThread implements Runnable 
{
	public void run() 
	{
		if (Debug.enableDebug) 
		{
			Debug.trace(Debug.CC, "in CCRetrievingThread.run()");
		}
		CCRenderer pCCRenderer = CCRenderer.getInstance();
		CCModel pCCModel = CCModel.getInstance();
		ArrayList obj;
		while (true)
		{
		  try 
		  {
		    while(true)
		    {
		      if(pCCModel.ccModelStatus && (!pCCModel.freezed))
		      {
  		      obj = pCCModel.getHandler().getCCServiceData();
  		      if (obj != null)
  		      {
  		        pCCRenderer.addCCData(obj);
  		      }
		      }
		      else
		      {
		        // Waits until another thread calls notifyAll on this monitor, as setStatus does;
		        // when it wakes, the loop checks the flags again.
		        synchronized (pCCModel.retrivingObj)
		        {
		          pCCModel.retrivingObj.wait();
		        }
		      }
		    }
		  }	
		  catch (ClosedCaptionException cce)
		  {
		    Debug.warning(true, "[CC ]: " + cce.getMessage());
		    // Drops queued caption data after a retrieval error, and the outer loop then resumes
		    // polling.
		    pCCRenderer.getRendererArrayList().clear();
		  }
		  catch (InterruptedException e) 
		  {
		    if (Debug.enableDebug) 
		    {
		      Debug.trace(Debug.CC, "CCRetrievingThread.interrupted....");
		    }
		  }
		}
	}

	public void setStatus(boolean status) 
	{
		if (Debug.enableDebug) 
		{
			Debug.trace(Debug.CC, "In CCRetrievingThread:setStatus() ");
		}
		CCModel pCcModel = CCModel.getInstance();
		synchronized (pCcModel.retrivingObj)
		{
		  // Only wakes the waiting loop so it rereads the model's flags; the argument plays no
		  // part.
		  pCcModel.retrivingObj.notifyAll();
		}
		if (Debug.enableDebug) 
		{
			Debug.trace(Debug.CC, "Out CCRetrievingThread:setStatus() ");
		}
	}


}
