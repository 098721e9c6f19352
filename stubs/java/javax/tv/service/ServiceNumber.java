/* Stand-in for JavaTV javax.tv.service.ServiceNumber (host API): a service's (major) number. */
package javax.tv.service;

public interface ServiceNumber {
    int getServiceNumber();
}
