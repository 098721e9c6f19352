/*
 * Builds a panel that draws a strip of key images and labels in three overlaid child containers,
 * each created hidden by initGUI. toggleOption swaps which of the first two label rows is visible,
 * so initGUI must run before it. Nothing here makes the date-grid row visible; outside code
 * reaches it through its public field. setDateGrid sets a flag that the panel's own paint reads to
 * leave out the separator image. Every coordinate is given on a fixed layout and passed through
 * ChangeResolution before drawing.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import org.havi.ui.HContainer;

public class InfoPanel extends HContainer {
	
	private static final long serialVersionUID = 1L;
	public HContainer helpContainer1;
	public HContainer helpContainer2;
	public HContainer dateGridHelpContainer1;
	/**
	 * Starts false and is only ever set to true here, by setDateGrid; it is never reset.
	 */
	private boolean dateGridApplied = false;
	
	
	public void initGUI() {
		
		final int[] set1ImageXPos = EPGConstants.HELP_IMAGE_XPOS_1;
		final int[] set1ImageYPos = EPGConstants.HELP_IMAGE_YPOS_1;
		final int[] dateGridImageXPos = EPGConstants.DATE_GRID_HELP_IMAGE_XPOS;
		final int[] set1TextXPos = EPGConstants.HELP_TEXT_XPOS_1;
		final int[] set2TextXPos = EPGConstants.HELP_TEXT_XPOS_2;
		final int[] dateGridTextXPos = EPGConstants.DATE_GRID_HELP_TEXT_XPOS;
		final Image[] helpBannerImage1 = EPGImages.helpBannerImage1;
		final Image infoImage = EPGImages.infoImage;
		final Image[] helpBannerImage3 = EPGImages.helpBannerImage3;
		final String[] helpLabelSet1 = EPGConstants.HELP_LABEL_SET1;
		final String[] helpLabelSet2 = EPGConstants.HELP_LABEL_SET2;
		
		
		final String[] dateHelpLabels = {"Set Reminder", "Toggle Filter", "Shift+", "Main/Long prog info", "Prev Screen", "Nxt Screen"}; 
				
		// With no layout manager, the setBounds calls below decide where each child sits.
		setLayout(null);
		
		helpContainer1 = new HContainer() {
			
			private static final long serialVersionUID = 1L;

			@Override public void paint(Graphics g) {
				
				super.paint(g);
				
				// The same index reads the Y positions and banner images, so both arrays must be
				// at least as long as set1ImageXPos.
				for (int i=0; i < set1ImageXPos.length; i++) {
					
					// The image at index 4 is never drawn in this row.
					if (i == 4)
						continue;
					
					g.drawImage(helpBannerImage1[i], ChangeResolution.changeXCoordinate(set1ImageXPos[i]), ChangeResolution.changeYCoordinate(set1ImageYPos[i]), ChangeResolution.changeXCoordinate(helpBannerImage1[i].getWidth(this)), ChangeResolution.changeYCoordinate(helpBannerImage1[i].getHeight(this)), this);
				}
				
				g.setFont(OSDConstants.LABEL_FONT);
				g.setColor(Color.black);
				
				for (int i=0; i < helpLabelSet1.length; i++) {
					
					// The label at index 3 is skipped; the positions array still needs an entry
					// for it, since it is indexed by the label index.
					if (i == 3)
						continue;
					
					g.setColor(Color.black);
					// Text x positions and the baseline 38 are scaled like the image coordinates
					// above.
					g.drawString(Translator.getString(helpLabelSet1[i]), ChangeResolution.changeXCoordinate(set1TextXPos[i]), ChangeResolution.changeYCoordinate(38));
				}
			}
			
		};
		
		helpContainer1.setBounds(ChangeResolution.changeXCoordinate(70), ChangeResolution.changeYCoordinate(12), ChangeResolution.changeXCoordinate(1900), ChangeResolution.changeYCoordinate(60));
		add(helpContainer1);
		helpContainer1.setVisible(false);
		
		helpContainer2 = new HContainer() {
			
			private static final long serialVersionUID = 1L;

			@Override public void paint(Graphics g) {
				
				super.paint(g);
				g.setFont(OSDConstants.LABEL_FONT);
				
				// Every label in this row is drawn in gray.
				for (int i=0; i < helpLabelSet2.length; i++) {
					
					g.setColor(Color.gray);
					g.drawString(Translator.getString(helpLabelSet2[i]), ChangeResolution.changeXCoordinate(set2TextXPos[i]), ChangeResolution.changeYCoordinate(38));
				}
				
			}
			
		};
		
		helpContainer2.setBounds(ChangeResolution.changeXCoordinate(70), ChangeResolution.changeYCoordinate(12), ChangeResolution.changeXCoordinate(1900), ChangeResolution.changeYCoordinate(60));
		add(helpContainer2);
		helpContainer2.setVisible(false);
		
		// An OSDContainer can be stored in this HContainer field, so it is a subtype of
		// HContainer.
		dateGridHelpContainer1 = new OSDContainer() {
			
			private static final long serialVersionUID = 1L;

			@Override public void paint(Graphics g) {
				
				super.paint(g);
				
				for (int i=0; i < dateGridImageXPos.length; i++) {
					g.drawImage(helpBannerImage3[i], ChangeResolution.changeXCoordinate(dateGridImageXPos[i]), ChangeResolution.changeYCoordinate(12), ChangeResolution.changeXCoordinate(helpBannerImage3[i].getWidth(this)), ChangeResolution.changeXCoordinate(helpBannerImage3[i].getHeight(this)), this);	
				}
				g.setFont(OSDConstants.LABEL_FONT);
				
				// These labels are drawn as written and are not passed through Translator, unlike
				// the other two rows.
				for (int i=0;i<dateHelpLabels.length;i++) {
					
					// Labels 1 and 2 are gray and the rest are black.
					if ((i == 1) || (i == 2))
						g.setColor(Color.gray);
					else
						g.setColor(Color.black);
					
					g.drawString(dateHelpLabels[i], ChangeResolution.changeXCoordinate(dateGridTextXPos[i]), ChangeResolution.changeYCoordinate(38));
				}
			}
			
		};
		
		// This row starts at x 0, while the other two rows start at 70.
		dateGridHelpContainer1.setBounds(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(12), ChangeResolution.changeXCoordinate(1900), ChangeResolution.changeYCoordinate(60));
		add(dateGridHelpContainer1);
		dateGridHelpContainer1.setVisible(false);
	}
	
	public void setDateGrid() {
		
		dateGridApplied = true;
	}
	
	/**
	 * Both rows start hidden, so the first call takes the else branch and shows helpContainer1.
	 * Each later call swaps the two rows: row 1, then row 2, then row 1 again.
	 */
	protected void toggleOption() {
		
		if (helpContainer1.isVisible()) {
			helpContainer1.setVisible(false);
			helpContainer2.setVisible(true);
			
		} else {
			helpContainer2.setVisible(false);
			helpContainer1.setVisible(true);
		}
	}
	
	/**
	 * The order of drawing sets the layering: a white top line at y 0, a grid-colored fill from y
	 * 1, then a panel-colored fill from y 12. That leaves an 11-unit grid-colored band under the
	 * line. super.paint runs last, so the visible child row is drawn on top.
	 */
	@Override public void paint(Graphics g) {
		
		g.setColor(Color.white);
		g.drawLine(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(0), ChangeResolution.changeXCoordinate(getWidth()), ChangeResolution.changeYCoordinate(0));
		g.setColor(EPGConstants.GRID_BACKGROUND_COLOR);
		g.fillRect(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(1), ChangeResolution.changeXCoordinate(this.getWidth()), ChangeResolution.changeYCoordinate(getHeight()-1));
		g.setColor(EPGConstants.PANEL_BACKGROUND_COLOR);
		g.fillRect(ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(12), ChangeResolution.changeXCoordinate(this.getWidth()), ChangeResolution.changeYCoordinate(this.getHeight()-12));
		
		// The separator at x 1900 is drawn only until setDateGrid has been called.
		if (!dateGridApplied)
			g.drawImage(EPGImages.helpSeparator, ChangeResolution.changeXCoordinate(1900), ChangeResolution.changeYCoordinate(11), ChangeResolution.changeXCoordinate(8), ChangeResolution.changeXCoordinate(this.getHeight()-11), this);
		super.paint(g);
	}
}
