/* Stand-in for JavaTV javax.tv.service.SIRequestor (host API): receives SI request results. */
package javax.tv.service;

public interface SIRequestor {
    void notifySuccess(SIRetrievable[] result);

    void notifyFailure(SIRequestFailureType reason);
}
