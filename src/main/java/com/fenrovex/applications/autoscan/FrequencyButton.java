/*
 * Text button for the scan screen that also draws the owner's current start frequency.
 */
package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDTextButton;

import java.awt.Graphics;

class FrequencyButton
  extends OSDTextButton
{
  private static final long serialVersionUID = 1L;
  private final CommonAutoScan.ScanInfoContainer container;
  
  FrequencyButton(CommonAutoScan.ScanInfoContainer container) {
    this.container = container;
  }
  
  public void paint(Graphics graphics)
  {
    super.paint(graphics);
    graphics.setFont(OSDConstants.LABEL_FONT);
    graphics.setColor(this.container.YELLOW);
    // startFreqvar is divided by 1000 and labelled MHz, e.g. 474000 draws "474 MHz", at a point
    // scaled from 50, 38 by ChangeResolution; it is reread on every paint.
    graphics.drawString(String.valueOf(this.container.owner.startFreqvar / 1000L) + " MHz", ChangeResolution.changeXCoordinate(50), ChangeResolution.changeYCoordinate(38));
  }
}
