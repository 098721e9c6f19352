/* Stand-in for JavaTV javax.tv.service.navigation.SortNotAvailableException (host API). */
package javax.tv.service.navigation;

import javax.tv.service.SIException;

public class SortNotAvailableException extends SIException {
    public SortNotAvailableException(String reason) {
        super(reason);
    }
}
