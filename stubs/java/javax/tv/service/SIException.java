/* Stand-in for JavaTV javax.tv.service.SIException (host API). */
package javax.tv.service;

public class SIException extends Exception {
    public SIException() {
    }

    public SIException(String reason) {
        super(reason);
    }
}
