/* Stand-in for JavaTV javax.tv.service.selection.ServiceContentHandler (host API): presents a
 * service's content. */
package javax.tv.service.selection;

import javax.tv.locator.Locator;

public interface ServiceContentHandler {
    Locator[] getServiceContentLocators();
}
