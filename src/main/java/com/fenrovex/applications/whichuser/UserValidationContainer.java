/*
 * Builds a fixed-size overlay that names the user of the last session and asks, through YES and NO
 * buttons, whether the viewer is that user. One shared instance comes from getInstance.
 * initialzeComponents must run first to create the message, the background fill and the buttons,
 * and RegisterFocus then gives YES focus and links the two buttons for navigation. The same object
 * listens to focus on both buttons, turning the focused one yellow and restoring the resting
 * colour when focus leaves.
 */
package com.fenrovex.applications.whichuser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;
import org.havi.ui.event.HFocusListener;

public class UserValidationContainer extends HContainer implements HFocusListener
{

	private static final long serialVersionUID = 1L;
	private Color BG_COLOR_USERSCREEN = new Color(15, 14, 94);

	private HStaticText messageText;

	private int backTextSize = 18;
	Font backFont = new Font("TiresiasScreenfont", Font.PLAIN, backTextSize);
	/**
	 * When false, display prints nothing, so all Entry/Exit tracing is silent.
	 */
	private boolean Enable_Log = false;

	private HStaticText backgroundText;

	/**
	 * Bounds are absolute pixels. The child rectangles below are relative to this container, and
	 * the background rectangle matches its full 1456x310 size.
	 */
	private Rectangle sizeOfContainer = new Rectangle(230,
			382, 1456, 310);
	private Rectangle sizeOfMessageText = new Rectangle(185,
			50, 1070, 80);

	public HTextButton yes;
	/**
	 * YES and NO sit side by side on the same row: YES covers x 533 to 717 and NO starts at 741,
	 * leaving a 24-pixel gap.
	 */
	private Rectangle sizeOfSubmit = new Rectangle(533, 191,
			184, 53);
	public HTextButton no;

	private Rectangle sizeOfReset = new Rectangle(741, 191,
			184, 53);
	private Color buttonColor = new Color(134, 134, 170);

	private Rectangle sizeOfBackgroundText = new Rectangle(0,
			0, 1456, 310);

	public HStaticText errorMessage;
	/**
	 * Created lazily by getInstance and then reused for every later call.
	 */
	private static UserValidationContainer userValidationContainer;
	private String userName;

	/**
	 * Constructor
	 */
	public UserValidationContainer() {
		display("UserValidationContainer() : Entry");
		Component cont = (Component) this;
		cont.setBounds(sizeOfContainer);
		display("UserValidationContainer() : Exit");
	}

	public HTextButton getYes() {
		return yes;

	}

	public HTextButton getNo() {

		return no;
	}

	/**
	 * Function to return a reference to the single instance of this class,
	 * creating it on first use.
	 * 
	 * @return return value
	 */
	public static UserValidationContainer getInstance() {
		if (userValidationContainer == null)
			userValidationContainer = new UserValidationContainer();
		return userValidationContainer;
	}

