package com.fenrovex.applications.cc;

import java.util.TimerTask;

/**
 * TimerTask that clears the caption screen and sets the reset flag of the renderer.
 * @see CCRenderer
 */
class CaptionClearTask extends TimerTask{
	
	private final CCRenderer renderer;
	private final CCModel ccModel;
	private final CCRenderer ccRenderer;
	
	/**
	 * The model is read again at every run, so freezing it after scheduling still holds off the
	 * clearing.
	 */
	CaptionClearTask(CCRenderer pRenderer, CCModel pCcModel, CCRenderer pCcRenderer)
	{
		this.renderer = pRenderer;
		this.ccModel = pCcModel;
		this.ccRenderer = pCcRenderer;
	}

	/**
	 * Method is called by the <code>java.util.Timer</code> to perform the Clearing of the Caption Buffer.
	 * Nothing is done while the model is frozen.
	 */
  public void run()
  {
    // While the model is frozen the screen is left as it is and the reset flag is not raised, so a
    // frozen caption stays visible past its timeout.
    if (!ccModel.freezed)
    {
      ccModel.clearHScene();
      // Set only after the scene has been cleared, so the renderer sees the flag once the screen
      // is already empty.
      ccRenderer.setResetCCFlag(true);
    }
  }
	
}
