/* Stand-in for the JavaTV XletContext of the box's middleware (the host): an Xlet's link back
 * to the application manager (com.fenrovex.applicationmanager.XletManager). */
package javax.tv.xlet;

public interface XletContext {
    String ARGS = "javax.tv.xlet.args";

    void notifyDestroyed();

    void notifyPaused();

    void resumeRequest();

    Object getXletProperty(String key);
}
