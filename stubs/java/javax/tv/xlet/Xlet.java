/* Stand-in for the JavaTV Xlet interface of the box's middleware (the host): the life cycle
 * that com.fenrovex.applicationmanager.XletManager drives. */
package javax.tv.xlet;

public interface Xlet {
    void initXlet(XletContext ctx) throws XletStateChangeException;

    void startXlet() throws XletStateChangeException;

    void pauseXlet();

    void destroyXlet(boolean unconditional) throws XletStateChangeException;
}
