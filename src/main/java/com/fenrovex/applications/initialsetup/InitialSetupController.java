package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.CommonListener;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import org.havi.ui.event.HTextEvent;

/**
 * This class acts as a Controller in MVC design pattern.
 * When the user performs some input action, this will navigate the user to corresponding page.
 *
 */
public class InitialSetupController extends KeyAdapter implements CommonListener
{
    /** 
     * The current view for the Initial Setup GUI.
     */
    protected InitialSetupView view;

    /** 
     * Constructor
     */
    protected InitialSetupController()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:InitialSetupController() Enter");

        view = null;

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:InitialSetupController() Exit");
    }

    /**
     * SetView
     * @param InitialsetupView view - the current view.
     */
    public void setView(InitialSetupView view)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:setView() Enter " + view);

        this.view = view;

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:setView() Exit");
    }

    /**
     * Returns the current view
     * @return InitialSetupView
     */
    public InitialSetupView getCurrentView()
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:getCurrentView() Enter Exit " + view);

        return view;
    }

    /**
     * On Key pressed 
     * @param KeyEvent e
     */
    public void keyPressed(KeyEvent e)
    {
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:keyPressed() Enter " + e.getKeyCode());

        // Only the key code picks the action. Codes with no branch below are ignored, and view
        // must be set before the first key event.
        int keyCode = e.getKeyCode();

        if (RAPPConstant.KEY_UP == keyCode)
        {
            view.navigateUp();
        }
        else if (RAPPConstant.KEY_DOWN == keyCode)
        {
            view.navigateDown();
        }
        else if (RAPPConstant.KEY_OK == keyCode)
        {
            // Date/time pages handle OK themselves. Every other view commits the highlighted
            // button through saveSelected().
            if (view instanceof DateTimeSettingsView)
                ((DateTimeSettingsView) view).processSelectKey();
            else
                view.saveSelected();
        }
        else if (RAPPConstant.KEY_LEFT == keyCode)
        {
            view.navigateLeft();
        }
        else if (RAPPConstant.KEY_RIGHT == keyCode)
        {
            view.navigateRight();
        }
        else if (417 == keyCode)
        {
            view.processFastForwardKey();
        }
        else if (412 == keyCode)
        {
            view.processRewindKey();
        }
        else if (424 == keyCode)
        {
            view.processPreviousTrackKey();
        }
        else if (425 == keyCode)
        {
            view.processNextTrackKey();
        }
        else if (540 == keyCode)
        {
            view.processReturnKey();
        }

        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "InitialSetupController:keyPressed() Exit");
    }

    /**
     * Invoked when there is a change in the caret position of a text component
     * @param HTextEvent e
     */
    public void caretMoved(HTextEvent e)
    {

    }

    /**
     * Invoked after the change occurs
     * @param HTextEvent e
     */
    public void textChanged(HTextEvent e)
    {
        // Only a DateTimeSettingsView reacts to text edits. For any other view, or a null view,
        // the event is dropped.
        if (view instanceof DateTimeSettingsView)
            ((DateTimeSettingsView) view).handleTextChangedEvent(e);
    }

    /**
     * Invoked after focus has been gained
     * @param FocusEvent e
     */
    public void focusGained(FocusEvent e)
    {

    }

    /**
     * Invoked after focus has been lost
     * @param FocusEvent e
     */
    public void focusLost(FocusEvent e)
    {

    }
}
