/*
 * Runs as a set-top xlet that checks a server for a software update and, if one is offered,
 * downloads the archive to a local file and records its version and size. startXlet builds a
 * full-screen scene and hands the network work to a timer thread, which calls
 * requestSoftwareUpdate, then downloadFile, and reports each outcome by replacing the text of a
 * single message button. The timer thread and the key handler share the updateDone and
 * updateSuccessful flags, which decide whether a key press may close the xlet. The xlet binds
 * itself in the IXC registry under "SoftwareUpdater", so another application can shut it down
 * through pause().
 */
package com.fenrovex.applications.softwareupdater;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDTextButton;
import com.fenrovex.applications.util.AppRemote;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.RAPPConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Timer;
import java.util.TimerTask;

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
import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * Acts as the xlet, the key listener for the message button, the remote object exposed over IXC,
 * and the client that holds exclusive access to the SELECT key event.
 */
public class SoftwareUpdater implements Xlet, KeyListener, AppRemote,
		ResourceClient, ResourceStatusListener {

	private HScene hScene = null;

	/**
	 * Point size of the large message font; the small backTextSize font is built alongside it.
	 */
	private int SoftwareUpdaterworldSize = 80;
	private int backTextSize = 20;

	private HTextButton messageButton = new HTextButton();
	HSceneFactory hsf = HSceneFactory.getInstance();

	private XletContext xletContext = null;

	OSDTextButton ob = new OSDTextButton();

	Font SoftwareUpdaterworldFont = new Font("TiresiasScreenfont", Font.BOLD,
			SoftwareUpdaterworldSize);
	Font backFont = new Font("TiresiasScreenfont", Font.PLAIN, backTextSize);

	// 4 = destroyed, 2 = paused, 3 = active
	int xletState = 4;

	private EventManager eventManager = EventManager.getInstance();

	/**
	 * Both helpers are fetched through getInstance in startXlet, so they are null until the xlet
	 * has been started.
	 */
	private ServerCommunicator serverCommunicator = null;
	private XMLParser xmlParser = null;

	/**
	 * Created in initXlet and hidden until a download begins; it covers the whole screen and draws
	 * only its bar and text.
	 */
	private ProgressBar progressBar = null;

	/**
	 * Relative path, resolved against the working directory; downloadFile creates the parent
	 * directory when it is missing.
	 */
	public static final String UPDATE_SAVE_FILE = "./update/update.tar.gz";

	// update messages
	public static final String CHECKING_FOR_UPDATES = "Checking for Updates";
	public static final String DOWNLOADING_UPDATES = "Downloading Updates";
	public static final String SERVER_UNAVAILABLE_MESSAGE = "Server unavailable. Update failed. Please press SELECT to continue.";
	public static final String XML_GENERATION_FAILED_MESSAGE = "Unable to generate xml request. Update failed. Please press SELECT to continue.";
	public static final String UPDATE_SUCCESSFUL_MESSAGE = "Update successful. Please restart to apply the update.";
	public static final String UPDATE_UNAVAILABLE_MESSAGE = "No updates available. Please press SELECT to continue.";
	public static final String DOWNLOAD_FAILED_MESSAGE = "Download Failed. Please press SELECT to continue.";

	// progress bar params
	private static final Rectangle PROGRESS_BAR_BOUNDS = new Rectangle(0, 0,
			1920, 1080);

	// update version save location
	public static final String UPDATE_VERSION_FILE = "./update/UpdateVersion.txt";
	/**
	 * Written together with UPDATE_VERSION_FILE, and only after a download whose byte count
	 * matches the size the server reported.
	 */
	public static final String UPDATE_SIZE_FILE = "./update/UpdateSize.txt";

	/**
	 * Set by the timer thread once initiateUpdate returns, whichever branch it took; keyPressed
	 * ignores keys until then.
	 */
	boolean updateDone = false;
	/**
	 * Set as soon as the download succeeds; while it is true, keyPressed never closes the xlet, so
	 * the success message stays on screen.
	 */
	private boolean updateSuccessful = false;

	public void initXlet(XletContext _xletContext)
			throws XletStateChangeException {
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("SoftwareUpdater.initXlet() entry");
		xletContext = _xletContext;
		
		// A failed bind is only logged, so initialisation still completes, but pause() then cannot
		// be reached over IXC.
		try {
			IxcRegistry.bind(xletContext, "SoftwareUpdater", this);
		} catch (Exception e) {
			Debug.error("SoftwareUpdater:InitXlet Caught Exception:  Exception ", e);
		}

		// The centre alignment set after setBounds replaces this right alignment.
		messageButton.setHorizontalAlignment(HVisible.HALIGN_RIGHT);
		messageButton.setFont(SoftwareUpdaterworldFont);
		messageButton.setForeground(Color.white);
		messageButton.setTextContent(CHECKING_FOR_UPDATES, HVisible.ALL_STATES);
		messageButton.setBordersEnabled(false);

		// Coordinates are given for a 1920x1080 layout and scaled by ChangeResolution, unlike the
		// progress bar, which uses fixed pixels.
		messageButton.setBounds(ChangeResolution.changeXCoordinate(500),
				ChangeResolution.changeYCoordinate(200),
				ChangeResolution.changeXCoordinate(960),
				ChangeResolution.changeYCoordinate(540));
		messageButton.setHorizontalAlignment(HVisible.HALIGN_CENTER);
		progressBar = new ProgressBar(this);
		progressBar.setBounds(PROGRESS_BAR_BOUNDS);
		progressBar.setVisible(false);

		// Initialised but not started: the paused state in the scheme of xletState.
		xletState = 2;
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER)
			System.out.println("SoftwareUpdater.initXlet() exit");
	}

	public void startXlet() throws XletStateChangeException {
		
		 if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.startXlet() entry");
		// Scene
		hScene = hsf.getDefaultHScene();
		// A null layout makes each child's own setBounds decide where it is drawn.
		hScene.setLayout(null);
		hScene.setBackgroundMode(HScene.BACKGROUND_FILL);
		hScene.setBackground(Color.black);
		hScene.add(messageButton);
		hScene.add(progressBar);
		xletState = 3;
		hScene.setVisible(true);

		// Obtained only here, so requestSoftwareUpdate must not run before startXlet.
		serverCommunicator = ServerCommunicator.getInstance();
		xmlParser = XMLParser.getInstance();

		UserEventRepository evtRepo;
		evtRepo = new UserEventRepository("SoftwareUpdater");
		// family 1 = key events
		evtRepo.addUserEvent(new UserEvent(this, 1,
				KeyEvent.KEY_PRESSED, RAPPConstant.KEY_SELECT, -1, 0L));
		// Claims the SELECT key exclusively; if the claim is later taken away, requestRelease and
		// statusChanged try to regain it.
		eventManager.addExclusiveAccessToAWTEvent(this, evtRepo);
		messageButton.addKeyListener(this);
		messageButton.requestFocus();

		// Network and file work run on a timer thread with zero delay, so startXlet returns at
		// once and "Checking for Updates" is on screen while the update runs.
		TimerTask task = new TimerTask() {
			public void run() {
				if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.startXlet().run() entry");
				initiateUpdate();
				// Set only after initiateUpdate returns, so a key press during the check or the
				// download never closes the xlet.
				updateDone = true;
				if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.startXlet().run() exit");
			}
		};
		Timer timer = new Timer();
		timer.schedule(task, 0);
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.startXlet() exit");
	}

	public void pauseXlet() {
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.pauseXlet() entry");
		hScene.setVisible(false);
		// Components are removed here and added again by startXlet, so a later start does not add
		// them twice.
		hScene.removeAll();
		messageButton.removeKeyListener(this);
		eventManager.removeResourceStatusEventListener(this);
		eventManager.removeExclusiveAccessToAWTEvent(this);
		xletState = 2;
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.pauseXlet() exit");
	}

	public void destroyXlet(boolean arg0) throws XletStateChangeException {
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.destroyXlet() entry");
		hScene.setVisible(false);
		hScene.removeAll();
		messageButton.removeKeyListener(this);
		eventManager.removeResourceStatusEventListener(this);
		eventManager.removeExclusiveAccessToAWTEvent(this);
		
		try {
			// Unbinding the IXC name stops other applications from calling pause() on a destroyed
			// instance; failures are only logged.
			IxcRegistry.unbind(xletContext, "SoftwareUpdater");
		} catch (Exception e) {
			Debug.error("SoftwareUpdater:pauseXlet Caught Exception:  Exception ", e);
		}
		
		xletState = 4;
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.destroyXlet() exit");
	}

	/**
	 * Will check for update on server and initiate update as required.
	 */
	final void initiateUpdate() {
		
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.initiateUpdate()");
		// A null result covers a failed request, an unreachable server, or a response the parser
		// could not turn into data.
		UpdateData updateData = requestSoftwareUpdate();
		if (null != updateData && true == updateData.isUpdateAvailable()) {
			displayMessage(DOWNLOADING_UPDATES);
			
			// The URL comes straight from the server's response; a malformed one ends the update
			// at this point.
			URL downloadURL = null;
			try {
				downloadURL = new URL(updateData.getUpdateURLPath());
			} catch (MalformedURLException e) {
				e.printStackTrace();
				return;
			}

			// The size from the server both scales the progress bar and is the exact byte count
			// the download must reach.
			boolean downloadStatus = downloadFile(downloadURL, UPDATE_SAVE_FILE, updateData.getUpdateSize());
			if (true == downloadStatus) {
				displayMessage(UPDATE_SUCCESSFUL_MESSAGE);
				updateSuccessful = true;
				// Save the version and size of the update.
				BufferedWriter versionFileWriter = null;
				// The version is written before the size, so an IOException while writing the size
				// can leave the version file written alone.
				try {
					versionFileWriter = new BufferedWriter(
							new OutputStreamWriter(new FileOutputStream(
									UPDATE_VERSION_FILE), "utf-8"));
					versionFileWriter.write(updateData.getVersionNumber());
					if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out
							.println("Writing version"
									+ updateData.getVersionNumber()
									+ " to file"
									+ UPDATE_VERSION_FILE);
					versionFileWriter.close();

					BufferedWriter sizeFileWriter = new BufferedWriter(
							new OutputStreamWriter(new FileOutputStream(
									UPDATE_SIZE_FILE), "utf-8"));
					sizeFileWriter
							.write(String.valueOf(updateData.getUpdateSize()));
					if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("Writing size"
							+ updateData.getUpdateSize() + " to file"
							+ UPDATE_SIZE_FILE);
					sizeFileWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}

			} else {
				// A size mismatch is reported here as well, since downloadFile turns it into a
				// false result.
				displayMessage(DOWNLOAD_FAILED_MESSAGE);
			}
			if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.initiateUpdate() exit");
		} else {
			displayMessage(UPDATE_UNAVAILABLE_MESSAGE);
		}
	}

	/**
	 * Download file from url
	 * 
	 * @param url url to download from
	 * @param path file with path to save to
	 * @param updateSize size of the update
	 * 
	 * @return boolean, true for success, false for failure
	 */
	private boolean downloadFile(URL url, String path, int updateSize) {
		
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SOFTWAREUPDATER.downloadFile() entry");
		File file = new File(path);
		// For UPDATE_SAVE_FILE the parent is "./update", which mkdirs creates, together with any
		// missing ancestors.
		file.getParentFile().mkdirs();

		boolean bRet = true;
		// Resets the bar's total before any bytes arrive; updateDownloadProgress divides by this
		// value, so it must be nonzero.
		showProgressbar(updateSize);
		int len;
		int downloaded = 0;
		byte[] buffer = new byte[1024];
		InputStream is;
		OutputStream os;

		try {
			is = url.openStream();
			os = new FileOutputStream(file);

			// Copies 1 KB at a time and stops when read returns a non-positive count; the total
			// then counts every byte written.
			while ((len = is.read(buffer)) > 0) {
				os.write(buffer, 0, len);
				downloaded += len;
				updateProgressbar(len);
			}

			is.close();
			os.close();
			// a download that ends short of (or past) the size the server gave is not the update
			if (downloaded != updateSize) {
				// Example: a server size of 2048 with only 1500 bytes received throws here, so the
				// partial file is deleted below and false is returned.
				throw new IOException("Downloaded " + downloaded + " of " + updateSize + " bytes");
			}
			// Forces the bar to its completed state even when the running percentage was rounded
			// down below 100.
			progressBar.setProgress(100);
			progressBar.repaint();
		} catch (IOException e) {
			// delete the file
			e.printStackTrace();
			if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("Deleting " + file.getAbsolutePath());
			// Removes a partial or mismatched file so a failed download leaves no archive at
			// UPDATE_SAVE_FILE.
			file.delete();
			bRet = false;
		}
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SOFTWAREUPDATER.downloadFile() exit");
		return bRet;
	}

	/**
	 * Display the ProgressBar
	 * 
	 * @param updateSize size of the update
	 */
	private void showProgressbar(int updateSize) {
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.showProgressbar() entry");
		progressBar.setUpdateSize(updateSize);
		progressBar.setVisible(true);
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.showProgressbar() exit");
	}

	/**
	 * Update the ProgressBar
	 * 
	 * @param len bytes downloaded now
	 */
	private void updateProgressbar(int len) {
		// Passes only the bytes of this read; the bar keeps the running total itself.
		progressBar.updateDownloadProgress(len);
		progressBar.repaint();
	}

	/**
	 * Send request to server checking if soft ware update available.
	 * 
	 * @return UpdateData object
	 */
	public UpdateData requestSoftwareUpdate() {
		
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.requestForSoftwareUpdate() entry");
		// A null request means no XML could be built, so no server call is made.
		String xmlRequest = serverCommunicator.generateRequestForUpdate();
		if (null == xmlRequest) {
			displayMessage(XML_GENERATION_FAILED_MESSAGE);
			return null;
		}

		String xmlResponse = serverCommunicator
				.requestDataFromServer(xmlRequest);
		if (null == xmlResponse) {
			displayMessage(SERVER_UNAVAILABLE_MESSAGE);
			return null;
		}

		// Whether an update is offered is read from the returned object by initiateUpdate, not
		// decided here.
		UpdateData updateData = xmlParser.extractUpdateData(xmlResponse);

		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.requestForSoftwareUpdate() exit");
		return updateData;
	}

	/**
	 * Display the message
	 * 
	 * @param message to be displayed as message
	 */
	private void displayMessage(final String message) {
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.displayMessage() entry with\n" + message);
		// The same text is set for every visual state, so focus or selection never shows different
		// content.
		messageButton.setTextContent(message, HVisible.ALL_STATES);
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.displayMessage() exit");
	}

	/**
	 * Main to test the application.
	 */
	public static void main(String[] args) {
		try {
			SoftwareUpdater su = new SoftwareUpdater();
			// Runs the lifecycle with no xlet manager, so the context is null and the IXC bind
			// fails and is only logged.
			su.initXlet(null);
			su.startXlet();

		} catch (XletStateChangeException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void keyPressed(KeyEvent arg0) {
		if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.keyPressed() entry");
		// Only a finished update that did not succeed lets a key close the xlet: failures, no
		// update, or an early return.
		if((true == updateDone) && (true != updateSuccessful)) {
			if (arg0.getKeyCode() == RAPPConstant.KEY_OK) {
				try {
					// Resources are released before notifyDestroyed tells the xlet manager that
					// the xlet is gone.
					destroyXlet(true);
					xletContext.notifyDestroyed();
				} catch (XletStateChangeException e) {
					e.printStackTrace();
				}
			}
			if(Debug.enableDebug && Debug.SOFTWAREUPDATER) System.out.println("SoftwareUpdater.keyPressed() exit");
		}
		
	}

	@Override
	public void keyReleased(KeyEvent arg0) {

	}

	@Override
	public void keyTyped(KeyEvent arg0) {

	}

	@Override
	public void pause() throws RemoteException {
		// A failed destroy is ignored, and the manager is still told that the xlet is destroyed.
		try {
			destroyXlet(true);
		} catch (XletStateChangeException e) {
		}
		xletContext.notifyDestroyed();

	}

	@Override
	public void notifyRelease(ResourceProxy arg0) {

	}

	@Override
	public void release(ResourceProxy arg0) {

	}

	@Override
	public boolean requestRelease(ResourceProxy arg0, Object arg1) {
		// Declines to give up the key events and starts listening for status changes, so
		// statusChanged can claim SELECT again when it becomes free.
		eventManager.addResourceStatusEventListener(this);
		return false;
	}

	@Override
	public void statusChanged(ResourceStatusEvent arg0) {
		// Reacts only to events saying user events became available; other status events are
		// ignored.
		if (arg0 instanceof UserEventAvailableEvent
				&& arg0.getSource() instanceof UserEventRepository) {

			UserEventRepository ure = null;
			ure = (UserEventRepository) arg0.getSource();
			if (ure != null) {

				UserEvent[] ue = ure.getUserEvent();

				for (int i = 0; i < ue.length; i++) {

					// The claim is retried only when the freed repository contains the SELECT key
					// code.
					if (ue[i].getCode() == RAPPConstant.KEY_SELECT) {

						UserEventRepository evtRepo = new UserEventRepository(
								"SoftwareUpdater");
						evtRepo
								.addUserEvent(new UserEvent(this,
										1,
										KeyEvent.KEY_PRESSED,
										RAPPConstant.KEY_SELECT, -1, 0L));

						// The listener is removed before the claim, and added back only if the
						// claim fails, so the xlet keeps waiting for the next availability event.
						eventManager.removeResourceStatusEventListener(this);
						if (!eventManager.addExclusiveAccessToAWTEvent(this,
								evtRepo)) {

							eventManager.addResourceStatusEventListener(this);
						}
					}
				}
			}
		}
	}

	/**
	 * Progress bar class
	 */
	static class ProgressBar extends HContainer {

		private static final long serialVersionUID = 1L;

		/**
		 * Total bytes expected, set by setUpdateSize before each download; downloadedSize
		 * accumulates against it and is never reset.
		 */
		private int updateSize;
		private int downloadedSize;
		/**
		 * Percentage shown by paint; it can exceed 100 if more bytes arrive than expected.
		 */
		private int progress;

		// Progress Bar Parameters
		private int progressBarX;
		private int progressBarY;
		private int progressBarHeight;
		private int progressBarWidth;
		private int progressTextX;
		private int progressTextY;

		private Font progressTextFont;

		private final String PERCENTILE;
		private final String COMPLETED_TEXT;

		private Color progressBarBackgroundColor;
		private Color progressBarProgressColor;

		private final SoftwareUpdater softwareUpdater;

		ProgressBar(SoftwareUpdater softwareUpdater) {
			this.softwareUpdater = softwareUpdater;
			this.updateSize = 0;
			this.downloadedSize = 0;
			progress = 0;

			// Progress Bar Parameters(1920*1080 resolution)
			this.progressBarX = 500;
			this.progressBarY = 700;
			this.progressBarHeight = 30;
			this.progressBarWidth = 920;
			// Centre of the bar; paint shifts the text left from here by a fixed number of pixels.
			this.progressTextX = progressBarX + progressBarWidth / 2;
			this.progressTextY = progressBarY + 60;

			this.progressTextFont = new Font("TiresiasScreenfont", Font.BOLD,
					25);

			this.PERCENTILE = "%";
			this.COMPLETED_TEXT = "Download Complete";

			this.progressBarBackgroundColor = new Color(255, 255, 0);
			this.progressBarProgressColor = new Color(0, 255, 0);
		}

		public void updateDownloadProgress(int len) {
			downloadedSize += len;
			// The long multiply avoids int overflow once more than about 21 MB have arrived.
			// Example: 1024 of 4096 bytes gives 102400 / 4096 = 25.
			progress = (int) ((downloadedSize * 100L) / updateSize);

		}

		/**
		 * Draws the yellow track, then either the completion text or the percentage with a green
		 * fill of matching width.
		 */
		public void paint(Graphics g) {
			super.paint(g);

			g.setColor(progressBarBackgroundColor);
			g.fillRect(progressBarX, progressBarY, progressBarWidth,
					progressBarHeight);

			g.setFont(progressTextFont);
			g.setColor(Color.WHITE);
			// At 100 or more, only "Download Complete" is drawn and the green fill is skipped,
			// leaving just the yellow track.
			if (100 <= progress) {
				g.drawString(COMPLETED_TEXT, progressTextX - 120, progressTextY);
				return;
			}
			// A negative value is shown as "0 %".
			if (progress < 0) {
				g.drawString("0 " + PERCENTILE, progressTextX - 5,
						progressTextY);
			} else {
				g.drawString(String.valueOf(progress) + " " + PERCENTILE,
						progressTextX - 5, progressTextY);
			}

			// Example: progress 25 over the 920-pixel track gives a green fill 230 pixels wide.
			int progressWidth = (progress * progressBarWidth) / 100;
			g.setColor(progressBarProgressColor);
			g.fillRect(progressBarX, progressBarY, progressWidth,
					progressBarHeight);
		}

		public int getUpdateSize() {
			return updateSize;
		}

		public void setUpdateSize(int updateSize) {
			this.updateSize = updateSize;
		}

		public int getProgress() {
			return progress;
		}

		/**
		 * Sets the percentage directly without touching downloadedSize; downloadFile uses it to
		 * show completion.
		 */
		public void setProgress(int progress) {
			this.progress = progress;
		}
	}
}