	/**
	 * Function to initialize components which are to be added in the container
	 */
	public void initialzeComponents(String userName_) {
		// Kept in a field and placed into the question, so a name X gives "In the last session
		// user was X, Are you the same user?".
		userName = userName_;
		display("initializeComponents : Entry");
		System.out.println(this.userName);
		String str = "In the last session user was " + this.userName
				+ ", Are you the same user?";

		messageText = new HStaticText(str);
		Component comp = (Component) messageText;
		comp.setBounds(sizeOfMessageText);
		comp.setFont(new Font("Sanserif", Font.PLAIN, 35));
		comp.setForeground(Color.WHITE);
		comp.setVisible(true);
		((HVisible) comp)
				.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		((HVisible) comp)
				.setVerticalAlignment(HVisible.VALIGN_TOP);
		((Container) this).add(comp);
		// The message and each button are popped to the front so they stay above the solid
		// background fill, which is added after the message and never popped.
		this.popToFront(comp);

		backgroundText = new HStaticText();
		Component comp2 = (Component) backgroundText;
		comp2.setBounds(sizeOfBackgroundText);
		comp2.setFont(new Font("Sanserif", Font.PLAIN, 37));
		comp2.setBackground(BG_COLOR_USERSCREEN);
		((HVisible) comp2)
				.setBackgroundMode(HVisible.BACKGROUND_FILL);
		comp2.setForeground(Color.WHITE);
		comp2.setVisible(true);
		((Container) this).add(comp2);

		// The button's name is set to match its label because the focus handlers choose which
		// button to recolour by component name.
		yes = new HTextButton("YES");
		((Component) yes).setVisible(true);
		((Component) yes).setBounds(sizeOfSubmit);
		((HVisible) yes)
				.setBackgroundMode(HVisible.BACKGROUND_FILL);
		((Component) yes).setBackground(buttonColor);
		((Component) yes).setForeground(Color.BLACK);
		((Component) yes).setFont(new Font("Tiresias",
				Font.BOLD, 22));

		((HVisible) yes).setBordersEnabled(true);

		// Add a Focus Listener
		((HText) yes).addHFocusListener(this);
		((Component) yes).setName("YES");

		((Container) this).add(yes);
		this.popToFront(yes);

		no = new HTextButton("NO");
		((Component) no).setVisible(true);
		((Component) no).setBounds(sizeOfReset);
		((HVisible) no)
				.setBackgroundMode(HVisible.BACKGROUND_FILL);

		((Component) no).setBackground(buttonColor);
		((Component) no).setForeground(Color.BLACK);
		((Component) no).setFont(new Font("Tiresias",
				Font.BOLD, 22));

		((HVisible) no).setBordersEnabled(true);
		((HText) no).setFocusTraversal(null, null, yes, null);

		// Add a Focus Listener
		((HText) no).addHFocusListener(this);
		((Component) no).setName("NO");

		((Container) this).add(no);
		this.popToFront(no);

		display("initializeComponents : Exit");
	}

	/**
	 * Function to give focus to the YES button and set the focus traversal
	 * between the buttons
	 */
	void RegisterFocus() {
		// Both buttons exist only after initialzeComponents, so this must be called after it. The
		// traversal links make YES lead to NO and NO lead back to YES, so focus moves only between
		// the two.
		display("RegisterKeyListener : Entry");

		((Component) yes).requestFocus();
		((HText) yes).setFocusTraversal(null, null, null, no);
		((HText) no).setFocusTraversal(null, null, yes, null);
		display("RegisterKeyListener : Exit");
	}

	/**
	 * Function to remove the focus listener on the buttons Yes and No
	 */
	void removeFocusListener() {
		((HText) yes).removeHFocusListener(this);
		((HText) no).removeHFocusListener(this);
	}

	/**
	 * Only delegates to HContainer, which paints the child components.
	 */
	public void paint(Graphics g) {
		super.paint(g);// this method in HContainer is used to paint all of the
						// components

	}

	public void display(String str) {
		if (Enable_Log)
			System.out.println("===================>" + str
					+ "<==================");
	}

	/**
	 * Matches the name given by setName in initialzeComponents, not the label, so renaming a
	 * button there must be mirrored here and in focusLost.
	 */
	public void focusGained(FocusEvent event) {
		display("focusGained : Entry");
		if (event.getComponent().getName().equals("YES")) {
			((Component) yes).setBackground(Color.YELLOW);
			((Component) yes).setForeground(Color.BLACK);
		}

		if (event.getComponent().getName().equals("NO")) {
			((Component) no).setBackground(Color.YELLOW);
			((Component) no).setForeground(Color.BLACK);
		}

		display("focusGained : Exit");
	}

	/**
	 * Restores buttonColor, the resting colour that initialzeComponents gave both buttons, undoing
	 * the yellow set by focusGained.
	 */
	public void focusLost(FocusEvent event) {
		if (event.getComponent().getName().equals("YES")) {
			((Component) yes).setBackground(buttonColor);
			((Component) yes).setForeground(Color.BLACK);
		}
		if (event.getComponent().getName().equals("NO")) {
			((Component) no).setBackground(buttonColor);
			((Component) no).setForeground(Color.BLACK);
		}

	}

}
