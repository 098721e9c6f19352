/*
 * Switches the screen background between the OSD container colour and black. The constructor picks
 * a background configuration whose single colour can be changed and applies it. Each colour change
 * reserves the default background device, sets the colour and releases the device in a finally
 * block.
 */
package com.fenrovex.applications.watchtv;

import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;
import org.havi.ui.HBackgroundConfigTemplate;
import org.havi.ui.HBackgroundConfiguration;
import org.havi.ui.HBackgroundDevice;
import org.havi.ui.HScreen;

/**
 * BackgroundManager is responsible for showing and hiding blue screen.
 */
public class BackgroundManager implements ResourceClient {

	private final transient HBackgroundConfiguration config;

	public BackgroundManager() {

		HBackgroundDevice device = HScreen.getDefaultHScreen()
				.getDefaultHBackgroundDevice();

		HBackgroundConfigTemplate backgroundTemp = new HBackgroundConfigTemplate();
		// Marked REQUIRED, so any configuration returned must allow its colour to be changed.
		backgroundTemp.setPreference(HBackgroundConfigTemplate.CHANGEABLE_SINGLE_COLOR,
				HBackgroundConfigTemplate.REQUIRED);

		config = device.getBestConfiguration(backgroundTemp);
		// The device is held only while the configuration is applied, then released, even if
		// applying it failed.
		device.reserveDevice(this);

		try {
			device.setBackgroundConfiguration(config);
		}

		catch (Exception exe) {
			Debug.error("BackgroundManager:BackgroundManager() ", exe);
		}
		device.releaseDevice();
	}

	public void showBlueScreen() {
		// Both show and hide only log when no suitable configuration was found.
		if (null != config) {
			try {
				setBackgroundColor(OSDConstants.CONTAINER_BGCLR_NON_HILITE);
			} catch (final Exception exe) {
				Debug.error("BackgroundManager:showBlueScreen()", exe);
			}
		} else {
			Debug.error("BackgroundManager:showBlueScreen() config==null");
		}
	}

	public void hideBlueScreen() {
		if (null != config) {
			try {
				setBackgroundColor(Color.black);
			} catch (final Exception exe) {
				Debug.error("BackgroundManager:hideBlueScreen()", exe);
			}
		} else {
			Debug.error("BackgroundManager:hideBlueScreen() config==null");
		}
	}

	private void setBackgroundColor(Color color) throws Exception {
		final HBackgroundDevice bgDevice = HScreen.getDefaultHScreen().getDefaultHBackgroundDevice();
		bgDevice.reserveDevice(this);
		try {
			config.setColor(color);
		} finally {
			bgDevice.releaseDevice();
		}
	}

	public void notifyRelease(ResourceProxy arg0) {
	} // do Nothing

	public void release(ResourceProxy arg0) {
	} // do Nothing

	/**
	 * Returning false refuses any request to give up the device while it is reserved.
	 */
	public boolean requestRelease(ResourceProxy arg0, Object arg1) {
		return false;
	}

}
