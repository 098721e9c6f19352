/*
 * Mutable bean for one update result: a version string, an integer size, a URL path and an
 * availability flag, each read and written through a plain getter and setter.
 */
package com.fenrovex.applications.softwareupdater;

public class UpdateData {
	private String versionNumber;
	private int updateSize;
	private String updateURLPath;
	private boolean updateAvailable;

	/**
	 * Leaves every field at its Java default: null strings, zero size and false availability.
	 */
	public UpdateData() {

	}

	public boolean isUpdateAvailable() {
		return updateAvailable;
	}

	public void setUpdateAvailable(boolean updateAvailable) {
		this.updateAvailable = updateAvailable;
	}

	public int getUpdateSize() {
		return updateSize;
	}

	public void setUpdateSize(int updateSize) {
		this.updateSize = updateSize;
	}

	public String getUpdateURLPath() {
		return updateURLPath;
	}

	public void setUpdateURLPath(String updateURLPath) {
		this.updateURLPath = updateURLPath;
	}

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}
}
