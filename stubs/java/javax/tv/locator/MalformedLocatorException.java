/* Stand-in for JavaTV javax.tv.locator.MalformedLocatorException (host API). */
package javax.tv.locator;

public class MalformedLocatorException extends Exception {
    public MalformedLocatorException(String reason) {
        super(reason);
    }
}
