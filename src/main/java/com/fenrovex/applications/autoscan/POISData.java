/*
 * Builds the three information panels of the auto scan screen. Each one is a new OSDContainer
 * holding five white, centred text labels. All three methods follow the same steps: create and
 * style the container, place it using POISConstants bounds through CommonUtils.setBounds, create
 * one title label and four value labels stacked in a single column, make each visible, add them,
 * and return the container. The methods share no state and can be called in any order. Each label
 * is 150 by 20 at x 30 inside its panel, with rows at y 30, 60, 90, 120 and 150.
 */
package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;

import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

/**
 * Holds no layout values of its own; every position and size comes from POISConstants, so moving a
 * panel or a row means editing those constants.
 */
public class POISData {
	
	public displayvideo videoobj;
	
	/**
     * Function name : processScan1
     * Description   : Processes the scan1 in OSDContainer.
     */
	public OSDContainer processScan1(String assetnumber, String seriesnumber, String sversion, String versionDateTime, String PONumber) {
		// The Enter and Exit traces are written only when Debug.enableDebug is set; the tag text
		// is what identifies this panel in the trace output.
		if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "CommonAutoScan_POIS_rect1 : Enter");
		
		
		// Container creation.
		OSDContainer scan1 = new OSDContainer();
		// The border colour (white) and the OSD highlight background are the same on all three
		// panels, so they read as one group.
		scan1.setBorderColor(POISConstants.SCAN_BORDER_COLOR);
		scan1.setBackground(OSDConstants.CONTAINER_BGCLR_HILITE);
		scan1.setStyle(1);
        // The top panel spans x 100 to 1810 and y 35 to 390 (355 high). The two lower panels start
        // at y 395, which leaves a 5 px gap below this one.
        CommonUtils.setBounds(scan1,POISConstants.SCANPO1_XCORDINATE,POISConstants.SCANPO1_YCORDINATE,POISConstants.SCANPO1_WIDTH,POISConstants.SCANPO1_HEIGHT);
        
    	// Adding label for Asset, Serial and software version.
		HStaticText scanpotitle1 = new HStaticText();
		// Every label in the three panels uses this same highlight font, white foreground and
		// centring, so the text is centred within the 150 px label width.
		scanpotitle1.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpotitle1.setForeground(Color.white);
		scanpotitle1.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		// The title row sits at (30, 30) relative to the container, not to the screen.
		CommonUtils.setBounds(scanpotitle1,POISConstants.SCANPO1_POTITLE_XCORDINATE,POISConstants.SCANPO1_POTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		// ALL_STATES gives the label the same text in every HAVi interaction state, so the text
		// does not change with focus or other state changes.
		scanpotitle1.setTextContent(PONumber, HVisible.ALL_STATES);


		// Adding text content value for Asset, Serial and software version.
		HStaticText scanpo1X = new HStaticText();
		scanpo1X.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo1X.setForeground(Color.white);
		scanpo1X.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		// Value rows keep the title's x of 30 and step down 30 px each (60, 90, 120, 150). With a
		// 20 px height this leaves a 10 px gap, so no two rows overlap.
		CommonUtils.setBounds(scanpo1X,POISConstants.SCANPO1_POTITLE_XCORDINATE,POISConstants.SCANPO1_XTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo1X.setTextContent(assetnumber, HVisible.ALL_STATES);

		// Adding text content value for Asset, Serial and software version.
		HStaticText scanpo1Y = new HStaticText();
		scanpo1Y.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo1Y.setForeground(Color.white);
		scanpo1Y.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo1Y,POISConstants.SCANPO1_POTITLE_XCORDINATE,POISConstants.SCANPO1_YTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo1Y.setTextContent(seriesnumber, HVisible.ALL_STATES);
		
		
		// Adding text content value for Asset, Serial and software version.
		HStaticText scanpo1WIDTH = new HStaticText();
		scanpo1WIDTH.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo1WIDTH.setForeground(Color.white);
		scanpo1WIDTH.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo1WIDTH,POISConstants.SCANPO1_POTITLE_XCORDINATE,POISConstants.SCANPO1_WIDTHTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		// versionDateTime goes in the fourth row (y 120) and sversion in the fifth (y 150), which
		// is the reverse of their order in the parameter list.
		scanpo1WIDTH.setTextContent(versionDateTime, HVisible.ALL_STATES);
		
		
		// Adding text content value for Asset, Serial and software version.
		HStaticText scanpo1HEIGHT = new HStaticText();
		scanpo1HEIGHT.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo1HEIGHT.setForeground(Color.white);
		scanpo1HEIGHT.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo1HEIGHT,POISConstants.SCANPO1_POTITLE_XCORDINATE,POISConstants.SCANPO1_HEIGHTTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo1HEIGHT.setTextContent(sversion, HVisible.ALL_STATES);
		
        // Each label is made visible before it is added. Because the rows do not overlap, adding
        // the bottom row first hides no text.
        scanpo1HEIGHT.setVisible(true);
        scan1.add(scanpo1HEIGHT);
        scanpo1WIDTH.setVisible(true);
        scan1.add(scanpo1WIDTH);
		scanpo1Y.setVisible(true);
        scan1.add(scanpo1Y);
		scanpo1X.setVisible(true);
        scan1.add(scanpo1X);
		scanpotitle1.setVisible(true);
        scan1.add(scanpotitle1);
        
        // The container is set visible here, but it only appears on screen once the caller adds it
        // to a displayed parent.
        scan1.setVisible(true);
                                
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "CommonAutoScan_POIS_rect1 : Exit");
        
        // A new container is built on every call and nothing is cached, so two calls give two
        // independent panels.
        return scan1;		
	}
	
