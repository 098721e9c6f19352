package com.fenrovex.applications.Rendering;

/**
 * Header data of a placement reply: the protocol version the server wrote in the Version
 * attribute of its root element.
 */
public class PlacementResponseDataBase {

	/**
	 * Null until setVersion is called; nothing here checks its form.
	 */
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
