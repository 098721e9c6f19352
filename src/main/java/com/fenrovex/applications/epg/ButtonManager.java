package com.fenrovex.applications.epg;

import com.fenrovex.applications.util.Debug;

import java.util.Vector;

public final class ButtonManager {
    private static ButtonManager localRef = null;

    /**
     * Store the button components
     */
    private Vector buttonVector = null;

    /**
     * Holds current position of button in buttonVector
     */
    private int currentPosition = 0;

    /**
     * Constructor
     */
    private ButtonManager() {
	buttonVector = new Vector();
    }

    /**
     * Static method creates instance of ButtonManager
     * @return instance localRef to ButtonManger
     */
    public static ButtonManager getInstance() {
	if (null == localRef) {
	    localRef = new ButtonManager();
	}
	return localRef;
    }

    /**
     * Method which returns the button component to the caller
     * @param listener - interface of EPGEventQueue.
     * @return reference to CellButton
     */
    public CellButton getButton(EPGEventQueue listener) {
	CellButton button = null;

	// Buttons are reused from the pool in order; a new one is made only when the pool runs out, so
	// the pool grows to the highest number requested since the last clear.
	if (currentPosition >= buttonVector.size()) {
	    /*
	     * Create a new button component & add it to the vector.Add 
	     * key listener to the button component
	     */
	    button = new CellButton();
	    if (Debug.enableDebug) Debug.trace(Debug.EPG, "ButtonManger:getButton new button is created" + currentPosition);
	    buttonVector.add(currentPosition, button);
	    // Only new buttons get the listener; reused buttons keep the listener given when they were
	    // made, not the one passed now.
	    button.addKeyListener(listener);	 
	} else {
	    button = (CellButton)buttonVector.elementAt(currentPosition);
	}
	/*
	 * Set the Unhilite color
	 */
	button.setBgColor(EPGConstants.EVENT_UNHILITE_COLOR);
	// resetButtonManager must be called before each new layout, or later calls keep making new
	// buttons.
	currentPosition++;

	return button;
    }

    /**
     * Method called every time to reset the current position of the
     * component in the Vector.
     */
    public void resetButtonManager() {
	currentPosition = 0;
    }

    /**
     * Method to remove the listener for the components kept by ButtonManager
     */
    public void removeListener(EPGEventQueue listener) {
	for (int i=0; i<buttonVector.size(); i++)
	    ((CellButton)buttonVector.get(i)).removeKeyListener(listener);
    }

    /**
     * Method to clear the vector which contains the buttons.
     */
    public void clearButtonVector() {
	// Does not reset currentPosition; call resetButtonManager too, or getButton would add at an
	// index past the end of the now empty vector.
	buttonVector.removeAllElements();
    }
}