	/**
     * Function name : processScan2
     * Description   : Processes the scan2 in OSDContainer.
     */
	public OSDContainer processScan2(String svcidpi, String scvpi , String svcnepi1, String svcpi12, String PONumberscan2) {
		if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "CommonAutoScan_POIS_rect2 : Enter");
		// Container creation
		OSDContainer scan2 = new OSDContainer();
		scan2.setBorderColor(POISConstants.SCAN_BORDER_COLOR);
		scan2.setBackground(OSDConstants.CONTAINER_BGCLR_HILITE);
		scan2.setStyle(1);
        // The second panel spans x 100 to 642 and y 395 to 695, directly under the left part of
        // the top panel.
        CommonUtils.setBounds(scan2,POISConstants.SCANPO2_XCORDINATE,POISConstants.SCANPO2_YCORDINATE,POISConstants.SCANPO2_WIDTH,POISConstants.SCANPO2_HEIGHT);
    	
        // Adding label for Power on service id, Service pi,Service NEPI and Service PI1.      
		HStaticText scanpotitle2 = new HStaticText();
		scanpotitle2.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpotitle2.setForeground(Color.white);
		scanpotitle2.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpotitle2,POISConstants.SCANPO2_POTITLE_XCORDINATE,POISConstants.SCANPO2_POTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		// The SCANPO2 row constants have the same values as the SCANPO1 ones, so the title and
		// value rows line up across the panels.
		scanpotitle2.setTextContent(PONumberscan2, HVisible.ALL_STATES);


		// Adding text content value for Power on service id, Service pi,Service NEPI and Service PI1.
		HStaticText scanpo2X = new HStaticText();
		scanpo2X.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo2X.setForeground(Color.white);
		scanpo2X.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo2X,POISConstants.SCANPO2_POTITLE_XCORDINATE,POISConstants.SCANPO2_XTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo2X.setTextContent(svcidpi, HVisible.ALL_STATES);

		// Adding text content value for Power on service id, Service pi,Service NEPI and Service PI1.
		HStaticText scanpo2Y = new HStaticText();
		scanpo2Y.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo2Y.setForeground(Color.white);
		scanpo2Y.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo2Y,POISConstants.SCANPO2_POTITLE_XCORDINATE,POISConstants.SCANPO2_YTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo2Y.setTextContent(scvpi, HVisible.ALL_STATES);
		
		
		// Adding text content value for Power on service id, Service pi,Service NEPI and Service PI1.
		HStaticText scanpo2WIDTH = new HStaticText();
		scanpo2WIDTH.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo2WIDTH.setForeground(Color.white);
		scanpo2WIDTH.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo2WIDTH,POISConstants.SCANPO2_POTITLE_XCORDINATE,POISConstants.SCANPO2_WIDTHTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		// svcpi12 is shown in the fourth row (y 120) and svcnepi1 in the fifth (y 150), even
		// though svcnepi1 comes first in the parameter list.
		scanpo2WIDTH.setTextContent(svcpi12, HVisible.ALL_STATES);
		
		
		// Adding text content value for Power on service id, Service pi,Service NEPI and Service PI1.
		HStaticText scanpo2HEIGHT = new HStaticText();
		scanpo2HEIGHT.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo2HEIGHT.setForeground(Color.white);
		scanpo2HEIGHT.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo2HEIGHT,POISConstants.SCANPO2_POTITLE_XCORDINATE,POISConstants.SCANPO2_HEIGHTTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo2HEIGHT.setTextContent(svcnepi1, HVisible.ALL_STATES);
		
