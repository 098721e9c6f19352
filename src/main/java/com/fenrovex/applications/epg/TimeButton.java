/*
 * A text button for a channel grid view that clears its whole area to black before the base HAVi
 * button paints over it.
 */
package com.fenrovex.applications.epg;

import java.awt.Color;
import java.awt.Graphics;

import org.havi.ui.HTextButton;

class TimeButton extends HTextButton {
	private final EPGChannelGridView gridView;
	TimeButton(EPGChannelGridView epgchannelgridview) {
		super();
		this.gridView = epgchannelgridview;
	}

	@Override
	public void paint(Graphics g) {
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, getWidth(),getHeight());
		super.paint(g);
	}
}
