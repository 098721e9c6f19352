/*
 * Builds a picture-adjustment editor made of hidden rows, one per entry of CUSTOMISE_LABEL_NAMES,
 * and shows one row at a time. Each row holds a 0 to 100 progress bar, an icon, a translated title
 * and a numeric value label. initGUI builds the rows from values held by the PictureSettings
 * singleton, and makeVisible reveals one row and focuses its bar. Up and down keys move the
 * visible row with wraparound, while left and right keys step the focused setting through
 * PictureSettings and then redraw its bar and label. Select and return hide this view and give
 * focus back to the main picture view in MainOSDContainer. addEventListener must run before
 * initGUI, and initGUI before any other method touches bars or labels.
 */
package com.fenrovex.applications.osd.picture;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.osd.AbstractOSDView;
import com.fenrovex.applications.osd.MainOSDContainer;
import com.fenrovex.applications.osd.OSDMenuEventManager;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.osd.util.OSDProgressBar;
import com.fenrovex.applications.osd.util.OSDProgressBarContainer;
import com.fenrovex.applications.util.Debug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;

import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * This class is used create the progress bars for Picture
 * Settings Edit View.
 */
public class PictureSettingsEditView extends AbstractOSDView {

	private static final long serialVersionUID = 1L;
	/**
	 * Array of ProgressBarContainer.
	 *  It holds the contents of different Progress bars
	 */
	private OSDProgressBarContainer progressBarContainers[];
    
	
	/**
	 * One icon button per row, taken by row index from the dark-blue custom icon array and placed
	 * inside that row's progress-bar container.
	 */
	private OSDGraphicsButton customiseIcons[];
	
	/**
	 * Array of Osd progress bars.
	 */
    private OSDProgressBar progressbarArray[];
	
	/**
	 * Set by addEventListener; each bar registers it for key and focus events when built, and
	 * select or return points it back at the main picture view.
	 */
	private OSDMenuEventManager pictureEditEventListener;
	/**
	 * OSDContainer children's to display the contents of progress bar
	 * e.g icon and text.
	 */
	private OSDContainer editContainer[] = new OSDContainer[5];
	
	/**
	 * Counter which is used to track the number of instances
	 * that is created for OSDProgressBar class.
	 */
	private int progressCount = 0;
	
	/**
	 * OSDProgressBar to display color settings progressbar
	 */
	 private OSDProgressBar colorProgressbar;
	/**
	 * OSDProgressBar to display brightness settings progressbar
	 */	
	 private OSDProgressBar brightnessProgressBar;
	/**
	 * OSDProgressBar to display contrast settings progressbar
	 */	
	 private OSDProgressBar contrastProgressBar;
	 /**
	  * OSDProgressBar to display sharpness settings progressbar
	  */
	 private OSDProgressBar sharpnessProgressBar;
	 /**
	  * OSDProgressBar to display tint settings progressbar
	  */
	 private OSDProgressBar tintProgressBar;
	 /**
	  * Text labels showing the current value of each progressbar
	  */
	 private HText[] progessLevel;
     
	 /**
	  * Named references to the same labels stored in progessLevel, so each change*Level method can
	  * update one setting's label without an index.
	  */
	 private HText colorLevel;
	 private HText  brightnessLevel;
	 private HText  contrastLevel;
	 private HText  sharpnessLevel;
	 private HText  tintLevel;
	 
	/**
	 * Lazily created single instance returned by getInstance; incrementValue and decrementValue
	 * read its visibility to decide whether the 0 and 100 limits are checked.
	 */
	private static  PictureSettingsEditView pictureEditView ;
	 
