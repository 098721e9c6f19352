/*
 * Callback that receives true or false once a configuration save ends.
 */
package com.fenrovex.applications.serverconfig;

public interface ConfigurationSaved {

	public void configurationSaved(boolean status);
}
