/*
 * Guards the channel lock settings behind a password. It first shows a PasswordView. When that
 * view reports a correct entry through wasPasswordCorrect, it swaps in the ChannelLockContainer,
 * restores focus, schedules the ad sticker and takes key 540 and the green and red keys through
 * the DVB event manager. Arrow, color and page keys from the container's status buttons arrive
 * through keyPressed and are forwarded to matching container handlers. Leaving through key 540 or
 * removeFocusAll hides the container, removes the sticker, cancels the timer and releases the DVB
 * key registration.
 */
package com.fenrovex.applications.menu.parental;

import com.fenrovex.applications.menu.AbstractOSDView;
import com.fenrovex.applications.menu.HeirarchyBuffer;
import com.fenrovex.applications.menu.HeirarchyText;
import com.fenrovex.applications.menu.MainMenuEventManager;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Timer;

import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.event.HFocusListener;
import org.havi.ui.event.HKeyListener;

public class ChannelLockView extends AbstractOSDView implements
		PasswordListener, UserEventListener, HKeyListener, HFocusListener {

	private static final long serialVersionUID = 1L;

	private MainMenuEventManager channelLockEventListener;

	private PasswordView passwordView;
	
	private HeirarchyBuffer heirarchyBuffer = HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText = HeirarchyText.getInstance();

	ChannelLockContainer channelLockContainer;

	private UserEventRepository eventRepository;
	private EventManager eventManager;

	/**
	 * Stays false until the first correct password. The first unlock focuses row 0; later unlocks
	 * return to the container's current row.
	 */
	private boolean firstTime = false;

	private Timer timer;
	/**
	 * Milliseconds between unlocking and RegisterAdvertisementTask running.
	 */
	private long AD_STICKER_DISPLAY_DELAY = 500;
	
	public ChannelLockView(MainMenuEventManager channelLockEventListener) {


		this.channelLockEventListener = channelLockEventListener;

		setBounds(UserSettingsConfig.BOUNDS_FOR_PARENTAL_VIEW);
		setName("Channel Lock");
		// One repository is reused for every registration. Keys are added on unlock and removed on
		// exit.
		eventRepository = new UserEventRepository("For Password");
		eventManager = EventManager.getInstance();

		inittializeComponents();
	}

	/**
	 * Adds key 540, green and red, then registers this view, so userEventReceived gets these keys
	 * from the DVB event manager whichever component has focus.
	 */
	public void registerForReturnAndColorKeys() {
		eventRepository.addKey(540);
		eventRepository.addKey(RAPPConstant.KEY_COLOR_GREEN);
		eventRepository.addKey(RAPPConstant.KEY_COLOR_RED);
		eventManager.addUserEventListener(this, eventRepository);

	}

	private void deRegisterReturnAnColorKeys() {

		eventRepository.removeKey(540);
		eventRepository.removeKey(RAPPConstant.KEY_COLOR_GREEN);
		eventRepository.removeKey(RAPPConstant.KEY_COLOR_RED);
		eventManager.removeUserEventListener(this);
	}

	private void inittializeComponents() {

		// The password view is added visible, but this whole view stays hidden until
		// UserSettingsView shows it.
		passwordView = new PasswordView(channelLockEventListener, 0);
		passwordView.setVisible(true);
		passwordView.setBounds(UserSettingsConfig.BOUNDS_FOR_PARENTAL_VIEW);
		this.add(passwordView);

		channelLockContainer = new ChannelLockContainer();
		// Placed at (460, 190) within this view and hidden until the password is accepted.
		channelLockContainer.setBounds(
				460,
				190,
				UserSettingsConfig.CHANNEL_LOCK_CONTAINER_WIDTH,
				UserSettingsConfig.CHANNEL_LOCK_CONTAINER_HEIGHT);
		channelLockContainer.setVisible(false);
		// Key presses on each status button go to keyPressed; the focus callbacks are empty.
		for (int i = 0; i < channelLockContainer.getStatusButtons().length; i++) {
			channelLockContainer.getStatusButtons()[i].addKeyListener(this);
			channelLockContainer.getStatusButtons()[i].addHFocusListener(this);
		}
		this.add(channelLockContainer);
	}

	/**
	 * Makes the password view current, shows its container and registers it for the return key. It
	 * registers this view as the PasswordListener, focuses the first digit box and pushes the
	 * password view's name onto the breadcrumb. wasPasswordCorrect later swaps that entry for this
	 * view's name.
	 */
	public void setPasswordViewTrue() {
		channelLockEventListener.setCurrentView(passwordView);
		passwordView.setVisible(true);
		passwordView.getPasswordContainer().setVisible(true);
		passwordView.registerForReturnKey();
		passwordView.registerForPasswordVerification(this);
		passwordView.getPasswordContainer().getSingleLineEntryForPassword()[0]
				.requestFocus();
		heirarchyBuffer.addToBuffer(passwordView.getName());
		heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		

	}

	public void removeFocusAll() {
		// The password boxes are reset only while the unlocked container is on screen.
		if (channelLockContainer.isShowing()) {
			resetPasswordContainer();
		}
		passwordView.removeFocusAll();
		if (timer != null) {
			timer.cancel();
		}
		this.setVisible(false);
		channelLockContainer.removeAdSticker();
		channelLockContainer.setVisible(false);
		deRegisterReturnAnColorKeys();
	}

	public void wasPasswordCorrect(boolean correct) {
		// An incorrect result changes nothing in this method.
		if (correct) {
			passwordView.setVisible(false);
			channelLockContainer.setVisible(true);
			channelLockContainer.updateChannelLockButtons();
			if (!firstTime) {
				channelLockContainer.setFocusForComponent(0);
				firstTime = true;
			} else {
				channelLockContainer
						.setFocusForComponent(channelLockContainer
								.getCurrentRowFocus());
			}
			// Schedules the sticker and takes the extra keys before making this view current and
			// swapping the breadcrumb entry.
			displayAdSticker();
			registerForReturnAndColorKeys();
			channelLockEventListener.setCurrentView(this);
			heirarchyBuffer.removeFromBuffer(passwordView.getName());
			heirarchyBuffer.addToBuffer(this.getName());
			heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
		}

	}

	private void displayAdSticker() {
		// A new Timer is made on each unlock. Its task runs once, 500 ms later, on the timer's own
		// thread.
		timer = new Timer();
		timer.schedule(new RegisterAdvertisementTask(ChannelLockView.this),
				AD_STICKER_DISPLAY_DELAY);
	}

	public void userEventReceived(UserEvent event) {

		// Hides this view, shows the parent and focuses the first child of its first component. It
		// then pops the breadcrumb, releases the keys, clears the password boxes and cancels the
		// timer. Code 540 is matched for any event type, while green and red act only on
		// KEY_PRESSED.
		if (event.getCode() == 540) {

			this.setVisible(false);
			channelLockContainer.removeAdSticker();
			channelLockContainer.setVisible(false);
			this.getParent().setVisible(true);
			this.getParent().getComponent(0).setVisible(true);
			channelLockEventListener.setCurrentView((AbstractOSDView) this
					.getParent());
			((Container) this.getParent().getComponent(0)).getComponent(0)
					.requestFocus();
			heirarchyBuffer.removeFromBuffer(this.getName());
			heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
			deRegisterReturnAnColorKeys();
			resetPasswordContainer();
			if (timer != null) {
				timer.cancel();
			}

		} else if (event.getCode() == RAPPConstant.KEY_COLOR_GREEN
				&& event.getType() == KeyEvent.KEY_PRESSED) {

			// Green hides the breadcrumb before the container handles it; red shows it again after
			// its handler.
			heirarchyText.getHeirarchyComponent().setVisible(false);
			channelLockContainer.handleGreenButton();

		} else if (event.getCode() == RAPPConstant.KEY_COLOR_RED
				&& event.getType() == KeyEvent.KEY_PRESSED) {

			channelLockContainer.handleRedButton();
			heirarchyText.getHeirarchyComponent().setVisible(true);
		}
	}

	private void resetPasswordContainer() {
		passwordView.resetPasswordContainer();
	}

	public void keyTyped(KeyEvent keyEvent) {

	}

	public void keyPressed(KeyEvent keyEvent) {
		processKeyCode(keyEvent);

	}

	public void keyReleased(KeyEvent keyEvent) {

	}

	public void focusGained(FocusEvent focusEvent) {
	}

	public void focusLost(FocusEvent focusEvent) {
	}
	
	private void processKeyCode(KeyEvent keyEvent) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"OSDMenuEventManager:processKeyCode():" + "Enter");
		}
		// Keys not listed below pass through with no action.
		int keyCode = keyEvent.getKeyCode();
		if (keyCode == RAPPConstant.KEY_DOWN) {
			channelLockContainer.processDownKey();

		} else if (keyCode == RAPPConstant.KEY_UP) {
			channelLockContainer.processUpKey();

		} else if (keyCode == RAPPConstant.KEY_LEFT) {
			channelLockContainer.processLeftKey();

		} else if (keyCode == RAPPConstant.KEY_COLOR_RED) {
			channelLockContainer.processRedKey();

		} else if (keyCode == RAPPConstant.KEY_COLOR_BLUE) {
			channelLockContainer.processBlueKey();

		} else if (keyCode == RAPPConstant.KEY_COLOR_YELLOW) {
			channelLockContainer.processYellowKey();

		} else if (keyCode == RAPPConstant.KEY_PAGE_DOWN) {
			channelLockContainer.processPageDownKey();

		} else if (keyCode == RAPPConstant.KEY_PAGE_UP) {
			channelLockContainer.processPageUpKey();

		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "AbstractOSDView:processKeyCode():"
					+ "Exit");
		}
	}
}
