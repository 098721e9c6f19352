/*
 * A text button that keeps a reference to its channel grid view and is painted exactly as the base
 * HAVi button draws it.
 */
package com.fenrovex.applications.epg;

import java.awt.Graphics;

import org.havi.ui.HTextButton;

class EndOfLineButton extends HTextButton {
	private final EPGChannelGridView gridView;
	EndOfLineButton(EPGChannelGridView epgchannelgridview) {
		super();
		this.gridView = epgchannelgridview;
	}

	 public void paint(Graphics g)
	  {
	    super.paint(g);
	  }
}