        // This is the same visible-then-add sequence as the first panel, again starting from the
        // bottom row.
        scanpo2HEIGHT.setVisible(true);
        scan2.add(scanpo2HEIGHT);
        scanpo2WIDTH.setVisible(true);
        scan2.add(scanpo2WIDTH);
		scanpo2Y.setVisible(true);
        scan2.add(scanpo2Y);
		scanpo2X.setVisible(true);
        scan2.add(scanpo2X);
		scanpotitle2.setVisible(true);
        scan2.add(scanpotitle2);
        scan2.setVisible(true);
		
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "CommonAutoScan_POIS_rect2  : Exit");
        
        // Returns the newly built, visible panel; the caller must attach it to a parent for it to
        // be shown.
        return scan2;
	}

	/**
     * Function name : processScan3
     * Description   : Processes the scan3 in OSDContainer.
     */
	public OSDContainer processScan3(String scvpi1, String scvpi2, String scvxcal, String yaxisFW, String PONumberscan3) {
		if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "CommonAutoScan_POIS_rect3 : Enter");
		// Container creation
		OSDContainer scan3 = new OSDContainer();
		scan3.setBorderColor(POISConstants.SCAN_BORDER_COLOR);
		scan3.setBackground(OSDConstants.CONTAINER_BGCLR_HILITE);
		scan3.setStyle(1);
	    // The third panel spans x 1155 to 1808 and y 395 to 695. Its height comes from
	    // SCANPO2_HEIGHT (300), so changing that constant resizes both lower panels.
	    CommonUtils.setBounds(scan3,POISConstants.SCANPO3_XCORDINATE,POISConstants.SCANPO3_YCORDINATE,POISConstants.SCANPO3_WIDTH,POISConstants.SCANPO2_HEIGHT);
    	

		// Adding label for Scan1, Scan2 and Scan3 service version.
		HStaticText scanpotitle3 = new HStaticText();
		scanpotitle3.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpotitle3.setForeground(Color.white);
		scanpotitle3.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpotitle3,POISConstants.SCANPO3_POTITLE_XCORDINATE,POISConstants.SCANPO3_POTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		// PONumberscan3 is the title text, at the same (30, 30) position used in the other panels.
		scanpotitle3.setTextContent(PONumberscan3, HVisible.ALL_STATES);

		// Adding text content value for Scan1, Scan2 and Scan3 service version.
		HStaticText scanpo3X = new HStaticText();
		scanpo3X.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo3X.setForeground(Color.white);
		scanpo3X.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo3X,POISConstants.SCANPO3_POTITLE_XCORDINATE,POISConstants.SCANPO3_XTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo3X.setTextContent(scvpi1, HVisible.ALL_STATES);

		// Adding text content value for Scan1, Scan2 and Scan3 service version.
		HStaticText scanpo3Y = new HStaticText();
		scanpo3Y.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo3Y.setForeground(Color.white);
		scanpo3Y.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo3Y,POISConstants.SCANPO3_POTITLE_XCORDINATE,POISConstants.SCANPO3_YTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo3Y.setTextContent(scvpi2, HVisible.ALL_STATES);
		
		
		// Adding text content value for Scan1, Scan2 and Scan3 service version.
		HStaticText scanpo3WIDTH = new HStaticText();
		scanpo3WIDTH.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo3WIDTH.setForeground(Color.white);
		scanpo3WIDTH.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo3WIDTH,POISConstants.SCANPO3_POTITLE_XCORDINATE,POISConstants.SCANPO3_WIDTHTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		// yaxisFW fills the fourth row (y 120) and scvxcal the fifth (y 150), which is the reverse
		// of their order in the parameter list.
		scanpo3WIDTH.setTextContent(yaxisFW, HVisible.ALL_STATES);
		
		
		// Adding text content value for Scan1, Scan2 and Scan3 service version.
		HStaticText scanpo3HEIGHT = new HStaticText();
		scanpo3HEIGHT.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
		scanpo3HEIGHT.setForeground(Color.white);
		scanpo3HEIGHT.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		CommonUtils.setBounds(scanpo3HEIGHT,POISConstants.SCANPO3_POTITLE_XCORDINATE,POISConstants.SCANPO3_HEIGHTTITLE_YCORDINATE,POISConstants.POISDATA_TITLE_BOUNDS_WIDTH,POISConstants.POISDATA_TITLE_BOUNDS_HEIGHT);
		scanpo3HEIGHT.setTextContent(scvxcal, HVisible.ALL_STATES);
		
        // All five labels are made visible and added bottom row first, the same as in the other
        // two panels.
        scanpo3HEIGHT.setVisible(true);
        scan3.add(scanpo3HEIGHT);
        scanpo3WIDTH.setVisible(true);
        scan3.add(scanpo3WIDTH);
        scanpo3Y.setVisible(true);
        scan3.add(scanpo3Y);
        scanpo3X.setVisible(true);
        scan3.add(scanpo3X);
        scanpotitle3.setVisible(true);
        scan3.add(scanpotitle3);
        scan3.setVisible(true);
        
               
        if (Debug.enableDebug)
            Debug.trace(Debug.INITIALSETUP, "CommonAutoScan_POIS_rect3 : Exit");
        
        // Like the other two methods, returns a freshly built container; all bounds are already
        // set from the constants.
        return scan3;		
        
	}

}
