package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.dataobjects.PenAttributesData;
import com.fenrovex.closedcaption.dataobjects.PenColorData;
import com.fenrovex.closedcaption.dataobjects.RowInfoData;
import com.fenrovex.closedcaption.dataobjects.StringPropertiesData;
import com.fenrovex.closedcaption.dataobjects.WindowAttributesData;
import com.fenrovex.closedcaption.dataobjects.WindowPropertiesData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.havi.ui.HVisible;

/**
 * The singleton renderer, which receives the CC data to render, and renders the
 * CC data in OSD.
 */
public final class CCRenderer implements Runnable {
	private static CCRenderer ccRendererObject = null;
	private volatile CCWindow ccWindowArray[] = new CCWindow[8];
	public volatile boolean ccRenderingStatus = false;
	private volatile List rendererArrayList = new ArrayList();

	private CC708DisplayAttribute cc708DisplayAttribute;
	private CC608DisplayAttribute cc608DisplayAttribute;

	private int fontSize;
	private int stringXPosition;
	private int windowId;
	private CCStaticText tempStaticText;
	private int displayPermission;
	private int stringStartPosition;
	private boolean resetCC = true;
	private boolean clearData = false;
	private int rowId;

	// 608 Scroll Requirements
	public CCWindow ccScrollWindow = null;
	private CCWindow currentWindow = null;
	private int scroll608OldRowId = -1;
	private Timer ccTimer;
	private boolean isFlashFreezed = false;
	public boolean status = true;
	private CCMessageBox ccMessageBox;
	private boolean timerFlag = false;
	private Timer rendererTimer = new Timer();

	public boolean doFlash = false;

	/**
	 * Gets the instance of CC Renderer, which renders CC data to display
	 * 
	 * @return CCRenderer
	 * @see com.fenrovex.applications.cc.CCRenderer
	 */
	public static CCRenderer getInstance() {
		// All callers reach the shared state through this single lazily created instance.
		if (ccRendererObject == null)
			ccRendererObject = new CCRenderer();
		return ccRendererObject;
	}

	/**
	 * Enables the reset Closed Caption flag, and other flags that is required.
	 * 
	 * @param clearData
	 *            whether the pending CC data is to be cleared as well
	 */
	public void setResetCCFlag(boolean clearData) {
		CCRenderer ccRenderer = CCRenderer.getInstance();
		synchronized (ccRenderer) {
			// Both flags are set under the renderer's lock, the same lock the run loop reads them
			// under, so the reset and clear-data request are seen together.
			this.resetCC = true;
			this.clearData = clearData;
			// notfiy the render thread
			ccRenderer.notifyAll();
		}

	}

	/**
	 * Gets CC array list, to render to display as the renderer can get from the
	 * list.
	 * 
	 * @return List;
	 * @see com.fenrovex.applications.cc.CCRenderer
	 */
	public List getRendererArrayList() {
		return rendererArrayList;
	}

	/**
	 * Gets CC window array, to render CC's.
	 * 
	 * @return CCWindow[];
	 * @see com.fenrovex.applications.cc.CCRenderer
	 * @see com.fenrovex.applications.cc.CCWindow
	 */
	public CCWindow[] getWindowArray() {
		CCRenderer ccRenderer = CCRenderer.getInstance();
		return ccRenderer.ccWindowArray;
	}

