/* Stand-in for com.fenrovex.menuconfiguration.MenuConfigException (vendor box settings, part of the
 * host): a setting the box refused. */
package com.fenrovex.menuconfiguration;

public class MenuConfigException extends Exception {
    public MenuConfigException(String message) {
        super(message);
    }
}