	/**
	 * Constructor for PictureSettingsEdit View.
	 */
	public PictureSettingsEditView(){
		// The constructor only traces entry and exit; no components exist until initGUI runs.
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"PictureSettingsEditView_PictureSettingsEditView():Enter");
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"PictureSettingsEditView_PictureSettingsEditView():Exit");
		}
	}
	
	/**
	 * Gets an instance of this class.
	 * 
	 * @return PictureSettingsEditView
	 */
	public static synchronized PictureSettingsEditView getInstance() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"PictureSettingsEditView_getInstance():Enter");
		}		
		// getInstance is synchronized, so two first callers cannot both see null and build two
		// instances.
		if (pictureEditView == null) {
			PictureSettingsEditView.pictureEditView =  new PictureSettingsEditView();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,"PictureSettingsEditView_getInstance():Exit");
		}
		return pictureEditView;
	}
    /** 
     * Initialise all components for the Picture Settings Edit View.
     */
	public void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_initGUI():Enter");
		}
		
		// All four per-row arrays are sized from the label-name list, so one row index addresses
		// the same setting in each of them.
		progessLevel = new HText[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		progressbarArray = new OSDProgressBar[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		progressBarContainers = new OSDProgressBarContainer[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		customiseIcons = new OSDGraphicsButton[OSDConstants.CUSTOMISE_LABEL_NAMES.length];
		
		//Create the components for the menu
		for (int i = 0; i < OSDConstants.CUSTOMISE_LABEL_NAMES.length; i++) {
			//create OSDContainer - which will contain one menu item
			editContainer[i] = createOSDContainer(1);
			// Every row container gets the same origin and size, so the rows overlap and only the
			// one made visible is seen.
			editContainer[i].setBounds(0, 0, OSDConstants.CUSTOM_PANEL_WIDTH,
				OSDConstants.EDIT_CONTAINER_HEIGHT);
			//Add menu items to the menu
			
			createAndDisplayProgressBar(editContainer[i],
					OSDConstants.EDIT_PROGRESS_CONTAINER_BOUNDS, i);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_initGUI():Exit");
		}
	}
	
	/**
	 * Creates the OSDContainer which will be containing other components.
	 *
	 * @param axis the container style
	 * @return OSDContainer
	 */
	private OSDContainer createOSDContainer(int axis) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"PictureSettingsEditView_createOSDContainer():Enter");
		}
		OSDContainer menuPanel = new OSDContainer();
		menuPanel.setStyle(axis);
		menuPanel.setForeground(OSDConstants.CONTAINER_FGCOLOR);
	    menuPanel.setBackground(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
        menuPanel.setFont(OSDConstants.LABEL_FONT);
		// Rows start hidden so that makeVisible and the up and down handlers decide which one
		// shows; makeInVisible later finds the current row by this visibility.
		menuPanel.setVisible(false);
		this.add(menuPanel);
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,
					"PictureSettingsEditView_createOSDContainer():Exit");
		}
		return menuPanel;
	}

	/**
	 * Creates and displays the progressbar and its container in Picture Settings View.
	 * @param menuContainer OSDContainer containing other components in menu
	 * @param editContainerBounds Initial bounds for the editContainer
	 * @param index index of containers var.
	 */
	private void createAndDisplayProgressBar(
			OSDContainer menuContainer, Rectangle editContainerBounds, int index) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU,"PictureSettingsEditView_createAndDisplayProgressBar():Enter");
		}
		
		//copy the bounds for the progressBarContainer
		Rectangle containerBounds = new Rectangle(editContainerBounds.x,
				editContainerBounds.y, editContainerBounds.width,
				editContainerBounds.height);
		
		//creating the progress contents (progress bar and its value label)
		createProgressContents(index);
		
		// The value label sits at 310,5 with size 55 by 34, each figure passed through
		// ChangeResolution; its position is relative to the progress-bar container it is added to
		// below.
		Rectangle progressLevelBounds = new Rectangle(
    			ChangeResolution.changeXCoordinate(310), 
				ChangeResolution.changeYCoordinate(5),
				ChangeResolution.changeXCoordinate(55),
				ChangeResolution.changeYCoordinate(34));
		
		// createProgressContents has already filled progressbarArray[index] and
		// progessLevel[index], which the following steps read; the icon is picked from the image
		// array by the same index.
		customiseIcons[index] = createOSDGraphicButton(OSDLoadImages.getInstance().getCustomIconBGColorDrkBlue()[index]);
		
		// The container gets containerBounds, a fresh copy, rather than the shared
		// EDIT_PROGRESS_CONTAINER_BOUNDS object, along with the translated title, the bar, the
		// icon and the fixed icon and bar bounds.
		progressBarContainers[index] = createProgressBarContainer(getTranslatedText(OSDConstants.CUSTOMISE_LABEL_NAMES[index]), progressbarArray[index],
				customiseIcons[index], containerBounds, OSDConstants.EDIT_PROGRESS_ICON_BOUNDS, OSDConstants.EDIT_PROGRESSBAR_BOUNDS);
		progessLevel[index].setFont(OSDConstants.LABEL_FONT);
		progessLevel[index].setBounds(progressLevelBounds);
		// The label goes into the progress-bar container rather than the row container, so it
		// moves with the bar.
		progressBarContainers[index].add(progessLevel[index]);
		//adding the progressBarContainer to the menuContainer
		menuContainer.add(progressBarContainers[index]);
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_createAndDisplayProgressBar():Exit");
		}
	}
	
	/**
	 * Creates the progress bar and its value label for the given menu item.
	 *
	 * @param index menu item index
	 */
	private void createProgressContents(int index) {
    	if (Debug.enableDebug) {
    		Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_createProgressContents():Enter");
    	}
    	
    	// Index 0 is colour, 1 brightness, 2 contrast, 3 sharpness and 4 tint. Each case builds
    	// that setting's bar, seeds it from PictureSettings, and creates a borderless label
    	// showing the value in every visual state. Any other index creates nothing.
    	switch(index)
        {
            case 0:
                //create the object for the progress bar
            	colorProgressbar = createOSDProgressBar();
            	//To set the initial value for the progress bar
            	colorProgressbar.setCurrentValue(PictureSettings.getInstance().getColor());
            	colorLevel = new HText();
                colorLevel.setBordersEnabled(false);
            	// The label text is read back from the bar instead of from PictureSettings, so it
            	// shows the value the bar holds; a bar at 42 gives the text "42".
            	colorLevel.setTextContent(String.valueOf(colorProgressbar.getCurrentValue()), HVisible.ALL_STATES);
            	// Kept both in the named field and in progessLevel, which
            	// createAndDisplayProgressBar reads by index.
            	progessLevel[0] = colorLevel;
                break;
    
            case 1:
            	brightnessProgressBar = createOSDProgressBar();
            	//To set the initial value for slider
            	brightnessProgressBar.setCurrentValue(PictureSettings.getInstance().getBrightness());
            	brightnessLevel = new HText();
                brightnessLevel.setBordersEnabled(false);
                brightnessLevel.setTextContent(String.valueOf(brightnessProgressBar.getCurrentValue()), HVisible.ALL_STATES);
                progessLevel[1] = brightnessLevel;
                break;
    
            case 2:
            	contrastProgressBar = createOSDProgressBar();
            	//To set the initial value for slider
            	contrastProgressBar.setCurrentValue(PictureSettings.getInstance().getContrast());
            	contrastLevel = new HText();
                contrastLevel.setBordersEnabled(false);
            	contrastLevel.setTextContent(String.valueOf(contrastProgressBar.getCurrentValue()), HVisible.ALL_STATES);
            	progessLevel[2] = contrastLevel;
                break;
    
            case 3:
            	sharpnessProgressBar = createOSDProgressBar();
            	//To set the initial value for slider
            	sharpnessProgressBar.setCurrentValue(PictureSettings.getInstance().getSharpness());
            	sharpnessLevel = new HText();
                sharpnessLevel.setBordersEnabled(false);
                sharpnessLevel.setTextContent(String.valueOf(sharpnessProgressBar.getCurrentValue()), HVisible.ALL_STATES);
            	progessLevel[3] = sharpnessLevel;
                break;
    
            case 4:
            	tintProgressBar = createOSDProgressBar();
            	//To set the initial value for the progress bar 
            	tintProgressBar.setCurrentValue(PictureSettings.getInstance().getTint());
            	tintLevel = new HText();
                tintLevel.setBordersEnabled(false);
            	tintLevel.setTextContent(String.valueOf(tintProgressBar.getCurrentValue()), HVisible.ALL_STATES);
            	progessLevel[4] = tintLevel;
                break;
    
            default:
                break;
        }
    
    	if (Debug.enableDebug) {
    		Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_createProgressContents():Exit");
    	}
    }
	
	
	/**
	 * To create an OSDProgressBar
	 * @return OSDProgressBar 
	 */
	private OSDProgressBar createOSDProgressBar() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_createOSDProgressBar():Enter");
		}
		
		OSDProgressBar progressBar = new OSDProgressBar();
		// The 0 to 100 range matches the limits that incrementValue and decrementValue check
		// before changing a setting.
		progressBar.setMaximum(100);
		progressBar.setMinimum(0);
		// The slider base image comes from OSDLoadImages, the same dark-blue set the row icons
		// use.
		progressBar.setSliderBase(OSDLoadImages.getInstance().getSliderBaseBGColorDrkBlue());
		progressBar.setOrientation(7);
		// The listener is whatever pictureEditEventListener holds at this moment; bars are never
		// re-registered later, so addEventListener has to be called before initGUI.
		progressBar.addKeyListener(pictureEditEventListener);
		progressBar.addHFocusListener(pictureEditEventListener);
		// The bar is stored at progressCount, not at the row index. The two agree only because
		// initGUI builds rows in order from 0 with one bar each while the counter starts at 0, so
		// row 3's bar lands in slot 3.
		progressbarArray[progressCount] = progressBar;
		progressCount++;
		
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_createOSDProgressBar():Exit");
		}
		return progressBar;
	}
	
	/** 
	 *Refreshes the progress bars and their value labels
	 *from the current picture settings.
	 */
	 public void changeValues() {
		 if (Debug.enableDebug) {
			 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeToPresetValues():Enter");
		 }
        
		 // All five bars are reloaded from PictureSettings before any label, because the label
		 // updates below read each bar's current value, not the settings.
		 colorProgressbar.setCurrentValue(PictureSettings.getInstance().getColor());
	     brightnessProgressBar.setCurrentValue(PictureSettings.getInstance().getBrightness());
	     contrastProgressBar.setCurrentValue(PictureSettings.getInstance().getContrast());
	     sharpnessProgressBar.setCurrentValue(PictureSettings.getInstance().getSharpness());
	     tintProgressBar.setCurrentValue(PictureSettings.getInstance().getTint());
	     
	     // Each label is rewritten from its freshly set bar, keeping the text in step after the
	     // settings change outside this view.
	     changeColorLevel();
	     changeBrightnessLevel();
	     changeContrastLevel();
	     changeSharpnessLevel();
	     changeTintLevel();
        
		 if (Debug.enableDebug) {
		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeToPresetValues():Exit");
		 } 
	 }
	 
	 /**
	  * Sets the colour label to the colour bar's current value as decimal text in all HVisible
	  * states; called after each key step and by changeValues.
	  */
	 public void changeColorLevel(){
    	 if (Debug.enableDebug) {
 		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeColorLevel():Enter");
 		 }
    	colorLevel.setTextContent(String.valueOf(colorProgressbar.getCurrentValue()), HVisible.ALL_STATES);
    	if (Debug.enableDebug) {
   		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeColorLevel():Exit");
   		 } 
     }
     
     /**
      * Same as changeColorLevel, for the brightness bar and its label.
      */
     public void changeBrightnessLevel(){
    	 if (Debug.enableDebug) {
 		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeBrightnessLevel():Enter");
 		 }
    	brightnessLevel.setTextContent(String.valueOf(brightnessProgressBar.getCurrentValue()), HVisible.ALL_STATES);
    	if (Debug.enableDebug) {
   		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeBrightnessLevel():Exit");
   		 } 
     }
     
     /**
      * Same as changeColorLevel, for the contrast bar and its label.
      */
     public void changeContrastLevel(){
    	 if (Debug.enableDebug) {
 		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeContrastLevel():enter");
 		 }
    	contrastLevel.setTextContent(String.valueOf(contrastProgressBar.getCurrentValue()), HVisible.ALL_STATES);
    	if (Debug.enableDebug) {
   		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeContrastLevel():exit");
   		 } 
     }
     
    /**
     * Same as changeColorLevel, for the sharpness bar and its label.
     */
    public void changeSharpnessLevel(){
    	 if (Debug.enableDebug) {
 		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeSharpnessLevel():Enter");
 		 }
    	sharpnessLevel.setTextContent(String.valueOf(sharpnessProgressBar.getCurrentValue()), HVisible.ALL_STATES);
    	if (Debug.enableDebug) {
   		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeSharpnessLevel():Exit");
   		 }
    }
     
    /**
     * Same as changeColorLevel, for the tint bar and its label.
     */
    public void changeTintLevel(){
    	 if (Debug.enableDebug) {
 		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeTintLevel():Enter");
 		 }
    	
    	tintLevel.setTextContent(String.valueOf(tintProgressBar.getCurrentValue()), HVisible.ALL_STATES);
    	
        
    	if (Debug.enableDebug) {
   		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeTintLevel():Exit");
   		 }	
    	
     }
	
    /**
	  * Makes the selected customize menu visible
	  * @param indexValue represents the selected customise menu index
	  */
	 public void makeVisible(int indexValue) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_makeVisible():Enter");
		}
		// Only the requested row is shown and the others keep their visibility; makeInVisible
		// hides just the first visible row it finds.
		editContainer[indexValue].setVisible(true);
		// Focus matters because the key handlers find the active setting through hasFocus on each
		// bar.
		progressbarArray[indexValue].requestFocus();
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_makeVisible():Exit");
		}
	}

    /**
     * Makes the OSD Customize Edit Menu invisible.
     * @return index of the container that was hidden
     */
    public int makeInVisible() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_makeInVisible():Enter");
		}
		int indexValue;
		// Scans rows in order and hides the first visible one. The returned index is that row, or
		// CUSTOMISE_LABEL_NAMES.length when none was visible: with five names and no row shown it
		// returns 5.
		for(indexValue = 0; indexValue < OSDConstants.CUSTOMISE_LABEL_NAMES.length; indexValue++) {
			if (editContainer[indexValue].isVisible()) {
				editContainer[indexValue].setVisible(false);
				break;
			}
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_makeInVisible():Exit");
		}
		return indexValue;
	}

    /**
     * Process Down Key
     *
     */
	public void processDownKey() {
       if (Debug.enableDebug) {
    	   Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_navigateDown():Enter");
       }
    	// Finds the focused bar, hides its row, shows the next row and focuses that row's bar.
    	// With focus on row 2 of five, row 3 is shown. If no bar has focus, nothing changes.
    	for (int index = 0; index < progressbarArray.length; index++) {
		  if (progressbarArray[index].hasFocus()
	                    && index + 1 < editContainer.length) {
			   editContainer[index].setVisible(false);
			   editContainer[index+1].setVisible(true);
			   progressbarArray[index+1].requestFocus();
			   break;
		  }  else if (progressbarArray[index].hasFocus()
	                    && index + 1 == editContainer.length) {
			   // Reached when the focused row is the last one (index + 1 equals
			   // editContainer.length, 5), so it wraps to row 0.
			   editContainer[index].setVisible(false);
			   editContainer[0].setVisible(true);
			   progressbarArray[0].requestFocus();
			   break;
		  }
	   }
	   if(Debug.enableDebug) {
		 Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_navigateDown():Exit");
	   }
	}
        

    /**
     * Processes Up key
     *
     */
	public void processUpKey() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_navigateUp():Enter");
		}
		// Scans from the last bar down for the focused one, so focus on row 3 moves to row 2 and
		// focus on row 0 wraps to the last row. Both branches return at once, so the exit trace
		// runs only when no bar had focus.
		for (int index = progressbarArray.length - 1; index >= 0; index--) {
			if (progressbarArray[index].hasFocus() && index - 1 >= 0) {
	    		 editContainer[index].setVisible(false);
				 editContainer[index - 1].setVisible(true);
				 progressbarArray[index - 1].requestFocus();
				 return;
			} else if (progressbarArray[index].hasFocus()) {
				editContainer[index].setVisible(false);
				editContainer[(progressbarArray.length - 1)].setVisible(true);
				progressbarArray[(progressbarArray.length - 1)].requestFocus();
			    return;
	       }
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_navigateUp():Exit");
		}
	}


    /**
     * This processes Right Key
     *
     */
    public void processRightKey() {
		 // The +1 reaches the focused setting's PictureSettings change method unchanged.
		 incrementValue(1);
	}

    /**
     * This processes Left Key
     *
     */
	public void processLeftKey() {
	       // The -1 is passed unchanged to the PictureSettings change method, so its sign carries
	       // the direction.
	       decrementValue(-1);
		}
  
    /**
     * This processes Select Key
     *
     */
    public void processSelectKey() {
        // This view is hidden first; makeInVisible then hides the shown row and reports its index,
        // so the main picture view can focus the bar for the same setting.
        this.setVisible(false);
        int indexValue = makeInVisible();
        // The main picture view re-reads the settings before being shown, so it displays the edits
        // made here.
        MainOSDContainer.getInstance().pictureView.changeValues();
        MainOSDContainer.getInstance().pictureView.setMode(2);
        MainOSDContainer.getInstance().setVisible(true);
        MainOSDContainer.getInstance().pictureView.setFocusToProgressbar(indexValue);
        // From here the shared listener routes key events to the main picture view instead of this
        // editor.
        pictureEditEventListener.setCurrentView(MainOSDContainer.getInstance().pictureView);   	
    }


    /**
     * This processes return Key
     *
     */
    public void processReturnKey() {
       // Same steps in the same order as processSelectKey, so both keys leave the editor the same
       // way.
       this.setVisible(false);
       int indexValue = makeInVisible();
       MainOSDContainer.getInstance().pictureView.changeValues();  
       MainOSDContainer.getInstance().pictureView.setMode(2);
       MainOSDContainer.getInstance().setVisible(true);
       MainOSDContainer.getInstance().pictureView.setFocusToProgressbar(indexValue);    
       pictureEditEventListener.setCurrentView(MainOSDContainer.getInstance().pictureView);
     }
		/**
		 * Increments the value
		 * 
		 * @param value
		 *            int
		 */
		private void incrementValue(final int value) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU,"PictureSettingsEditView_incrementValue():Enter");
			}
            // Only the first focused bar in the order colour, brightness, contrast, sharpness,
            // tint is changed. While this view is visible, a setting already at 100 is left alone
            // and the method returns. For example, colour at 100 gives no call to changeColor.
            if(this.colorProgressbar.hasFocus()){
            	if(this.pictureEditView.isVisible())
                	if (PictureSettings.getInstance().getColor() == 100) {
                		if (Debug.enableDebug) {
        					Debug.trace(Debug.OSDMENU,"PictureSettingsEditView:changeSettings():MAX/MIN Reached");
        				}
        				return;
                	}
            	// After the change, the bar is set from the value PictureSettings now reports and
            	// the label is redrawn from the bar, so all three agree.
            	PictureSettings.getInstance().changeColor(value);
            	colorProgressbar.setCurrentValue(PictureSettings.getInstance().getColor());
            	changeColorLevel();
            }else if(this.brightnessProgressBar.hasFocus()){
            	if(this.pictureEditView.isVisible())
                	if (PictureSettings.getInstance().getBrightness() == 100) return;
            	PictureSettings.getInstance().changeBrightness(value);
            	brightnessProgressBar.setCurrentValue(PictureSettings.getInstance().getBrightness());
            	changeBrightnessLevel();
            }else if(this.contrastProgressBar.hasFocus()){
            	if(this.pictureEditView.isVisible())
                	if (PictureSettings.getInstance().getContrast() == 100) return;
            	PictureSettings.getInstance().changeContrast(value);
            	contrastProgressBar.setCurrentValue(PictureSettings.getInstance().getContrast());
            	changeContrastLevel();
            }else if(this.sharpnessProgressBar.hasFocus()){
            	if(this.pictureEditView.isVisible())
                	if (PictureSettings.getInstance().getSharpness() == 100) return;
            	PictureSettings.getInstance().changeSharpness(value);
            	sharpnessProgressBar.setCurrentValue(PictureSettings.getInstance().getSharpness());
            	changeSharpnessLevel();
            }else if(this.tintProgressBar.hasFocus()){
            	if(this.pictureEditView.isVisible())
                	if (PictureSettings.getInstance().getTint() == 100) return;
            	PictureSettings.getInstance().changeTint(value);
            	tintProgressBar.setCurrentValue(PictureSettings.getInstance().getTint());
            	changeTintLevel();
            }
			
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU,"PictureSettingsEditView_incrementValue():Exit");
			}
		}
		
		/**
		 * Decrements the value
		 * 
		 * @param value
		 *            int
		 */
		private void decrementValue(final int value) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU,"PictureSettingsEditView_decrementValue():Enter");
			}
			
			//To change value based on focus
	         if(this.colorProgressbar.hasFocus()){
	              // Mirror of incrementValue with a floor of 0. With the view visible and colour
	              // at 0, the left key returns without calling changeColor.
	              if (this.pictureEditView.isVisible()) {
	            	  if (PictureSettings.getInstance().getColor() == 0) {
	            		  if (Debug.enableDebug) {
	        					Debug.trace(Debug.OSDMENU,"PictureSettingsEditView:changeSettings():MAX/MIN Reached");
	        				}
	        				return;
	            	  }
	              }
	              // value, -1 from processLeftKey, goes to changeColor as passed; the bar and
	              // label are then reloaded from PictureSettings.
	              PictureSettings.getInstance().changeColor(value);
	              colorProgressbar.setCurrentValue(PictureSettings.getInstance().getColor());
	              changeColorLevel();
	         }else if(this.brightnessProgressBar.hasFocus()){
	              // Same floor check for brightness, contrast, sharpness and tint in turn; each
	              // branch changes only its own setting, bar and label.
	              if (this.pictureEditView.isVisible())
	                  if (PictureSettings.getInstance().getBrightness() == 0) return;
	              PictureSettings.getInstance().changeBrightness(value);
	              brightnessProgressBar.setCurrentValue(PictureSettings.getInstance().getBrightness());
	              changeBrightnessLevel();
	         }else if(this.contrastProgressBar.hasFocus()){
	              if (this.pictureEditView.isVisible())
	                  if (PictureSettings.getInstance().getContrast() == 0) return;
	              PictureSettings.getInstance().changeContrast(value);
	              contrastProgressBar.setCurrentValue(PictureSettings.getInstance().getContrast());
	              changeContrastLevel();
	         }else if(this.sharpnessProgressBar.hasFocus()){
	              if (this.pictureEditView.isVisible())
	                  if (PictureSettings.getInstance().getSharpness() == 0) return;
	              PictureSettings.getInstance().changeSharpness(value);
	              sharpnessProgressBar.setCurrentValue(PictureSettings.getInstance().getSharpness());
	              changeSharpnessLevel();
	         }else if(this.tintProgressBar.hasFocus()){
	              if (this.pictureEditView.isVisible())
	                  if (PictureSettings.getInstance().getTint() == 0) return;
	              PictureSettings.getInstance().changeTint(value);
	              tintProgressBar.setCurrentValue(PictureSettings.getInstance().getTint());
	              changeTintLevel();
	         }
	            
			if (Debug.enableDebug) {
				Debug.trace(Debug.OSDMENU,"PictureSettingsEditView_decrementValue():Exit");
			}
		}

    /**
	 * The translated strings of names are set to labels of containers
	 */
    public void changeMenuNames() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeMenuNames():Enter");
		}
		// Re-applies translated titles to every row container, so a language change shows without
		// rebuilding rows; the containers must already exist from initGUI.
		for (int index = 0; index < progressBarContainers.length; index++) {
			progressBarContainers[index].setTitleString(getTranslatedText(
					OSDConstants.CUSTOMISE_LABEL_NAMES[index]));
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.OSDMENU, "PictureSettingsEditView_changeMenuNames():Exit");
		}
	}
	
    /**
     * Sets the listener for key and focus events of the progress bars.
     * @param pictureEditEventListener the event listener
     */
    public void addEventListener(OSDMenuEventManager pictureEditEventListener) {
       	if (Debug.enableDebug) {
           	Debug.trace(Debug.OSDMENU,	"MainOSDContainer_addEventListener():Enter");
           }
           // Only stores the listener; it takes effect when initGUI creates the bars and when
           // select or return redirect it.
           this.pictureEditEventListener = pictureEditEventListener;
           if (Debug.enableDebug) {
           	Debug.trace(Debug.OSDMENU,"MainOSDContainer_addEventListener():Exit");
           }
       }

}
