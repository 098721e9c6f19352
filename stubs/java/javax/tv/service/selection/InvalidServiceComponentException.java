/* Stand-in for JavaTV javax.tv.service.selection.InvalidServiceComponentException (host API). */
package javax.tv.service.selection;

import javax.tv.locator.Locator;

public class InvalidServiceComponentException extends Exception {
    public InvalidServiceComponentException(Locator component, String reason) {
        // Unlike JavaTV, only the message keeps the locator.
        super(reason + ": " + (component == null ? null : component.toExternalForm()));
    }
}
