package com.fenrovex.applications.osd.setup;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.util.Debug;

/**
 * Setup view that adds a closed-captions subview to the common setup containers.
 */
public class SetUpSettingsView extends CommonSetUpSettingsView {

    private static final long serialVersionUID = 1L;
    // Global Attributes.
    public CCSettingsView ccView;

    /**
     * @param listener
     */
    public SetUpSettingsView(final OSDMenuEventManager listener) {
        super(listener);
        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:SetUpSettingsView():Enter");
        }

    }

    public void initGUI() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:initGUI():Enter");
        }
        //ADD THE MENU CONTAINERS INTO CONTAINERS COLLECTION
        // Find the CLOSED_CAPTIONS container index for collection
        containerIndex = getIndexOfContainer(getTranslatedText("CLOSED_CAPTIONS"));
        // The captions panel sits at the top of the container area.
        containerYpos = 0;

        // Initialize the closed captions container
        ccView = new CCSettingsView(setUpEventListener);
        ccView.setBounds(containerXpos, containerYpos, 1440, 796);
        ccView.initGUI();
        // Listens on 181, the same first argument setDefaults passes to sendEvent.
        CommonEventManager.getInstance().addCommonEvtListener(181, ccView);
        ccView.setVisible(false);
        // The slot comes from the translated "CLOSED_CAPTIONS" title, so this lookup depends on
        // the current language. The slot is filled before super.initGUI runs.
        containersArray[containerIndex] = ccView;
        this.add(ccView);

        super.initGUI();

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:enclosing_method():Exit");
        }
    }

    /**
     * <b>Description : </b>
     * <li>Hides all containers
     */
    @Override
    public void hideAllContainers() {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:hideAllContainers():Enter");
        }

        // Captions subcontainers are hidden first; the base class then hides the rest.
        ccView.hideAllContainers();

        super.hideAllContainers();

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:enclosing_method():Exit");
        }
    }

    /**
     * Handles the subcontainer change in Setup container
     *
     * @param index
     */
    @Override
    public void changeFocusToSubContainer(final int index) {

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeFocusToSubContainer():Enter");
        }

        // Index 0 is the captions entry: mode 2 is set, its first button is focused, and key
        // events go to ccView. Other indices are handled by the base class.
        if (index == 0) {
            setMode(2);
            if (Debug.enableDebug) {
                Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeFocusToSubContainer():Mode Captions");
            }

            ccView.setFocusForMenuButton(0);
            setUpEventListener.setCurrentView(ccView);

        } else {
            super.changeFocusToSubContainer(index);
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.OSDMENU, "SetUpSettingsView:changeFocusToSubContainer():Exit");
        }

    }

    /**
     * This Method is used to change the sub menu button names
     */
    @Override
    public void changeMenuNames() {
        //change names of button selection of setup screen
        super.changeMenuNames();

        //for closed captions button
        ccView.changeMenuNames();
    }

    /**
     * update the main button values in GUI of closed captions
     */
    public void updateSetupGUI() {

        // update the closed captions screen
        ccView.updateCCGUI();

        // update the rest of the setup screen
        super.updateSetupGUI();
    }

}
