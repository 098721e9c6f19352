/* Stand-in for JavaTV javax.tv.service.SIRequest (host API): a pending asynchronous SI request. */
package javax.tv.service;

public interface SIRequest {
    boolean cancel();
}
