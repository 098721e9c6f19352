package com.fenrovex.applications.osd.sourceselection;

import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.util.List;

import org.havi.ui.HComponent;

/**
 * This class implements the component responsible for the icons
 */
public class SourceIcons extends HComponent{
	private static final long serialVersionUID = 1;

	//Index of the data 
	private int source = SourceSelectionConstants.DEFAULT_VALUE;

	//Flag to to find whether the Source icons to be displayed is Highlighted or Non Highlighted
	public short selected = SourceSelectionConstants.SRC_SELECTED_DEFAULT_VALUE;

	private short style;

    public static String[] sourceNames = null;
	public static boolean[] sourceStatus;
	public static String[] sourceLocator = null;
	public static Image[] sourceImages;
	public static int[]sourceImagesIndex;
	private static MediaTracker mediaTracker;
	public static int[] sourceType;
	public static final String IMAGE_PATH_NAMES[] = 
		new String[]{"./lib/images/SourceSelection/tv_icon.png" 
		, "./lib/images/SourceSelection/hdmi_icon.png" 
		, "./lib/images/SourceSelection/svideo_icon.png" 
		, "./lib/images/SourceSelection/av_icon.png" 
		};
	public SourceIcons(){
	}

	public static final int NUMBER_OF_IMAGES = 4;

    /**
     * Loads differnet images and reads sourcenames.txt files
     */
	public static void loadImages(){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceIcons_loadImages: Enter");
		}
		if(null == IMAGE_PATH_NAMES){
			Debug.error("SourceIcons_loadImages: Image paths missing");
		} else{
			// The arrays are sized by this class's own NUMBER_OF_IMAGES (4), not the constant of
			// the same name in SourceSelectionConstants (14).
			sourceImages = new Image[NUMBER_OF_IMAGES];
			sourceStatus = new  boolean[NUMBER_OF_IMAGES];
			sourceImagesIndex = new int[NUMBER_OF_IMAGES];
			// The per-source arrays are sized again below to the data file's row count.
			sourceType = new int[NUMBER_OF_IMAGES];

			for(int i = 0; i < NUMBER_OF_IMAGES; i++){
				// createImage returns at once without loading; the images are only complete after
				// the MediaTracker wait below.
				sourceImages[i] = Toolkit.getDefaultToolkit().createImage(IMAGE_PATH_NAMES[i]);
				if(Debug.enableDebug){
					Debug.trace(Debug.SOURCESELECTION, "SourceIcons_loadImages: i = "+i+" "+sourceImages[i]);
				}
			}
			String fileName = "./lib/Sourcenames.txt";

			List fourdArray = CommonUtils.loadFromFile(fileName, 
					SourceSelectionConstants.NUMBER_OF_TOKENS,
					SourceSelectionConstants.SOURCE_SEP_CHAR ,
					SourceSelectionConstants.SOURCE_COMMENT_CHAR);

			// When this returns early, sourceNames and sourceLocator stay null and the images are
			// never waited for.
			if(fourdArray == null){
				Debug.error("SourceIcons_loadImages:The file SourceNames.txt is empty");
				return;
			}
			sourceNames = new String[fourdArray.size()];
			sourceLocator = new String[fourdArray.size()];
			sourceStatus = new boolean[fourdArray.size()];
			sourceImagesIndex = new int[fourdArray.size()];
			sourceType = new int[fourdArray.size()];

			for(int i = 0; i < fourdArray.size(); i++){
				String[] temp = (String[])fourdArray.get(i);
				sourceNames[i] = temp[SourceSelectionConstants.SOURCEDATAFILE_NAME];
				// Rows whose locator type equals SOURCE_PREDEFINED keep a null locator.
				if(!(temp
						[SourceSelectionConstants.SOURCEDATAFILE_LOCATOR_TYPE].equals(SourceSelectionConstants.SOURCE_PREDEFINED))){
					sourceLocator[i]  = temp[SourceSelectionConstants.SOURCEDATAFILE_LOCATOR];
				}

				//Reading the  source Type from data file
				sourceType[i] = Integer.parseInt(
						temp[SourceSelectionConstants.SOURCEDATAFILE_SOURCE_TYPE]);

				//Applying Source status as per the data file
				if( temp[SourceSelectionConstants.SOURCEDATAFILE_STATUS].equals(
						SourceSelectionConstants.SOURCE_ENABLED_STATUS)){
					sourceStatus[i] = true;
				}else{
					sourceStatus[i] = false;
				}

				//Reading the source Index value from the data file
				sourceImagesIndex[i] = Integer.parseInt(
						temp[SourceSelectionConstants.SOURCEDATAFILE_IMAGE]);
				if(Debug.enableDebug){
					Debug.trace(Debug.SOURCESELECTION, "SourceIcons_loadImages: i = "+i+" "+sourceNames[i]+" "
							+" "+sourceStatus[i]+" "
							+sourceImagesIndex[i]);
				}
			}

			// The Container serves only as the observer that MediaTracker needs.
			mediaTracker = new MediaTracker(new Container());
			for(int i = 0; i < sourceImages.length; i++){
				mediaTracker.addImage(sourceImages[i], 0);
			}
			try{
				// This blocks the caller until every icon has loaded or failed.
				mediaTracker.waitForAll();
			} catch (InterruptedException ex){
				Debug.error("SourceIcons_loadImages:Caught Interrupted Exception", ex);
			}
		}

	}
    /**
     * sets the style ALIAS or SOURCENAME 
     * @param value the style
     */

	public void setStyle(short value){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceIcons_setStyle: --- "+value);
		}
		style = value;
	}
    /**
     * Sets the Source value
     * @param v index of the source
     */

	public void setSource(int v){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceIcons_setSource: ----"+v);
		}
		source = v;
	}
    /**
     * Sets the flag for which source is highlighted
     * @param value the selection flag
     */

	public void setSelected(short value){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceIcons_setSelected: ---"+value);
		}
		selected = value;
	}
    /**
     * Overrides paint methos of HComponent
     * @param g The <code>Graphics</code> context in which to paint.
     */

	public void paint(Graphics g){
		if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceIcons_paint: Enter");
		}
		
		// This needs loadImages to have run and source to be a valid row index; otherwise paint
		// throws.
		if(sourceImagesIndex[source] != -1) {
			// Both style branches currently draw the icon at the same position.
			if (style == 0) {
				g.drawImage(sourceImages[ sourceImagesIndex[source]],
	            		(getWidth() - SourceSelectionConstants.SOURCEICON_IMAGE_XPOS)/2,
	            		SourceSelectionConstants.SOURCEICON_IMAGE_YPOS,
	            		this);	
			}
			else {
				g.drawImage(sourceImages[ sourceImagesIndex[source]],
	            		(getWidth() - SourceSelectionConstants.SOURCEICON_IMAGE_XPOS)/2,
	            		SourceSelectionConstants.SOURCEICON_IMAGE_YPOS,
	            		this);	
			}
		}
		// Font and colour are set, but this method draws no text.
		g.setFont(SourceSelectionConstants.FONT_SOURCEICON);
        g.setColor(SourceSelectionConstants.WHITE);
        if(Debug.enableDebug){
			Debug.trace(Debug.SOURCESELECTION, "SourceIcons_paint: Exit");
		}
	}

}
