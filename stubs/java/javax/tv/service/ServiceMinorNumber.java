/* Stand-in for JavaTV javax.tv.service.ServiceMinorNumber (host API): a service's minor number. */
package javax.tv.service;

public interface ServiceMinorNumber extends ServiceNumber {
    int getMinorNumber();
}
