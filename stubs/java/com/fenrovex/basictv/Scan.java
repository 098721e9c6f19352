/* Stand-in for the vendor's channel scan (host): tunes the reserved tuner to each frequency the
 * application steps through and collects the lineup services found there. */
package com.fenrovex.basictv;

import com.sun.tv.si.Lineup;
import com.sun.tv.si.ServiceListImpl;
import java.util.ArrayList;
import java.util.List;
import javax.tv.service.navigation.ServiceList;
import org.davic.net.InvalidLocatorException;
import org.davic.net.tuning.NetworkInterface;
import org.davic.net.tuning.NetworkInterfaceController;
import org.davic.net.tuning.NetworkInterfaceException;

public class Scan {
    /** How long a tuner takes to look at one frequency. */
    private static final long DWELL_MS = 30;

    private NetworkInterface tuner;
    private final List found = new ArrayList();
    private volatile boolean aborted;

    public void initializeScan(NetworkInterfaceController controller) throws NetworkInterfaceException {
        if (controller == null || controller.getNetworkInterface() == null) {
            throw new NetworkInterfaceException("tuner not reserved");
        }
        tuner = controller.getNetworkInterface();
        synchronized (found) {
            found.clear();
        }
        aborted = false;
    }

    /** Tunes to frequency (kHz); returns it when it carries services, else -1. */
    public long scanFrequency(int frequency) throws NetworkInterfaceException, InvalidLocatorException {
        if (tuner == null) {
            throw new NetworkInterfaceException("scan not initialized");
        }
        if (frequency <= 0) {
            throw new InvalidLocatorException("bad frequency " + frequency);
        }
        try {
            Thread.sleep(DWELL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (aborted || !tuner.tune(frequency)) {
            return -1;
        }
        List services = Lineup.getInstance().getServicesOn(frequency);
        synchronized (found) {
            for (int i = 0; i < services.size(); i++) {
                if (!found.contains(services.get(i))) {
                    found.add(services.get(i));
                }
            }
        }
        return frequency;
    }

    public int getServicesCount() {
        synchronized (found) {
            return found.size();
        }
    }

    public ServiceList getScannedDigitalServices() {
        synchronized (found) {
            return new ServiceListImpl(found);
        }
    }

    public void abortScan() {
        aborted = true;
    }

    public void scanningOver() {
        tuner = null;
    }
}
