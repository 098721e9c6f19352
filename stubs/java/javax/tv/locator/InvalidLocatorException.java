/* Stand-in for JavaTV javax.tv.locator.InvalidLocatorException (host API). */
package javax.tv.locator;

public class InvalidLocatorException extends Exception {
    /**
     * Unlike JavaTV, the locator is kept only in the message, with no getInvalidLocator().
     */
    public InvalidLocatorException(Locator locator, String reason) {
        super(reason + ": " + (locator == null ? null : locator.toExternalForm()));
    }
}