	/**
	 * Sets the Closed Caption Renderer state in initial state.
	 */
	public void initCC() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.initCC()");
		}
		cc708DisplayAttribute = CC708DisplayAttribute.getInstance();
		cc608DisplayAttribute = CC608DisplayAttribute.getInstance();
		ccMessageBox = CCMessageBox.getInstance();
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.initCC()");
		}
	}

	/**
	 * Time to time the algorithm will run to check the flash required text and
	 * CCWindows, and to blink the same in display when rendered in display. It
	 * does so with the help of CCWindow class
	 * 
	 * @see com.fenrovex.applications.cc.CCWindow
	 */
	public void doFlashing() {
		// The shared status flips on every tick, so windows and texts alternate between their two
		// flash states once per tick.
		this.getInstance().status = !this.getInstance().status;
		for (int windowCnt = 0; windowCnt < 8; windowCnt++) {
			if (ccWindowArray[windowCnt] != null) {
				if (ccWindowArray[windowCnt].isFlash)
					ccWindowArray[windowCnt].toggleFlash(this.getInstance().status);
				ArrayList[] fgArrayLists = ccWindowArray[windowCnt].getFGFlashArrayLists();
				// Rows are scanned up to the first missing row container. Rows after a gap are not
				// toggled.
				for (int rowCnt = 0; rowCnt < 15; rowCnt++) {
					if (ccWindowArray[windowCnt].getRowContainer(rowCnt) == null)
						break;
					for (int cnt = 0; cnt < fgArrayLists[rowCnt].size(); cnt++)
						((CCStaticText) fgArrayLists[rowCnt].get(cnt)).toggleFGFlash(this.getInstance().status);
				}
				((Component) ccWindowArray[windowCnt]).repaint();
			}
		}
	}

	/**
	 * Starts time to time blinking of Closed caption text which required blink.
	 */
	public void startFlash() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.startFlash()");
		}
		CCRenderer ccRenderer = CCRenderer.getInstance();
		// If timerFlag is false then create new instance of Timer
		if (!ccRenderer.timerFlag) {
			ccRenderer.timerFlag = true;
			ccRenderer.ccTimer = new Timer(true);
			ccRenderer.ccTimer.schedule(new CaptionFlashTask(this), 1000, 1000);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.startFlash()");
		}
	}

	/**
	 * Stops the Closed Caption rendering process until another ON request, and
	 * also updates rendering status as false.
	 */
	public void stopClosedCaptioning() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.stopClosedCaptioning()");
		}
		CCRenderer ccRenderer = CCRenderer.getInstance();
		// The flag is set before notifying, so the woken run loop sees rendering as off and parks
		// in its second wait.
		ccRenderer.ccRenderingStatus = false;
		synchronized (ccRenderer) {
			ccRenderer.notifyAll();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.stopClosedCaptioning()");
		}
	}

	/**
	 * Sets the initial state of Closed caption, also removes all the text and
	 * windows from the display.
	 * 
	 * @see com.fenrovex.applications.cc.CCWindow
	 */
	public void resetCCDisplay() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.resetCCDisplay()");
		}
		CCRenderer ccRenderer = CCRenderer.getInstance();
		CCModel ccModel = CCModel.getInstance();
		// The scene is cleared first. Nulling the slots then makes the next row for each window
		// create a fresh CCWindow.
		ccModel.clearHScene();
		for (int cnt = 0; cnt < 8; cnt++) {
			if (ccRenderer.ccWindowArray[cnt] != null)
				ccRenderer.ccWindowArray[cnt] = null;
		}
		if (ccRenderer.ccScrollWindow != null)
			ccRenderer.ccScrollWindow = null;
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.resetCCDisplay()");
		}
	}

	/**
	 * Adds the CC data to the CC array list, from where it can be read and
	 * rendered to display.
	 * 
	 * @see com.fenrovex.applications.cc.CCRenderer
	 * @param rowArrayList
	 *            the CC list, which contains the information of row data
	 */
	public void addCCData(List rowArrayList) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.addCCData()");
		}
		try {
			CCRenderer ccRenderer = CCRenderer.getInstance();
			// The list is added to under the lock. notifyAll must be called while holding the
			// monitor, or it throws IllegalMonitorStateException.
			synchronized (ccRenderer) {
				ccRenderer.rendererArrayList.add(rowArrayList);
				// notfiy the render thread
				ccRenderer.notifyAll();
			}
		} catch (RuntimeException ex) {
			Debug.error("CCRenderer:addCCData Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.addCCData() ");
		}
	}

	/**
	 * This will execute the thread. From here all data begins necessary to
	 * renderer the text to the display.
	 */
	public void run() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.run()");
		}
		CCRenderer ccRenderer = CCRenderer.getInstance();
		cc708DisplayAttribute = CC708DisplayAttribute.getInstance();
		cc608DisplayAttribute = CC608DisplayAttribute.getInstance();
		CCModel ccModel = CCModel.getInstance();
		List iCCRowInfoDataList = new ArrayList();
		rendererArrayList = ccRenderer.rendererArrayList;
		ccWindowArray = ccRenderer.ccWindowArray;
		tempStaticText = new CCStaticText();

		// The loop never exits. Each pass first applies a pending reset under the lock, then
		// services a flash tick, then renders one queued list or waits for more data. A reset
		// requested while a list is being rendered takes effect only on the next pass.
		while (true) {
			synchronized (ccRenderer) {
				if (this.resetCC) {
					resetCCDisplay();
					this.resetCC = false;
					if (clearData) {
						// Pending lists are dropped only when the reset asked for it. Otherwise
						// queued data is still drawn after the screen is cleared.
						this.rendererArrayList.clear();
						this.clearData = false;
					}
				}
			}

			if (this.doFlash) {
				this.doFlashing();
				this.doFlash = false;
			}

			if (!this.rendererArrayList.isEmpty()) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CC, "in CCRenderer.run() list size " + this.rendererArrayList.size());
				}
				try {
					synchronized (ccRenderer) {
						iCCRowInfoDataList = (ArrayList) this.rendererArrayList.remove(0);
					}
					if (iCCRowInfoDataList != null)
						processCCData(iCCRowInfoDataList);
				} catch (RuntimeException ex) {
					Debug.error("CCRenderer:run Caught Exception:  Exception ", ex);
				}
			} else {
				if (ccRenderer.ccRenderingStatus) {
					Debug.trace(Debug.CC, "in CCRenderer.run() Scheduling timer..");
					try {
						synchronized (ccRenderer) {
							rendererTimer = new Timer(true);
							// While rendering is on and the queue is empty, a one-shot daemon
							// timer is armed to fire after 16000 ms and the thread then waits. Any
							// notifyAll ends the wait and cancels the timer, so the task runs only
							// if nothing wakes the thread for 16 seconds.
							rendererTimer.schedule(new CaptionClearTask(this, ccModel, ccRenderer), 16000);
							Debug.trace(Debug.CC, "in CCRenderer.run() Waiting for data..");
							// wait for data until awaken
							if (this.rendererArrayList.isEmpty())
								ccRenderer.wait();
							Debug.trace(Debug.CC, "in CCRenderer.run() Cancelling timer..");
							rendererTimer.cancel();
						}
					} catch (InterruptedException ex) {
						Debug.error("CCRenderer:run Caught Exception:  Exception ", ex);
					}
				}
			}
			// When rendering is switched off, the flash timer is stopped and all windows are
			// dropped before waiting. A fresh CCStaticText after waking means styles from before
			// the stop are not inherited by the first new string.
			if (!ccRenderer.ccRenderingStatus) {
				Debug.trace(Debug.CC, "in CCRenderer.run() Rendering status is false");
				this.stopFlashTimer();
				ccRenderer.resetCCDisplay();
				try {
					synchronized (ccRenderer) {
						ccRenderer.wait();
					}
					tempStaticText = new CCStaticText();
				} catch (InterruptedException ex) {
					Debug.error("CCRenderer:run Caught Exception:  Exception ", ex);
				}
			}

		}
	}

	/**
	 * Starts the flash timer, which is used for toggling text that has flash
	 * enabled, which will do this action periodically. Only if the flashing was
	 * frozen, it clears the frozen state and makes a call to startFlash method.
	 * 
	 * @see com.fenrovex.applications.cc.CCRenderer#startFlash()
	 */
	public void startFlashTimer() {
		// The timer restarts only if stopFlashTimer stopped it earlier. A timer that was never
		// started stays off.
		if (isFlashFreezed) {
			isFlashFreezed = false;
			startFlash();
		}
	}

	/**
	 * Stops the flash timer, which is used for toggling text that has flash
	 * enabled. So it will stop the toggle of text and sets the timer flag to
	 * false
	 */
	public void stopFlashTimer() {
		if (ccTimer != null) {
			ccTimer.cancel();
			ccTimer = null;
			// Marking the timer as frozen lets startFlashTimer restart it later.
			isFlashFreezed = true;
			timerFlag = false;
		}
	}

	/**
	 * Using information in the list, it will evaluate the details required of
	 * CC, and makes appropriate calls to paint the text to display
	 * 
	 * @param iCCRowInfoDataList
	 *            information required of the CC display
	 * @see com.fenrovex.closedcaption.dataobjects.RowInfoData
	 */
	private void processCCData(List iCCRowInfoDataList) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.processCCData()");
		}
		try {
			CCModel ccModel = CCModel.getInstance();
			// A running type of 2 selects the 708 path. Every other value is handled as 608.
			if (ccModel.getCurrentRunningCCType() == 2) {
				for (int cnt = 0; cnt < iCCRowInfoDataList.size(); cnt++) {
					RowInfoData rowInfoData = (RowInfoData) iCCRowInfoDataList.get(cnt);
					if (rowInfoData != null)
						process708RowInfoData(rowInfoData);
				}
			} else {
				for (int cnt = 0; cnt < iCCRowInfoDataList.size(); cnt++) {
					RowInfoData rowInfoData = (RowInfoData) iCCRowInfoDataList.get(cnt);
					if (rowInfoData != null)
						process608RowInfoData(rowInfoData);
				}
			}
		} catch (Exception ex) {
			Debug.error("CCRenderer:processCCData Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.processCCData()");
		}
	}

	/**
	 * This method will process the row information data, by populating the
	 * window property, attribute, and string property data, that is required to
	 * display the text in the display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.RowInfoData
	 * @param rowInfoData
	 *            information required of the CC display
	 */
	private void process708RowInfoData(RowInfoData rowInfoData) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process708RowInfoData()");
		}
		try {
			rowId = rowInfoData.getRowID();
			windowId = rowInfoData.getWindowId();
			Container hScene = CCModel.getInstance().getHScene();
			WindowPropertiesData windowPropertyData = rowInfoData.getWindowPropertiesData();
			WindowAttributesData windowAttributesData = rowInfoData.getWindowAttributes();
			StringPropertiesData[] stringPropertiesData = rowInfoData.getStringPropertiesData();
			boolean activeWindow = rowInfoData.getActiveWindow();

			// Rows for inactive windows, or rows missing window properties or attributes, remove
			// any existing window with this id from the scene and free its slot.
			if ((windowPropertyData != null) && (windowAttributesData != null) && activeWindow) {
				displayPermission = rowInfoData.getDisplayPermission();
				// A new window takes its visibility from the first permission seen. Permission 2
				// leaves the default visibility.
				if (ccWindowArray[windowId] == null) {
					ccWindowArray[windowId] = new CCWindow();
					hScene.add(ccWindowArray[windowId]);
					if (displayPermission == 0)
						((Component) ccWindowArray[windowId]).setVisible(false);
					else if (displayPermission == 1)
						((Component) ccWindowArray[windowId]).setVisible(true);
				}

				if (displayPermission == 0) {
					if (((Component) ccWindowArray[windowId]).isVisible())
						((Component) ccWindowArray[windowId]).setVisible(false);
				} else if ((displayPermission == 1) && (!((Component) ccWindowArray[windowId]).isVisible())) {
					((Component) ccWindowArray[windowId]).setVisible(true);
				}

				// Only windows with print direction 0 and scroll direction 3 are laid out and
				// drawn. Any other combination leaves the window created and made visible but not
				// updated.
				if ((windowAttributesData.getPrintdir() == 0) && (windowAttributesData.getScrolldir() == 3)) {
					ccWindowArray[windowId].process708WindowProperty(windowPropertyData);
					ccWindowArray[windowId].process708WindowAttribute(windowAttributesData);

					if (rowInfoData.getScrollStatus()) {
						ccWindowArray[windowId].processScroll();
					}

					// When the row changes and strings are present, the row container and both
					// flash lists are emptied before drawing. On the same row, content is replaced
					// only when the first string starts at position 0; otherwise new strings are
					// appended.
					if ((this.ccWindowArray[windowId]).getLastProcessedRowRow() != this.rowId) {
						if (rowInfoData.getNumberOfStrings() != 0) {
							this.stringXPosition = 0;
							this.ccWindowArray[windowId].setCurrentRow(this.rowId);
							((Container) this.ccWindowArray[windowId].getRowContainer(this.rowId)).removeAll();
							this.ccWindowArray[windowId].getBGFlashArrayLists()[this.rowId].clear();
							this.ccWindowArray[windowId].getFGFlashArrayLists()[this.rowId].clear();
							(this.ccWindowArray[windowId].getRowContainer(this.rowId)).repaint();
						}
					} else if ((rowInfoData.getNumberOfStrings() != 0)
							&& (stringPropertiesData[0].getStringStartPosition() == 0)) {
						this.stringXPosition = 0;
						((Container) this.ccWindowArray[windowId].getRowContainer(this.rowId)).removeAll();
						this.ccWindowArray[windowId].getBGFlashArrayLists()[this.rowId].clear();
						this.ccWindowArray[windowId].getFGFlashArrayLists()[this.rowId].clear();
						(this.ccWindowArray[windowId].getRowContainer(this.rowId)).repaint();
					}

					process708StringPropertiesArray(stringPropertiesData, windowId, rowInfoData);
					// Permission 2 clears the window after the strings have been added.
					if (rowInfoData.getDisplayPermission() == 2) {
						ccWindowArray[windowId].clearWindow();
					}
				}
			} else {
				if (ccWindowArray[windowId] != null) {
					((Component) ccWindowArray[windowId]).setVisible(false);
					hScene.remove(ccWindowArray[windowId]);
					ccWindowArray[windowId] = null;
				}
			}
		} catch (Exception ex) {
			Debug.error("CCRenderer:process708RowInfoData Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process708RowInfoData()");
		}
	}

	/**
	 * This method will process the String information data, by populating the
	 * row text property data, that is required to display the text in the
	 * display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.RowInfoData
	 * @param rowInfoData
	 *            information required of the CC display
	 */
	public void process708StringPropertiesArray(StringPropertiesData[] stringPropertiesData, int windowId,
			RowInfoData rowInfoData) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process708StringPropertiesArray()");
		}
		CCStaticText tempStaticText1 = null;
		String rowString = "";
		byte[] data = rowInfoData.getRowData();
		if (data != null) {
			try {
				// Row bytes are decoded as UTF-16BE, so string sizes and start positions count
				// UTF-16 characters, not bytes.
				rowString = new String(data, "UTF-16BE");
				stringStartPosition = 0;

				for (int cnt = 0; cnt < rowInfoData.getNumberOfStrings(); cnt++) {
					// Each string starts as a clone of the previously styled string, so font,
					// colours and opacity carry over to a string whose data has no pen attributes
					// or pen colour. The template is replaced only after the new string has been
					// styled.
					CCStaticText ccStaticText = (CCStaticText) tempStaticText.clone();
					ccStaticText.setBackgroundMode(HVisible.BACKGROUND_FILL);
					ccStaticText.setVisible(true);
					if (stringPropertiesData[cnt] != null) {
						process708StringProperties(stringPropertiesData[cnt], rowString, ccStaticText, windowId);
						tempStaticText = (CCStaticText) ccStaticText.clone();
						if (this.ccWindowArray[windowId].getRowContainer(this.rowId) != null) {
							((Container) this.ccWindowArray[windowId].getRowContainer(this.rowId)).add(ccStaticText);
						}
						ccStaticText.repaint();
					}
				}
			} catch (Exception ex) {
				Debug.error("CCRenderer:processStringPropertiesArray Caught Exception:  Exception ", ex);
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process708StringPropertiesArray()");
		}
	}

	/**
	 * This method will process the String information data, by populating the
	 * row text property data, that is required to display the text in the
	 * display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.RowInfoData
	 * @param stringPropertiesData
	 *            the text property data
	 * @param rowString
	 *            the decoded row text, from which this string is taken
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 * @param windowId
	 *            the window id, for which the property is next applied
	 */
	public void process708StringProperties(StringPropertiesData stringPropertiesData, String rowString,
			CCStaticText ccStaticText, int windowId) {
		String ccString = "";
		try {

			if (Debug.enableDebug) {
				Debug.trace(Debug.CC, "in CCRenderer.process708StringProperties()");
			}

			// The size is a signed Java byte, so a value above 127 reads as negative. It is
			// clamped to 0 here so the end index never falls before the start.
			byte stringSize = stringPropertiesData.getStringSize();
			if (stringSize < 0)
				stringSize = 0;

			// Strings are cut one after another from the decoded row by their sizes. For example,
			// sizes 5 and 3 give characters 0 to 5 and 5 to 8. If the row is shorter than the end,
			// the rest of the row is taken. If the start is past the end, substring throws, the
			// text stays empty, and the start still advances.
			int tempStringStartPosition = stringStartPosition + stringSize;

			try {
				if (rowString.length() > tempStringStartPosition)
					ccString = rowString.substring(stringStartPosition, tempStringStartPosition);
				else
					ccString = rowString.substring(stringStartPosition);
			} catch (RuntimeException ex) {
				Debug.error("CCRenderer:processStringPropertiesArray Caught Exception11:  Exception ", ex);
			}
			stringStartPosition = tempStringStartPosition;
			ccStaticText.setText(ccString);

			PenAttributesData penAttributeData = stringPropertiesData.getPenAttributes();
			if (penAttributeData != null)
				process708PenAttributes(penAttributeData, ccStaticText);

			PenColorData penColorData = stringPropertiesData.getPenColor();
			if (penColorData != null)
				process708PenColorData(penColorData, ccStaticText);

			int stringWidth = ((Component) ccStaticText).getFontMetrics(((Component) ccStaticText).getFont())
					.stringWidth(ccString);

			// Justification 1 right-aligns and 2 centres the row. For other values the row keeps
			// its existing layout.
			if (this.ccWindowArray[windowId].getJustification() == 1)
				((Container) this.ccWindowArray[windowId].getRowContainer(this.rowId))
						.setLayout(new FlowLayout(FlowLayout.RIGHT));
			else if (this.ccWindowArray[windowId].getJustification() == 2)
				((Container) this.ccWindowArray[windowId].getRowContainer(this.rowId))
						.setLayout(new FlowLayout(FlowLayout.CENTER));

			((Component) ccStaticText).setBounds(stringXPosition, 0, stringWidth, 55);

			// X positions accumulate across the strings of one row so that they sit side by side.
			// The row-processing code resets this to 0 whenever a row is restarted.
			stringXPosition += stringWidth;
		} catch (Exception ex) {
			Debug.error("CCRenderer:process708StringProperties Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process708StringProperties()");
		}
	}

	/**
	 * This method will apply the pen attributes (font, underline and
	 * transparency) to the given text, that is required to display the text in
	 * the display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.PenAttributesData
	 * @param penAttrData
	 *            the pen attributes property data
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 */
	public void process708PenAttributes(PenAttributesData penAttrData, CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process708PenAttributes()");
		}
		try {
			set708FontForCC(penAttrData, ccStaticText);

			int isUnderline = cc708DisplayAttribute.getIsUnderline();
			if (isUnderline == 9)
				ccStaticText.setUnderLine(penAttrData.isUnderline());
			else if (isUnderline == 1)
				ccStaticText.setUnderLine(true);
			else
				ccStaticText.setUnderLine(false);

			// Both branches only trace, so the edge type setting has no effect on rendering.
			if (cc708DisplayAttribute.getCharEdgeType() == 9) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CC, "setEdgeType()");
				}
			} else {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CC, "setEdgeType()");
				}
			}

			// Space attributes 0 and 1 give an opaque background. Every other value marks the text
			// as transparent.
			if ((penAttrData.getSpaceAttribute() == 0) || (penAttrData.getSpaceAttribute() == 1))
				ccStaticText.setTransparancyStatus(false);
			else
				ccStaticText.setTransparancyStatus(true);
		} catch (Exception ex) {
			Debug.error("CCRenderer:process708PenAttributes Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process708PenAttributes()");
		}
	}

	/**
	 * This method will set font property of given text
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.PenAttributesData
	 * @param penAttrData
	 *            the pen attributes property data
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 */
	public void set708FontForCC(PenAttributesData penAttrData, CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.set708FontForCC()");
		}
		try {
			fontSize = cc708DisplayAttribute.getFontSize();
			// 9 means "take the size from the caption's pen attributes". Any other value is a user
			// setting.
			if (fontSize == 9)
				fontSize = penAttrData.getFontSize();

			String fontStyle = cc708DisplayAttribute.getFontStyle();
			if (fontStyle.equals("default")) {
				fontStyle = getStringFontStyle(penAttrData.getFontStyle());
				if (fontStyle.equals("default"))
					fontStyle = "Arial";
			}

			int isItalized = cc708DisplayAttribute.getIsItalized();
			if (isItalized == 9) {
				if (penAttrData.isItalics())
					isItalized = 1;
				else
					isItalized = 0;
			}

			int fontSizedata;
			// Size codes map to point sizes: 0 gives 38, 1 gives 44, and any other value gives 50.
			if (fontSize == 0)
				fontSizedata = 38;
			else if (fontSize == 1)
				fontSizedata = 44;
			else
				fontSizedata = 50;

			Font font = null;
			if (isItalized == 1)
				font = new Font(fontStyle, Font.ITALIC, fontSizedata);
			else
				font = new Font(fontStyle, Font.PLAIN, fontSizedata);

			ccWindowArray[windowId].setWindowFontSize(fontSize);
			((Component) ccStaticText).setFont(font);
			ccStaticText.setFontSize(fontSizedata);
		} catch (Exception ex) {
			Debug.error("CCRenderer:set708FontForCC Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.set708FontForCC()");
		}
	}

	/**
	 * This method will set color property of given text
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.PenColorData
	 * @param penColorsData
	 *            the pen color property data
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 */

	public void process708PenColorData(PenColorData penColorsData, CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process708PenColorData()");
		}
		try {
			// A null user colour means the caption's own pen colour is used.
			if (cc708DisplayAttribute.getFGColor() == null)
				((Component) ccStaticText).setForeground(penColorsData.getFgColor());
			else
				((Component) ccStaticText).setForeground(cc708DisplayAttribute.getFGColor());

			if (cc708DisplayAttribute.getBGColor() == null)
				((Component) ccStaticText).setBackground(penColorsData.getBgColor());
			else
				((Component) ccStaticText).setBackground(cc708DisplayAttribute.getBGColor());

			// Both branches only trace, so the edge colour setting has no effect on rendering.
			if (cc708DisplayAttribute.getCharEdgeColor() == null) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CC, "setEdgeColor()");
				}
			} else {
				if (Debug.enableDebug) {
					Debug.trace(Debug.CC, "setEdgeColor()");
				}
			}

			int fgOpacity = cc708DisplayAttribute.getFGOpacity();
			// 9 means "use the caption's own value". Any other value is a user override. An
			// opacity of 1 is the one treated as flashing: only that value adds the text to the
			// flash lists and starts the timer.
			if (fgOpacity == 9) {
				fgOpacity = penColorsData.getFgOpacity();
				if (fgOpacity != 1)
					getInstance().stopFlashTimer();
			} else {
				if (1 == fgOpacity) {
					getInstance().setFGFlashStatus(true);
				} else {
					getInstance().setFGFlashStatus(false);
					getInstance().stopFlashTimer();
				}
			}
			ccStaticText.setFGOpacity(fgOpacity);

			int bgOpacity = cc708DisplayAttribute.getBGOpacity();
			if (bgOpacity == 9) {
				bgOpacity = penColorsData.getBgOpacity();
				ccStaticText.setBGOpacity(bgOpacity);
			} else {
				ccStaticText.setBGOpacity(bgOpacity);
			}

			// The flash lists are indexed by the windowId and rowId fields set by
			// process708RowInfoData. This method therefore relies on those fields being set for
			// the row currently being drawn.
			if (fgOpacity == 1) {
				ccWindowArray[windowId].getFGFlashArrayLists()[rowId].add(ccStaticText);
				ccStaticText.setFGFlashStatus(true);
				startFlash();
			} else {
				ccStaticText.setFGFlashStatus(false);
			}

			if (bgOpacity == 1) {
				ccWindowArray[windowId].getBGFlashArrayLists()[rowId].add(ccStaticText);
				startFlash();
			}
		} catch (Exception ex) {
			Debug.error("CCRenderer:process708PenColorData Caught Exception:  Exception ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process708PenColorData()");
		}
	}

	/**
	 * This method will process the row information data, by populating the
	 * window property, attribute, and string property data, that is required to
	 * display the text in the display. This method requirements of the 608 CC
	 * display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.RowInfoData
	 * @param rowInfoData
	 *            information required of the CC display
	 */
	private void process608RowInfoData(RowInfoData rowInfoData) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process608RowInfoData()");
		}
		try {
			Container hScene = CCModel.getInstance().getHScene();
			CCRenderer ccRenderer = CCRenderer.getInstance();

			rowId = rowInfoData.getRowID();
			// Row ids start at 1 while the array index starts at 0, so
			// decrementing row id by 1
			rowId = rowId - 1;
			windowId = rowInfoData.getWindowId();
			displayPermission = rowInfoData.getDisplayPermission();

			if (ccWindowArray[windowId] == null) {
				ccWindowArray[windowId] = new CCWindow();

				if (displayPermission == 0)
					((Component) ccWindowArray[windowId]).setVisible(false);
				else if (displayPermission == 1)
					((Component) ccWindowArray[windowId]).setVisible(true);

				hScene.add(ccWindowArray[windowId]);
			}

			currentWindow = ccWindowArray[windowId];
			currentWindow.process608WindowProperty();

			if (displayPermission == 0) {
				if (((Component) currentWindow).isVisible())
					((Component) currentWindow).setVisible(false);
			} else if ((displayPermission == 1) && (!((Component) currentWindow).isVisible())) {
				((Component) currentWindow).setVisible(true);
			}

			StringPropertiesData[] propertiesData = rowInfoData.getStringPropertiesData();
			boolean scrollStatus = rowInfoData.getScrollStatus();
			byte displayEffects = rowInfoData.getDisplayEffect();

			// A stream row id of 0 becomes -1 after the decrement, and that row is not drawn.
			// Permission 2 also skips drawing and goes straight to clearing below.
			if ((rowId >= 0) && (displayPermission != 2)) {
				if ((displayEffects >= 3) && (displayEffects <= 5)) {
					if (ccRenderer.ccScrollWindow == null) {
						ccRenderer.ccScrollWindow = new CCWindow();
						((Container) ccWindowArray[windowId]).add(ccRenderer.ccScrollWindow);
						((Component) ccRenderer.ccScrollWindow).setVisible(true);
					} else
						((Component) ccRenderer.ccScrollWindow).setVisible(true);
					// Display effects 3 to 5 map to scroll window sizes 2 to 4. New text always
					// goes to the bottom index, cvScrollTime - 1. For example, effect 4 gives 3
					// and then rowId 2.
					int cvScrollTime = displayEffects - 1;
					ccRenderer.ccScrollWindow.setWindowProperty(cvScrollTime, rowId);
					// A scroll happens only when the row is unchanged, or on the first scroll row
					// after the id was -1. Moving to a different row just records the new id
					// without scrolling.
					if ((scroll608OldRowId != -1) && (scroll608OldRowId != rowId)) {
						scroll608OldRowId = rowId;
					} else {
						if (scrollStatus) {
							ccRenderer.ccScrollWindow.processScroll();
						}
						scroll608OldRowId = rowId;
					}
					rowId = cvScrollTime - 1;
					currentWindow = ccRenderer.ccScrollWindow;
				} else if (displayEffects == 6) {
					if (ccRenderer.ccScrollWindow == null) {
						ccRenderer.ccScrollWindow = new CCWindow();
						((Container) ccWindowArray[windowId]).add(ccRenderer.ccScrollWindow);
						((Component) ccRenderer.ccScrollWindow).setVisible(true);
					} else
						((Component) ccRenderer.ccScrollWindow).setVisible(true);

					int numberOfRows = 8;
					ccRenderer.ccScrollWindow.windowColor = Color.black;
					ccRenderer.ccScrollWindow.isWindowNeedsToDisplay = true;
					// Effect 6 uses a fixed 8-row scroll window and shifts the stream row down by
					// 8. For example, row 10 maps to index 2.
					rowId = rowInfoData.getRowID() - 8;
					ccRenderer.ccScrollWindow.setWindowProperty(numberOfRows, rowId);
					if (scrollStatus) {
						ccRenderer.ccScrollWindow.processScroll();
					}
					currentWindow = ccRenderer.ccScrollWindow;
				}

				// The clearing rules depend on scroll state. In scroll modes a row restart clears
				// only when a scroll was signalled; without a scroll, it only resets the x
				// position so new text draws over the kept text.
				if ((this.currentWindow).getLastProcessedRowRow() != this.rowId) {
					if (rowInfoData.getNumberOfStrings() != 0) {
						this.stringXPosition = 0;
						this.currentWindow.setCurrentRow(this.rowId);
						((Container) this.currentWindow.getRowContainer(this.rowId)).removeAll();
						(this.currentWindow.getRowContainer(this.rowId)).repaint();
					}
				} else if ((rowInfoData.getNumberOfStrings() != 0)
						&& (propertiesData[0].getStringStartPosition() == 0) && ((displayEffects >= 3)
								&& (displayEffects <= 5)) && scrollStatus) {
					this.stringXPosition = 0;
					((Container) this.currentWindow.getRowContainer(this.rowId)).removeAll();
					(this.currentWindow.getRowContainer(this.rowId)).repaint();
				} else if ((rowInfoData.getNumberOfStrings() != 0)
						&& (propertiesData[0].getStringStartPosition() == 0) && ((displayEffects >= 3)
								&& (displayEffects <= 5)) && !scrollStatus) {
					this.stringXPosition = 0;
				} else if ((rowInfoData.getNumberOfStrings() != 0)
						&& (propertiesData[0].getStringStartPosition() == 0)) {
					this.stringXPosition = 0;
					((Container) this.currentWindow.getRowContainer(this.rowId)).removeAll();
					(this.currentWindow.getRowContainer(this.rowId)).repaint();
				}
				process608StringPropertiesArray(propertiesData, windowId, rowInfoData);
			}
			// Permission 2 clears both the target window and the shared scroll window, if there is
			// one.
			if (displayPermission == 2) {
				currentWindow.clearWindow();
				if (ccRenderer.ccScrollWindow != null) {
					ccRenderer.ccScrollWindow.clearWindow();
				}
			}
		} catch (Exception ex) {
			Debug.error("CCRenderer:process608RowInfoData Caught ", ex);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process608RowInfoData()");
		}
	}

	/**
	 * This method will process the string information data, by populating the
	 * string property data, that is required to display the text in the
	 * display. This method requirements of the 608 CC display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.StringPropertiesData
	 * @param stringPropertiesData
	 *            the string property data
	 * @param windowId
	 *            the windowId for which this data is applicable
	 * @param rowInfoData
	 *            the information regarding row data
	 */
	public void process608StringPropertiesArray(StringPropertiesData[] stringPropertiesData, int windowId,
			RowInfoData rowInfoData) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process608StringPropertiesArray()");
		}
		CCStaticText tempStaticText1 = null;
		String rowString = "";
		byte[] data = rowInfoData.getRowData();
		if (data != null) {
			try {
				rowString = new String(data, "UTF-16BE");
				stringStartPosition = 0;

				for (int cnt = 0; cnt < rowInfoData.getNumberOfStrings(); cnt++) {
					CCStaticText ccStaticText = (CCStaticText) tempStaticText.clone();
					ccStaticText.setBackgroundMode(HVisible.BACKGROUND_FILL);
					ccStaticText.setVisible(true);
					if (stringPropertiesData[cnt] != null) {
						process608StringProperties(stringPropertiesData[cnt], rowString, ccStaticText);
						tempStaticText = (CCStaticText) ccStaticText.clone();

						if (currentWindow.getRowContainer(rowId) != null) {
							((Container) currentWindow.getRowContainer(rowId)).add(ccStaticText);
						}
						ccStaticText.repaint();
					}
				}
			} catch (Exception ex) {
				Debug.error("CCRenderer:processStringPropertiesArray Caught Exception:  Exception ", ex);
			}
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process608StringPropertiesArray()");
		}
	}

	/**
	 * This method will process the String information data, by populating the
	 * row text property data, that is required to display the text in the
	 * display. This method requirements of the 608 CC display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.RowInfoData
	 * @param stringPropertiesData
	 *            the text property data
	 * @param rowString
	 *            the decoded row text, from which this string is taken
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 */
	public void process608StringProperties(StringPropertiesData stringPropertiesData, String rowString,
			CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process608StringProperties()");
		}
		String ccString = "";
		byte stringSize = stringPropertiesData.getStringSize();

		// The size is a signed Java byte. Unlike the 708 path, it is not clamped here, so a
		// negative value makes the end index smaller than the start.
		int tempStringStartPosition = stringStartPosition + stringSize;

		try {
			if (rowString.length() > tempStringStartPosition)
				ccString = rowString.substring(stringStartPosition, tempStringStartPosition);
			else
				ccString = rowString.substring(stringStartPosition);
		} catch (RuntimeException ex) {
			Debug.error("CCRenderer:processStringPropertiesArray Caught Exception11:  Exception ", ex);
		}
		stringStartPosition += stringSize;
		ccStaticText.setText(ccString);

		PenAttributesData penAttributeData = stringPropertiesData.getPenAttributes();
		if (penAttributeData != null)
			process608PenAttributes(penAttributeData, ccStaticText);

		PenColorData penColorData = stringPropertiesData.getPenColor();
		if (penColorData != null)
			process608PenColorData(penColorData, ccStaticText);

		int stringWidth = ((Component) ccStaticText).getFontMetrics(((Component) ccStaticText).getFont()).stringWidth(
				ccString);

		// All three size branches use the same 55-pixel height.
		if (fontSize == 0)
			((Component) ccStaticText).setBounds(stringXPosition, 0, stringWidth, 55);
		else if (fontSize == 1)
			((Component) ccStaticText).setBounds(stringXPosition, 0, stringWidth, 55);
		else
			((Component) ccStaticText).setBounds(stringXPosition, 0, stringWidth, 55);

		// This runs only after setBounds, so the next string on the same row is placed right after
		// this one.
		stringXPosition += stringWidth;
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process608StringProperties()");
		}
	}

	/**
	 * This method will apply the pen attributes (font, underline and
	 * transparency) to the given text, that is required to display the text in
	 * the display. This method requirements of the 608 CC display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.PenAttributesData
	 * @param penAttrData
	 *            the pen attributes property data
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 */
	public void process608PenAttributes(PenAttributesData penAttrData, CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process608PenAttributes()");
		}
		set608FontForCC(penAttrData, ccStaticText);

		int isUnderline = cc608DisplayAttribute.getIsUnderline();
		if (isUnderline == 9)
			ccStaticText.setUnderLine(penAttrData.isUnderline());
		else if (isUnderline == 1)
			ccStaticText.setUnderLine(true);
		else
			ccStaticText.setUnderLine(false);

		if ((penAttrData.getSpaceAttribute() == 0) || (penAttrData.getSpaceAttribute() == 1))
			ccStaticText.setTransparancyStatus(false);
		else
			ccStaticText.setTransparancyStatus(true);

		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process608PenAttributes()");
		}
	}

	/**
	 * This method will set font property of given text. This method
	 * requirements of the 608 CC display
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.PenAttributesData
	 * @param penAttrData
	 *            the pen attributes property data
	 * @param ccStaticText
	 *            the CC static text, which is required to setting the required
	 *            of data in text display
	 */
	public void set608FontForCC(PenAttributesData penAttrData, CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.set608FontForCC()");
		}
		fontSize = cc608DisplayAttribute.getFontSize();
		// 608 captions carry no size of their own, so 9 falls back to code 1, which is 44 points.
		if (fontSize == 9)
			fontSize = 1;

		String fontStyle = cc608DisplayAttribute.getFontStyle();
		// 608 captions carry no font style, so "default" maps directly to Arial.
		if (fontStyle.equals("default"))
			fontStyle = "Arial";

		int isItalized = cc608DisplayAttribute.getIsItalized();
		if (isItalized == 9) {
			if (penAttrData.isItalics())
				isItalized = 1;
			else
				isItalized = 0;
		}

		int fontSizedata;
		if (fontSize == 0)
			fontSizedata = 38;
		else if (fontSize == 1)
			fontSizedata = 44;
		else
			fontSizedata = 50;

		Font font = null;
		if (isItalized == 1)
			font = new Font(fontStyle, Font.ITALIC, fontSizedata);
		else
			font = new Font(fontStyle, Font.PLAIN, fontSizedata);

		((Component) ccStaticText).setFont(font);
		ccStaticText.setFontSize(fontSizedata);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.set608FontForCC()");
		}
	}

	/**
	 * This method will set the foreground color, background color, and their
	 * opacity to the requested text.
	 * 
	 * @see com.fenrovex.closedcaption.dataobjects.PenColorData
	 * @param penColorsData
	 *            the color data
	 * @param ccStaticText
	 *            the text to process this data
	 */
	public void process608PenColorData(PenColorData penColorsData, CCStaticText ccStaticText) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "in CCRenderer.process608PenColorData()");
		}
		if (cc608DisplayAttribute.getFGColor() == null)
			((Component) ccStaticText).setForeground(penColorsData.getFgColor());
		else
			((Component) ccStaticText).setForeground(cc608DisplayAttribute.getFGColor());

		if (cc608DisplayAttribute.getBGColor() == null)
			((Component) ccStaticText).setBackground(penColorsData.getBgColor());
		else
			((Component) ccStaticText).setBackground(cc608DisplayAttribute.getBGColor());

		int fgOpacity = cc608DisplayAttribute.getFGOpacity();
		if (fgOpacity == 9)
			fgOpacity = penColorsData.getFgOpacity();
		else {
			if (fgOpacity == 1)
				getInstance().setFGFlashStatus(true);
			else {
				getInstance().setFGFlashStatus(false);
			}
		}
		ccStaticText.setFGOpacity(fgOpacity);
		// Whenever the effective foreground opacity is not 1, the flash timer is stopped, even if
		// earlier text on screen was flashing. A later flashing string restarts it through
		// startFlash.
		if (fgOpacity != 1)
			getInstance().stopFlashTimer();

		int bgOpacity = cc608DisplayAttribute.getBGOpacity();
		if (bgOpacity == 9)
			bgOpacity = penColorsData.getBgOpacity();
		ccStaticText.setBGOpacity(bgOpacity);

		// rowId and windowId are the fields set by process608RowInfoData. In scroll modes rowId
		// has already been remapped into the scroll window's rows, but the list used here belongs
		// to ccWindowArray[windowId].
		if (fgOpacity == 1) {
			ccWindowArray[windowId].getFGFlashArrayLists()[rowId].add(ccStaticText);
			ccStaticText.setFGFlashStatus(true);
			startFlash();
		} else {
			ccStaticText.setFGFlashStatus(false);
		}

		if (bgOpacity == 1) {
			ccWindowArray[windowId].getBGFlashArrayLists()[rowId].add(ccStaticText);
			startFlash();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "out CCRenderer.process608PenColorData()");
		}
	}

	/**
	 * This method will process the font style string to the actual font style
	 * that can be entertained by respective text.
	 * 
	 * @param fontStyle
	 *            the font style to be converted
	 * @return String the converted font style
	 */
	public String getStringFontStyle(int fontStyle) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "In CCRenderer:getStringFontStyle() ");
		}
		String generalFontStyle[] = { "default", "Courier", "Times New Roman", "Helvetica", "Arial", "Impress",
				"Coronet Script", "Engravers" };
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "Out CCRenderer:getStringFontStyle() ");
		}
		// The table index comes straight from the pen data. 0 yields "default", which the 708
		// caller replaces with Arial. An index outside 0 to 7 throws
		// ArrayIndexOutOfBoundsException, which is caught in set708FontForCC, leaving the text's
		// font unchanged.
		return generalFontStyle[fontStyle];
	}

	public boolean fgFlashEnabled;

	public void setFGFlashStatus(boolean flag) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CC, "setFGFlashStatus() fgFlashEnabled = " + flag);
		}
		this.fgFlashEnabled = flag;
	}

	public boolean getFGFlashStatus() {
		return this.fgFlashEnabled;
	}
}
