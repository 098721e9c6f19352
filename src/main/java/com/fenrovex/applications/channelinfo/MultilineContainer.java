package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.OSDTextArea;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import org.havi.ui.HContainer;
import org.havi.ui.HVisible;

/**
 * This is the container which displays the long description of the program. The Text Area has the ability to scroll
 * where user needs to enter the container to scroll.
 * To implement user enter  to the container, we are listening to Focus Events as well, to make sure that we have properly listen to the
 * focus change and remove the highlighted boundary border when leaving the container.<p>
 * We use OSDTextArea for the scrolling functionality.
 *
 */
public class MultilineContainer extends HContainer implements FocusListener{

	/** The SerialVersionUID of this class. */
	private static final long serialVersionUID = 1L;
/**
 * This component is used to display the long description of the program.
 */
	public final OSDTextArea longDescription = new OSDTextArea(512);

	/** Creates the MultilineContainer object and all the required components. Also sets all the properties of the components. */
	public MultilineContainer() {
		// The font is set before the text so that scrolling is measured with the font that will be
		// drawn; the text area was created with 512 as its constructor argument.
		longDescription.setFont(TadsChannelInfoConstants.FONT_22);
		longDescription.setBounds(TadsChannelInfoConstants.LONG_DESC_HM_X_POS,TadsChannelInfoConstants.LONG_DESC_HM_Y_POS,TadsChannelInfoConstants.LONG_DESC_HM_WIDTH,TadsChannelInfoConstants.LONG_DESC_HM_HEIGHT);
		this. add(longDescription);
		 // This container listens to the text area's focus so it can draw or remove the highlight
		 // border when the user enters or leaves it.
		 longDescription.addFocusListener( this);
	}

	/**
	 * Sets the long description text to be displayed on the Container.<p>
	 * This also selects if the data text is in Dark Gray color or has to be in White.
	 * It selects the text color depending on if they are available or not.
	 *
	 * @param longDescriptionText The string which needs to be displayed.
	 */
	public void setLongDescription(final String longDescriptionText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MultiLineContainer:setLongDescription() Entry");
            System.out.println("longDescriptionText : "+longDescriptionText);
		}
		//If data is null, it means not available
		if(null==longDescriptionText){
			
			longDescription.setHorizontalAlignment(HVisible.HALIGN_CENTER);
			longDescription.setVerticalAlignment(HVisible.VALIGN_CENTER);
			longDescription.setForeground(ChannelInfoConstants.DARK_GRAY);

			// Only null is treated as missing; an empty string goes to the other branch and shows
			// as blank white text.
			longDescription.setTextContent(Translator.getString("DATA_NA"), HVisible.ALL_STATES );


		}else{
			longDescription.setHorizontalAlignment(HVisible.HALIGN_LEFT);
			longDescription.setVerticalAlignment(HVisible.VALIGN_TOP);
			longDescription.setForeground( ChannelInfoConstants.WHITE);
			// The text is set as the given string.
			longDescription.setTextContent(longDescriptionText, HVisible.ALL_STATES );

		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MultilineContainer:setLongDescription() Exit");
		}
	}
/**
 * Paints the container.<p>
 * when the container is in focus , then we highlight the boundary of the container, else we only paint the container normally.
 *
 * @param g The graphics object.
 */
	public void paint(final Graphics g) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MultilineContainer:paint() Entry");
		}
		// The border is drawn before super.paint, so the text area paints over it wherever the two
		// overlap.
		if(longDescription.hasFocus()){
			g.setColor(TadsChannelInfoConstants.DARK_YELLOW);
			g.drawRect(TadsChannelInfoConstants.LONG_DESC_RECT_X_POS,TadsChannelInfoConstants.LONG_DESC_RECT_Y_POS,TadsChannelInfoConstants.LONG_DESC_RECT_WIDTH,TadsChannelInfoConstants.LONG_DESC_RECT_HEIGHT);
		}else{
			// Without focus the border is simply not drawn again; the repaints from the focus
			// events clear it.
			this.setForeground(Color.WHITE);
		}
		super.paint(g);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO, "MultilineContainer:paint() Exit");
		}
	}

	/**
	 * Gets the long program description component.
	 * 
	 * @return the long program description component
	 */
	protected OSDTextArea getLongProgramDescriptionComponent() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELINFO,"MultilineContainer:getLongProgramDescriptionComponent()");
		}		
		return longDescription;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(final FocusEvent e) {
		// Repainting on both focus gain and loss is what adds or removes the highlight border.
		this.repaint();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(final FocusEvent e) {
		this.repaint();
	}

}
