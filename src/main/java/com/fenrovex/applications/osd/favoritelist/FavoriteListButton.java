package com.fenrovex.applications.osd.favoritelist;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDSelectionButton;

import java.awt.Component;

/**
 * This class extends {@link com.fenrovex.applications.osd.util.OSDSelectionButton} 
 * to provide additional support for this application. 
 * 
 */
class FavoriteListButton extends OSDSelectionButton
{
	/**
	 * Stores a boolean flag to check if the selection button is focus 
	 * traversable in the scene. Initialized to true by default.
	 */
	private boolean traversible = true;

	/**
	 * Constructor.
	 */
	public FavoriteListButton()  
	{
		super();
	}

	/**
	 * Sets whether this button should be focus traversable or not.
	 * 
	 * @param flag A boolean indicating the button's traversable status.
	 */
	public void setTraversible(boolean flag)
	{
		// Only records the flag and recolours the text; focus is still requestable, and the
		// focus-moving code in the view is what skips buttons whose flag is false.
		this.traversible = flag;

		// Gray text marks a button that cannot be reached, so the user sees which lists are
		// skipped.
		if(traversible)
		{
			this.setForeground(OSDConstants.SELECTION_BUTTON_FGCOLOR);
		}
		else
		{
			this.setForeground(OSDConstants.TEXT_COLOR_GRAY);
		}

		this.repaint();
	}

	/**
	 * Returns if this button is focus traversable.
	 * 
	 * @return A boolean indicating whether this button is focus traversable.
	 */
	public boolean isTraversible()
	{
		return traversible;
	}
}
