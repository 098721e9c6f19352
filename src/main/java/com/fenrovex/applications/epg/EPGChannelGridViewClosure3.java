package com.fenrovex.applications.epg;

import java.awt.Graphics;

import org.havi.ui.HTextButton;

class EPGChannelGridViewClosure3 extends HTextButton {
	private final EPGChannelGridView gridView;
	EPGChannelGridViewClosure3(EPGChannelGridView epgchannelgridview) {
		super();
		this.gridView = epgchannelgridview;
	}

	 public void paint(Graphics g)
	  {
	    super.paint(g);
	  }
}
