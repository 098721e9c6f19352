/*
 * Builds the country-selection page of the initial setup: a panel with a title, a subtitle, one
 * button per entry in RAPPConstant.COUNTRIES stacked downwards, and a Next label with an image
 * beside it. The constructor stores the xlet and builds the GUI at once, so button styles come
 * from selectionIndex as it stands during construction. setSelectionIndex loads the persisted
 * country. saveSelected records the choice in InitialSetUp and TVState once the superclass accepts
 * it. navigateRight moves on to the language page, and updateNames refreshes the translated texts.
 */
package com.fenrovex.applications.initialsetup;

import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class CountrySettingsView extends InitialSetupView {

	/**
	 * This is the unscaled y of the Next image. It is set only after the buttons are laid out, and
	 * the panel's paint override reads it, so it stays 0 until initGUI finishes.
	 */
	int nextImgyCordinate = 0;

	public static final String[] COUNTRYNAMES = RAPPConstant.COUNTRIES;

	public CountrySettingsView(InitialSetUpXlet xlet) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:CountrySettingsView() Enter");
		}

		this.xlet = xlet;

		initGUI();

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:CountrySettingsView() Exit");
		}

	}

	/**
	 * This method is to initialize all GUI . Calls the super class initGUI to
	 * initialize common GUI. Adds the title, subtitle, one button per country
	 * and the next label.
	 */
	protected void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:initGUI() Enter");
		}

		super.initGUI();
		// The image is fetched before the panel exists because the paint override below calls
		// getWidth and getHeight on it, so it must not be null.
		nextImage = xlet.getNextImage();

		// mainpanel
		OSDContainer mainPanel = new OSDContainer() {
			// Paints the container first and then draws the Next image at unscaled x 133 and the y
			// stored in nextImgyCordinate, both mapped through ChangeResolution.
			public void paint(Graphics g) {
				super.paint(g);
				g.drawImage(nextImage, ChangeResolution
						.changeXCoordinate(133),
						ChangeResolution.changeYCoordinate(nextImgyCordinate),
						nextImage.getWidth(this), nextImage
								.getHeight(this), this);
			}

		};

		mainPanel.setLayout(null);
		mainPanel.setStyle(1);
		mainPanel.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);

		title = new HStaticText();
		title.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		title.setTextContent(Translator
				.getString("INITIAL_SETUP"),
				HVisible.ALL_STATES);
		title.setFont(OSDConstants.LABEL_FONT);
		title.setForeground(Color.white);
		CommonUtils.setBounds(title, 20, 20, 300, 40);
		mainPanel.add(title);

		subTitle = new HStaticText();
		subTitle.setTextContent(Translator
				.getString("SELECT_COUNTRY"),
				HVisible.ALL_STATES);

		subTitle.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		subTitle.setFont(OSDConstants.LABEL_FONT);
		subTitle.setForeground(Color.white);
		CommonUtils.setBounds(subTitle, 20, 80, 300, 40);
		mainPanel.add(subTitle);

		// Add one button per country
		Rectangle subCategoryRect = (Rectangle) InitialSetupConstants.SUB_CATAGORY_RECTANGLE
				.clone();
		// The shared rectangle is cloned above because this call moves bound.y past each button.
		// On return, subCategoryRect.y is the point just below the last button, and the Next
		// label, the image and the panel height are all placed from it.
		pageButtons = createSelectionButtonsOfContainer(mainPanel,
				subCategoryRect);

		nextButton =  new HStaticText();
		nextButton.setFont(OSDConstants.LABEL_FONT);
		nextButton.setForeground(Color.white);
		// The Next label starts 30 below the bottom of the button stack and is 50 high, so it ends
		// 80 below that point.
		CommonUtils.setBounds(nextButton, 90, subCategoryRect.y + 30, 140, 50);
		nextButton.setTextContent(Translator
				.getString("NEXT"), HVisible.ALL_STATES);
		mainPanel.add(nextButton);

		nextImgyCordinate = subCategoryRect.y;
		// The panel height is the stack bottom plus 90: the Next label ends at +80, leaving a
		// 10-pixel margin.
		CommonUtils.setBounds(mainPanel,
				100,
				100,
				320,
				subCategoryRect.y + 90);

		add(mainPanel);

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:initGUI() Exit");
		}
	}

	/**
	 * This method is to create one button per country name.
	 * 
	 * @param sub
	 *            Container to add the country buttons to.
	 * @param bound
	 *            Bounds of the first button; its y is advanced past each
	 *            created button.
	 * @return OSDTextButton this array contains one button per country.
	 */
	private OSDTextButton[] createSelectionButtonsOfContainer(
	OSDContainer sub, Rectangle bound) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP,
					"CountrySettingsView:createSelectionButtonsOfContainer() Enter");
		}
		// This is indexed with the same idx as COUNTRYNAMES, so COUNTRY_STATUS must have at least
		// as many entries as COUNTRIES, or the loop throws ArrayIndexOutOfBoundsException.
		boolean clenabled[] = RAPPConstant.COUNTRY_STATUS;
		boolean selectable = false;
		OSDTextButton[] resultArray = new OSDTextButton[COUNTRYNAMES.length];
		for (int idx = 0; idx < COUNTRYNAMES.length; idx++) {

			// Only the button at selectionIndex gets style 11 and a true flag; all others get
			// style 12 and false. The inherited buttonStyle field is set before each
			// createOSDTextButton call.
			if (idx == selectionIndex) {
				buttonStyle = 11;
				selectable = true;
			} else {
				buttonStyle = 12;
				selectable = false;
			}

			resultArray[idx] = createOSDTextButton(sub,
					selectable, COUNTRYNAMES[idx]);
			// Whether the user can pick the country comes from COUNTRY_STATUS, whatever flag was
			// passed when the button was created.
			resultArray[idx].setSelectable(clenabled[idx]);
			resultArray[idx].setBounds(bound.x, bound.y,
					bound.width, bound.height);
			// Each button sits one height plus the vertical gap below the previous one. For
			// example, with height 36 and a gap of 4, the buttons start at y, y+40, y+80.
			bound.y += bound.height + OSDConstants.TIME_MENU_VERTICAL_GAP;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP,
					"CountrySettingsView:createSelectionButtonsOfContainer() Exit");
		}

		return resultArray;
	}

	/**
	 * Calls super class method saveSelected() for save country selected
	 * 
	 * @return true if saved successfully otherwise false
	 */
	public boolean saveSelected() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:saveSelected() Enter");
		}
		// Country state changes only when the superclass save succeeds, and InitialSetUp and
		// TVState then receive the same index.
		if (super.saveSelected()) {
			InitialSetUp.getInstance().setCountry(selectionIndex);
			TVState.setCountryindex(selectionIndex);
			if (Debug.enableDebug) {
				Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:saveSelected() Exit true");
			}
			return true;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP, "CountrySettingsView:saveSelected() false");
		}
		return false;
	}

	/**
	 * Shows the language settings view.
	 */

	public void navigateRight() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP,
					"CountrySettingsView:navigateRight() Enter");
		}

		xlet.showLanguageSettingsView();

		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP,
					"CountrySettingsView:navigateRight() Exit");
		}
	}

	/**
	 * Sets the selection index to the persisted country, or 0 if none is
	 * persisted.
	 */
	public void setSelectionIndex() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP,
					"CountrySettingsView:setSelectionIndex() Enter");
		}

		selectionIndex = InitialSetUp.getInstance().getPersistedCountry();

		// Any negative persisted value falls back to the first country, index 0. Values above the
		// last index are passed through unchanged.
		if (0 > selectionIndex) {
			selectionIndex = 0;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.INITIALSETUP,
					"CountrySettingsView:setSelectionIndex() Exit " + selectionIndex);
		}
	}

	/**
	 * Re-reads the title, subtitle and Next texts from Translator. It needs initGUI to have run,
	 * or these fields are null.
	 */
	public void updateNames() {
		title.setTextContent(Translator
				.getString("INITIAL_SETUP"),
				HVisible.ALL_STATES);
		subTitle.setTextContent(Translator
				.getString("SELECT_COUNTRY"),
				HVisible.ALL_STATES);
		nextButton
				.setTextContent(Translator
						.getString("NEXT"), HVisible.ALL_STATES);
	}
}
