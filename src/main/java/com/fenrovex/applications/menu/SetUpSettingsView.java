/*
 * A setup settings screen that adds only debug tracing to CommonSetUpSettingsView. The constructor
 * passes the shared MainMenuEventManager up, and each override delegates straight to the
 * superclass method of the same name.
 */
package com.fenrovex.applications.menu;

public class SetUpSettingsView extends CommonSetUpSettingsView{

	private static final long serialVersionUID = 1L;
	
	private void display(String msg) {
		if (Debug.SETUPSETTINGSVIEW) {
			System.out.println("======================");
			System.out.println(">>>"+msg+"<<<");
			System.out.println("======================");
		}
	} 

	/*
	 * this is a constructor from where we can enter into setup menu
	 */
	public SetUpSettingsView(MainMenuEventManager eventManager) {		
		super(eventManager);
		display("SetUpSettingsView:SetUpSettingsView():Enter");
	}

	public void initGUI() {
		// The trace prints only when Debug.SETUPSETTINGSVIEW is on, before the superclass builds
		// the GUI.
		display("SetUpSettingsView:initGUI():Enter");
		super.initGUI();
	
	}

	public void hideAllContainers() {
		super.hideAllContainers();
	}

	public void changeFocusToSubContainer(int code) {
		super.changeFocusToSubContainer(code);
	}
	
	public void changeMenuNames() {
		super.changeMenuNames();
	}//end of changeMenuNames()

	public void updateSetupGUI(){
		super.updateSetupGUI();
	}
}
