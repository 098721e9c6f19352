/* Stand-in for JavaTV javax.tv.service.SIRetrievable (host API): an object SI requests return. */
package javax.tv.service;

public interface SIRetrievable {
}
