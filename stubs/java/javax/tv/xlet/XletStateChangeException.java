/* Stand-in for the JavaTV XletStateChangeException of the box's middleware (the host). */
package javax.tv.xlet;

public class XletStateChangeException extends Exception {
    public XletStateChangeException() {
    }

    public XletStateChangeException(String message) {
        super(message);
    }
}
