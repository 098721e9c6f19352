package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.common.CommonEventManager;
import com.fenrovex.applications.common.TMData;
import com.fenrovex.applications.common.TMStateConstants;
import com.fenrovex.applications.common.TMStateListener;
import com.fenrovex.applications.common.WhichUser;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;
import com.fenrovex.applications.watchtv.AbstractWatchTV;
import com.fenrovex.applications.watchtv.WatchTV;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.davic.resources.ResourceStatusEvent;
import org.davic.resources.ResourceStatusListener;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventAvailableEvent;
import org.dvb.event.UserEventRepository;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HVisible;
import org.havi.ui.event.HTextEvent;

/**
 * @Description : This is the User Select Application.
 *
 */
public class UserSelect implements Xlet, KeyListener, AppRemote, ResourceClient,ResourceStatusListener, Serializable,TMStateListener,Runnable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The xlet context instance
	 */
	private XletContext xletContext                                   = null;
	
	/**
	 * Boolean identifier set when WatchTV is reported on notify()
	 */
	boolean hasWatchTVStarted = false;// To check if the Watch TV Application has Started
	
	long StartTime; //start time of the application 
	
	/**
	 * The state of the xlet.
	 */
	int xletState = 4; 
	
	/**
	 * The event manager instance 
	 */
	private EventManager eventManager                                 = EventManager.getInstance();
	
	/**
	 * The hScene factory instance 
	 */
	HSceneFactory hsf                                                 = HSceneFactory.getInstance();
	
	/**
	 * The object of UserSelect View for initializing the view components 
	 */
	UserSelectView userSelectView                                     = null; 
	
	/**
	 * The hscene instance 
	 */
	private HScene hScene                                             = null;
	
	/**
	 * Boolean identifier to check if App Launched for first time or not
	 */
	private boolean isFirstTime                                       = true;

	/**
	 * The no of users read from the flash
	 */
	static int noofUsers;	
	String imagesDirectory = "./lib/images/";
	/**
	 * Relative path of the no of users file
	 */
	String location = new StringBuffer().append(imagesDirectory).append("NoOfUsers/noofusers.txt").toString();
	
	/**
	 * The object instance of No Of Users Container where in number of users for specifying the number of users is 
	 * added. 
	 */
	private NoOfUsersContainer noofusersContainer;
	
	 /**
     * The Background of this Hscene.
     */
	 private Color hScene_background                                   = new Color(20, 18, 125);  // The background color of the hscene;
     
     /**
      * Instance of UserDataView 
      */
     private UserDataView userDataView;
     
     /**
      * Instance of XMLPlacement where the xml data is placed into the registered user objects
      */
     XMLPlacement xmlPlacementobj;

     /**
      * The user validation object instance
      */
     private UserValidationContainer userValidationContainer;
     
     /**
      * Set the Edit Mode to true
      */
     private boolean setEditMode                                    = true;
     
     /**
      * The following are used to start and commit the edit mode
      */
     private HTextEvent startEvent, endEvent;

	/**
	 * The object instance of UserSelect class
	 */
	private static UserSelect userSelectInstance = null;
	
     
     /**
      * Set the validation flag
      */
     private static boolean isUserValidationContainerVisible        = false;

     /**
   	 * To Return the instance of UserSelect object
   	 * @return the UserSelect object
   	 */
   	public static UserSelect getInstance(){
   		
   		// This lazy singleton is not synchronized. An application manager may also create its own
   		// instance, which is separate from the one returned here.
   		if(userSelectInstance == null) {
   			userSelectInstance = new UserSelect(); 					//Create the object				
   		}
   		return userSelectInstance;
   	}
	/**
	 * @description: initXlet(XletContext ctx) method is called by the application manager to allow the Xlet to
	 * initialize itself.During this call, an Xlet is in the Loaded State, that is it is neither running nor terminated
	 * @param ctx -  the xlet context 
	 */
	public void initXlet(XletContext ctx) throws XletStateChangeException {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : initXlet entry");
		}
		
		/**
		 * Read the noofUsers stored in the flash
		 */
		try{

			/**
			 * Read the data from the flash into which the noOfUsers has been written
			 */
			Object obj = null;
			// A missing file or an empty stream is only logged, so noofUsers keeps its current
			// value. On a first run that value is 0, which sends the user to the number-of-users
			// prompt.
			// The viewers' files live under /home/User; make the folder where it doesn't exist.
			new java.io.File("/home/User").mkdirs();
			obj=readObjectFromStorage("/home/User/NoOfUsersInfo");
			
			if(obj != null) {
				noofUsers = ((NoOfUsers)obj).noOfUsers;
				

			}
			
			}catch(FileNotFoundException e){

			e.printStackTrace();
			}
			catch(EOFException eof){
				
				eof.printStackTrace();
			}
		
		noofusersContainer = NoOfUsersContainer.getInstance(); // Get the instance of object
		// A zero count means no stored value was read. startXlet then shows the prompt instead of
		// the user selection view.
		if(noofUsers == 0) //If no of users has been read as 0
			noofusersContainer.setVisible(true);

		// The channel banner is disabled only on a relaunch. isFirstTime becomes false only in
		// destroyXlet, where the banner is enabled again.
		if (!isFirstTime) {
			((AbstractWatchTV) WatchTV.getInstance()).disableChannelBanner();
		}
		
		StartTime = System.currentTimeMillis(); // get the start time
		
		xletContext = ctx;
		
		//bind the object with the iXC registry
		try {
			// The xlet is bound under the name "UserSelect" so that other xlets can call the
			// AppRemote methods, such as pause(). destroyXlet unbinds the same name.
			IxcRegistry.bind(xletContext, "UserSelect", this); //Registers the object with iXC registry
		} catch (Exception e) {
			Debug.error("UserSelect:InitXlet Caught Exception: " +" Exception ",e);
		}
		hScene = hsf.getDefaultHScene();
		hScene.setLayout(null);
		hScene.setBounds(UserSelectConstants.USER_SELECT_HSCENE_X_POS, UserSelectConstants.USER_SELECT_HSCENE_Y_POS, UserSelectConstants.USER_SELECT_HSCENE_WIDTH, UserSelectConstants.USER_SELECT_HSCENE_HEIGHT);
		hScene.setBackgroundMode(HScene.BACKGROUND_FILL);
		hScene.setBackground(hScene_background);
		//Start up the view
		userSelectView = new UserSelectView(hScene);
		userSelectView.setUserSelectInstance(this);
		hScene.add(userSelectView);
		hScene.popToFront(userSelectView);
		// The view is added but stays hidden. startXlet decides whether it or the number-of-users
		// prompt is shown.
		userSelectView.setVisible(false);
		// The xletState field is set to 2 after init and pause, 3 after start and 4 after destroy.
		// Its starting value is also 4.
		xletState = 2;
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : initXlet exit");
		}
	}

	/**
	 * @description: startXlet() method is called by the application manager to start the Xlet.Once this method 
	 * has been called, the Xlet is in Started State, that is it is running.
	 */
	
	public void startXlet() throws XletStateChangeException {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : startXlet entry");
		}
		
		WhichUser.getInstance().setUserSelectXletActive(true);
		// Live TV drops its keys while this Xlet's screens are up (APPIDLIST_FOR_DISABLEBANNER).
		CommonEventManager.getInstance().notifyStarted(985);
		
		//If  no of users has not yet been read from flash Show the UI for it 
		// pauseXlet detaches the view from the scene, so it is added again here when needed.
		if(userSelectView.getParent() != hScene){
			hScene.add(userSelectView);
		}
		if(noofUsers == 0){
			showNoOfUsersContainer();
		}else{
			WhichUser.getInstance().setUserSelectUIShowingInMenu(false);
			userSelectView.showUserSelect();
		}
		
		//If watchTV is launched set the BG mode accordingly
		if(hasWatchTVStarted){
			// When WatchTV has been reported through notify(), the scene is not filled, so the
			// background set in initXlet is no longer painted over it.
			hScene.setBackgroundMode(HScene.NO_BACKGROUND_FILL);
		}

		xletState = 3;
		hScene.setVisible(true);
		// The key listener is added to the scene on every start. pauseXlet and destroyXlet do not
		// remove it.
		hScene.addKeyListener(this);
		hScene.repaint();
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : startXlet exit");
		}
	}

	/**
	 * @description: The pauseXlet() method is called by the application manager to pause the Xlet. Once this method 
	 * has been called, the Xlet is in Paused State, that is it is not running.The Xlet should stop managing resources 
	 * such as connections, and should hide user interface. It should cancel any threads still running 
	 * and become inactive in all respects (timers, event handling, etc.). It should perform these actions before returning from the pauseXlet() method.
	 */
	
	public void pauseXlet() {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : pauseXlet entry");
		}
		userSelectView.hideUI();
		hScene.setVisible(false);
		// removeAll also detaches userSelectView; startXlet adds it back.
		hScene.removeAll();
		// This undoes the listener that requestRelease may have registered.
		eventManager.removeResourceStatusEventListener(this);
		xletState = 2;
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : pauseXlet exit");
		}
	}

	/**
	 * @description : destroyXlet(boolean unconditional) method is called by the application manager to terminate the Xlet.
	 * Once this method has been called, the Xlet is in Destroyed State.The Xlet should release all resources and 
	 * stop executing. If the boolean value accompanying this call is true, then the destruction of the Xlet is 
	 * unconditional; the Xlet must perform whatever tasks are required for its own destruction and must stop executing. 
	 * If the boolean value accompanying this call is false, then the Xlet may call notifyDestroyed() if it is able to 
	 * stop executing and release its resources, or it may call notifyPaused() or throw XletStateChangeException if it 
	 * is not able to be destroyed or paused.
	 */
	public void destroyXlet(boolean unconditional) throws XletStateChangeException {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : destroyXlet entry");
		}
		/**
		 * Mark the User Select xlet as no longer active
		 */
		WhichUser.getInstance().setUserSelectXletActive(false);
		CommonEventManager.getInstance().notifyPaused(985);
		// Teardown runs in this order: hide the scene, remove its contents, drop the resource
		// listener, then unbind from IXC. An unbind failure is only logged.
		hScene.setVisible(false);
		hScene.removeAll();
		eventManager.removeResourceStatusEventListener(this);
		try {
			IxcRegistry.unbind(xletContext, "UserSelect");
		} catch (Exception e) {
			Debug.error("UserSelect:pauseXlet Caught Exception: " +" Exception ",e);
		}

		// On the first destroy the banner was never disabled, so it is re-enabled only from the
		// second run onward.
		if (!isFirstTime) {
			
			((AbstractWatchTV) WatchTV.getInstance()).enableChannelBanner();
		}
		// After this point every later initXlet and destroyXlet toggles the channel banner.
		isFirstTime = false;
		xletState = 4;
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : destroyXlet exit");
		}
	}
	
	/**
	 * @description: Intialize the No Of Users Container and add it to the HScene, so that the users can enter the 
	 * no of users first
	 */
	private void showNoOfUsersContainer() {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("showNoOfUsersContainer : Enter");
		}
		
		// The same singleton container is added again whenever an error is shown; its key
		// listeners are taken off first, so one OK on SUBMIT opens one profile.
		hScene.add(noofusersContainer);
		hScene.setVisible(true);
		
		noofusersContainer.getNoofusers().removeKeyListener(this);
		noofusersContainer.getSubmit().removeKeyListener(this);
		noofusersContainer.getNoofusers().addKeyListener(this);
		noofusersContainer.getSubmit().addKeyListener(this);
		noofusersContainer.RegisterFocus();
		hScene.repaint();
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("showNoOfUsersContainer : Exit");
		}
	}
	
	/**
	 * @description: After a valid no of users has been entered ensure that the Container 
	 * is removed from the HScene.
	 */
	public void removeNoOfUsersContainer(){
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("removeNoOfUsersContainer : Enter");
		}
		// Listeners are removed before the container leaves the scene so that no key reaches a
		// detached component.
		removeKeyListener();
		noofusersContainer.removeFocusListener();
		hScene.remove(noofusersContainer);
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("removeNoOfUsersContainer : Exit");
		}
	}
	
	/**
	 * @description : Removes the key listeners of the No Of Users container
	 */
	private void removeKeyListener(){
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("removeKeyListener : Enter");
		}
		noofusersContainer.getNoofusers().removeKeyListener(this);
		noofusersContainer.getSubmit().removeKeyListener(this);
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("removeKeyListener : Exit");
		}
	}
	
	/**
	 * @description : The container shows the message to confirm on the user selection of either yes or no.
	 * @param message the message that has to be displayed whether the user wishes to confirm on going back .
	 */
	public void showUserValidationContainer(String message) {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("showUserValidationContainer : Enter");
		}
		// The static flag is shared through the instance accessors below. It stays true until
		// hideUserValidationContainer runs.
		isUserValidationContainerVisible = true;
		// A new container is created on each call. hideUserValidationContainer removes only the
		// latest one.
		userValidationContainer = new UserValidationContainer();

		userValidationContainer.initialzeComponents(message);
		userValidationContainer.setVisible( true );
		hScene.add(userValidationContainer);
		hScene.setVisible(true);
		hScene.repaint();
		
		userValidationContainer.getYes().addKeyListener(this);
		userValidationContainer.getNo().addKeyListener(this);
		userValidationContainer.RegisterFocus();

		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("showUserValidationContainer : Exit");
		}
	}
	
	
	/**
	 * @description : Hides the user validation container after the user has specified the confirmation.
	 */
	public void hideUserValidationContainer() {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("hideUserValidationContainer : Enter");
		}
		userValidationContainer.removeFocusListener();
		userValidationContainer.getYes().removeKeyListener(this);
		userValidationContainer.getNo().removeKeyListener(this);
		userValidationContainer.setVisible( false );
		hScene.remove(userValidationContainer);
		isUserValidationContainerVisible = false;
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("hideUserValidationContainer : Exit");
		}
	}
	
	/**
	 * @description: In case of error ensure that The required error message is rendered on the no of users container
	 * @param errorMsg the message to be displayed
	 */
	private void showNoOfUsersContainerWithErrorMessage(String errorMsg) {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("showNoOfUsersContainerWithErrorMessage : Enter");
		}
		// The singleton is fetched again so that the field refers to the shared container.
		noofusersContainer = NoOfUsersContainer.getInstance();
		
		noofusersContainer.errorMessage.setTextContent(errorMsg,HVisible.ALL_STATES);
		noofusersContainer.errorMessage.setVisible(true);
		
		showNoOfUsersContainer();
		noofusersContainer.getNoofusers().requestFocus();
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("showNoOfUsersContainerWithErrorMessage : Exit");
		}
	}
	
	/**
	 * @description: Removes the user profile view and shows the user selection again.
	 */
	public void exitFromUserProfile(){
		
		
		hScene.remove(userDataView);
		userSelectView.showUserSelect();
	}
	
	
	/**
	 * @description Destroy The User Select application and set The state to destroyed
	 */
	public void safelyDestroy(){
		
		// Destruction runs only while WhichUser reports this xlet as active, so repeated calls
		// after the first one do nothing.
		if(WhichUser.isUserSelectXletActive()) {
			try {
				destroyXlet(true);
				// notifyDestroyed tells the application manager that the xlet has finished its own
				// destruction. It needs the context saved in initXlet.
				xletContext.notifyDestroyed();
				WhichUser.getInstance().setUserSelectUIShowing(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static void main(String args[]){

		try{

			UserSelect userSelect = new UserSelect();

			// A null context is passed here, so the IXC bind fails and is only logged. Any later
			// notifyDestroyed call would need a context.
			userSelect.initXlet(null);
			userSelect.startXlet();
		}catch(XletStateChangeException e){

			e.printStackTrace();
		}
	}
	
	
	/**
	 * @description : Handles the events that are fired off the view screens
	 */
	public void keyPressed(KeyEvent e) {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : keyPressed entry");
		}
		//Check the source no of users container's edit field 
		if(e.getSource() == noofusersContainer.getNoofusers()) {
			
			//Handle select
			if(e.getKeyCode() == RAPPConstant.KEY_SELECT) {
				
				// Select toggles between starting and committing an edit. The flag is true while
				// the field is not in edit mode, so the first Select opens editing and the next
				// Select commits it.
				if(setEditMode) {
					
					startEvent = new HTextEvent(noofusersContainer.getNoofusers(), 2019);
					noofusersContainer.getNoofusers().processHTextEvent(startEvent); //Start Editing Mode
					noofusersContainer.getNoofusers().setEditMode(true);
					// The caret is placed at index 2, which puts the cursor at the third character
					// position of the field, so editing starts after any existing two characters.
					noofusersContainer.getNoofusers().setCaretCharPosition(2); //Cursor Needs To be At 3rd Place So Set Caret Position as 2
					// While editing, further Select presses take the commit branch below instead
					// of reopening edit mode.
					setEditMode = false; //Since Edit Mode is set, Ignore other key Press near Select till Edit is committed
					
				}else { //Set the Edit Mode False
					// This commits the edit started above. Focus is requested again afterwards so
					// that Up and Down can move focus out of the field.
					endEvent = new HTextEvent(noofusersContainer.getNoofusers(), 2022);
					noofusersContainer.getNoofusers().processHTextEvent(endEvent);
					noofusersContainer.getNoofusers().requestFocus(); //Since Edit Mode is committed, Focus Can Be Shifted Up or Down
					setEditMode = true;
					
				}
			}
			
			//Handle Left Key press. This is for deleting from hText Field
			if(e.getKeyCode() == RAPPConstant.KEY_LEFT) {
				// Left deletes the character after the caret, not the one before it.
				noofusersContainer.getNoofusers().deleteNextChar(); //Remove the character after the caret
			}
			
			//Handle Down key press
			if(e.getKeyCode() == RAPPConstant.KEY_DOWN) {
				noofusersContainer.submit.requestFocus();
			}
			
		} //Key Pressed handled for No of Users Container
		
		//Check the source to be no of users submit button
		if(e.getSource() == noofusersContainer.getSubmit()) {
			if(e.getKeyCode() == RAPPConstant.KEY_OK) {
				String noofUsersString = null;
				if((noofUsersString = noofusersContainer.getNoofusers().getTextContent(HVisible.ALL_STATES)) != null) {
					
					try {
						// Empty text or any non-digit input fails parsing and falls back to 0, so
						// it takes the same error path as an out-of-range count.
						noofUsers = Integer.parseInt(noofUsersString);
					}catch(Exception e1) { //If user enters nothing or other than digits
						noofUsers = 0;
					}
					
					// Only 1 to 4 users are accepted. For example, "3" leads to the profile view,
					// while "0", "5" or "" show the exceeded-count error message.
					if(noofUsers > 0 && noofUsers <= 4) {
						
						//Remove The Container
						removeNoOfUsersContainer();
						// again: on a first run live TV took its keys after this Xlet started
						CommonEventManager.getInstance().notifyStarted(985);
						userSelectView.showUserProfile();
						
					}else { //If noOfusers is less than 1 or greater than 4
						
						showNoOfUsersContainerWithErrorMessage(noofusersContainer.errorMessage_UsersExceeded);
					}
					
				}else { //if the text diplayed to the screen is null then set the error messssage and show the container
					
					showNoOfUsersContainerWithErrorMessage(noofusersContainer.errorMesssage_null);
				}
			}//If Ok is pressed on hscene
		}//Key pressed handled for submit source
		
		// While the validation container is visible, this block always returns, so the exit trace
		// below is skipped. Keys from the number-of-users widgets have already been handled above.
		if (userValidationContainer != null && userValidationContainer.isVisible())	{
						
			if(e.getKeyCode() == RAPPConstant.KEY_SELECT) {
				// Yes hides the dialog first, then saves the user details, then destroys the xlet.
				// The save runs before the hScene is cleared by destroyXlet.
				if(e.getSource() == userValidationContainer.getYes()) {
					hideUserValidationContainer();
					userSelectView.saveUserDetails();
					safelyDestroy();
				}
				
				if(e.getSource() ==  userValidationContainer.getNo()) {
					hideUserValidationContainer();
					userSelectView.showUserSelect();	
				}
			}
			// This return means no other handling follows a key press while the confirmation
			// dialog is up.
			return;
		}
		
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : keyPressed exit");
		}
	}

	/**
	 * @description : Key Released is not implemented
	 */
	public void keyReleased(KeyEvent arg0) {
		
	}

	/**
	 * @description : Key Typed is not implemented
	 */
	public void keyTyped(KeyEvent arg0) {
		
	}
	
	/**
	 * @description : invoked remotely to destroy this xlet
	 */
	public void pause() throws RemoteException {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : pause entry");
		}
		// A state change exception is ignored, and notifyDestroyed is still sent.
		try{
			destroyXlet(true);
		}catch(XletStateChangeException e){
			
		}
		xletContext.notifyDestroyed();
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : pause exit");
		}
	}
	
	/**
	 * @description: release algorithm is not implemented
	 */
	public void notifyRelease(ResourceProxy arg0) {
		
	}

	/**
	 * @description: release algorithm is not implemented
	 */
	public void release(ResourceProxy arg0) {
		
	}

	/**
	 * @description: Refuses to release the resource and starts listening to resource status changes
	 */
	public boolean requestRelease(ResourceProxy res, Object requestData) {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : requestRelease entry");
		}
		// Release is always refused. Instead, the xlet listens for resource status changes so that
		// it can reclaim the key later.
		eventManager.addResourceStatusEventListener(this);
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : requestRelease exit");
		}
		// Returning false keeps the resource with this client.
		return false;
	}
	
	/**
	 * @description : Receives the resource status event.
	 */
	public void statusChanged(ResourceStatusEvent event) {
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : statusChanged entry");
		}
	if(event instanceof UserEventAvailableEvent) {
		
		if(event.getSource() instanceof UserEventRepository) {
			
			UserEventRepository receivedRepository = (UserEventRepository) event.getSource();
			if(receivedRepository != null) {
				
				/* Retrieve the received User Events */
				UserEvent[] userEvents = receivedRepository.getUserEvent();
				
				for(int i = 0;i<userEvents.length;i++) {
					
					// When the Select key becomes available again, exclusive AWT access to Select
					// is requested under the repository name "UserSelect".
					if(userEvents[i].getCode() == RAPPConstant.KEY_SELECT) {
						
						//Create a user Event Repository and pass the AR name
						UserEventRepository uv  = new UserEventRepository("UserSelect");
						UserEvent userEvent  = new UserEvent(this, UserEvent.UEF_KEY_EVENT, KeyEvent.KEY_PRESSED, RAPPConstant.KEY_SELECT, -1, 0L);
						uv.addUserEvent(userEvent);
						// The status listener is removed before the request so that no second
						// event re-enters this path. If the request fails, the listener is
						// registered again to wait for the next availability.
						eventManager.removeResourceStatusEventListener(this);
						
						//create exclusive access & add to the Event Manager
						if(eventManager.addExclusiveAccessToAWTEvent(this,uv) == false) {
							eventManager.addResourceStatusEventListener(this);
						}//Exclusive access added successfully
					}
				}
			}
			
		}
	}
	if(Debug.enableDebug && Debug.USERSELECT){
		System.out.println("User Select : statusChanged exit");
	}
	}

	/**
	 * @description : To return whether the user validation container has been displayed or not. 
	 * @return isUserValidationContainerVisible boolean
	 */
	public boolean isUserValidationContainerVisible() {
		return isUserValidationContainerVisible;
	}

	/**
	 * @description : Set the validation visibility flag
	 * @param isUserValidationContainerVisible a boolean to determin whether the user validation container is visible or not
	 */
	public void setUserValidationContainerVisible(boolean isUserValidationContainerVisible) {
		UserSelect.isUserValidationContainerVisible = isUserValidationContainerVisible;
	}
	
	/**
	 * @description : Method to read a stored object from the flash.
	 * @param FileAddress : the path of the file in the flash where the data is stored
	 */
	public static Object readObjectFromStorage(String FileAddress) throws FileNotFoundException, EOFException {
	  	
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : readObjectFromStorage entry");
		}

      	ObjectInputStream ois=null;
  		try{
			// Not-found and end-of-file exceptions are passed on to the caller. Any other I/O
			// error is logged and the method returns null.
			ois  = new ObjectInputStream( new FileInputStream(FileAddress));
  		}catch(FileNotFoundException e){
			throw e;
		}catch(EOFException e){
			throw e;
		}catch(IOException e){
			System.out.println(" E R R O R :  An I/O Exception has Occured");
  			e.printStackTrace();
		}
	  		 
		try{
	  		// A null return covers unreadable class data, I/O errors, and a stream that could not
	  		// be opened.
	  		if(ois!=null)
	  		 	 return ois.readObject();
		}catch(ClassNotFoundException e){
	  			e.printStackTrace();
	  			System.out.println("System Error Class Not Found at ReadObjectFromStorage");
	  			return null;	  			
	  	}catch(IOException e){
	  			System.out.println(" E R R O R :  An I/O Exception has Occured");
				e.printStackTrace();
		}
	   if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : readObjectFromStorage exit");
	   }
      return null;
	}
	
	/**
	 * @description : Writes the object passed onto the path specified in the FileAddress
	 * @param s: The object that is to be writen onto the flash
	 * @param FileAddress: The place wehre into the object is to be writen
	 */
	public static void writeObjectToStorage(Object s,String FileAddress) { 
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : writeObjectToStorage entry");
		}
		ObjectOutputStream oos=null;
	    	               
              try{
              	// If the stream cannot be opened, nothing is written and no exception reaches the
              	// caller.
              	oos = new ObjectOutputStream( new FileOutputStream(FileAddress));
              } catch (FileNotFoundException e) {
                    System.out.println("Cannot Create File, Find Function WriteObjectToStorage");
                    e.printStackTrace();
              } catch (IOException e){
                    System.out.println("Genreic I/O Exception, Find Function WriteObjectToStorage");
                    e.printStackTrace();
              }
              if (oos != null){
                    try {
                              oos.writeObject(s);         // writes the object
                    } catch (IOException e) {
                    System.out.println("Genreic I/O Exception, Found In Function WriteObjectToStorage , while Writing Objecdt to Flash");
                    e.printStackTrace();
              }
              
              try {
                    // The flush and close calls each run even if writeObject failed, so the stream
                    // is always released once it has been opened.
                    oos.flush();          // do this to make sure all buffered data is written
              } catch (IOException e) {
                    System.out.println(" I/O Exception when trying to Flush :( ");
                    e.printStackTrace();
              }
        
              try {
                              oos.close(); //close to release the stream
                        
                        } catch (IOException e) {
                              e.printStackTrace();
                        } 
              }        
    if(Debug.enableDebug && Debug.USERSELECT){
		System.out.println("User Select : writeObjectToStorage exit");
	}   
              
    }

		/**
	 * @description : notify the appication about the watch tv from which all the signal are received
	 * @param applicationId : the object from the watch tv 
	 */
	public void notify(TMData applicationId) {
	
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : notify entry");
		}
		
		// Only the channel-change type 1000 (TriggeringModule's TMData(185, 1000, ...)) sets the
		// WatchTV flag. Anything else is ignored, and the flag is never cleared in this class.
		if(TMStateConstants.FULL_SCREEN_VIDEO == applicationId.getType()){
			hasWatchTVStarted = true;
		}
		
		if(Debug.enableDebug && Debug.USERSELECT){
			System.out.println("User Select : notify exit");
		}
	}

	/**
	 * @description:  Repaint
	 */
	public void repaint() {
		
		// The scene is made visible again before repainting, because it may have been hidden by
		// pause or destroy.
		hScene.setVisible(true);
		hScene.repaint();
		
	}

	/**
	 * @description: Destroys the user select xlet
	 */
	public void destroyUserSelectXlet(){
		
		try {
			destroyXlet(true);
		} catch (XletStateChangeException e) {
			e.printStackTrace();
		}
		// This uses the context saved in initXlet, so it requires that initXlet has already run.
		xletContext.notifyDestroyed();
	}

	/**
	 * @description: run is not implemented
	 */
	public void run() {
		
	}
}
