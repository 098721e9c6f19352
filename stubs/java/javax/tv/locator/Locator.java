/* Stand-in for JavaTV javax.tv.locator.Locator (host API): a reference to broadcast content. */
package javax.tv.locator;

public interface Locator {
    /**
     * JavaTV's Locator also declares hasMultipleTransformations(); this stub does not.
     */
    String toExternalForm();
}
