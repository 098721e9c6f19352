/* Stand-in for DAVIC org.davic.net.tuning.NetworkInterface (host API): the box's tuner (delivery
 * system 3, cable). Its signal comes from the lineup: a frequency that carries services gives a
 * good quality and a low bit error rate, any other none. */
package org.davic.net.tuning;

import com.sun.tv.si.Lineup;

public class NetworkInterface {
    public static final int CABLE = 3;

    private int frequency = -1;
    private NetworkInterfaceController owner;

    NetworkInterface() {
    }

    public int getDeliverySystemType() {
        return CABLE;
    }

    public synchronized boolean isReserved() {
        return owner != null;
    }

    synchronized NetworkInterfaceController getOwner() {
        return owner;
    }

    synchronized void setOwner(NetworkInterfaceController owner) {
        this.owner = owner;
    }

    /** Tunes to a frequency (kHz); true when it carries services. */
    public synchronized boolean tune(int frequency) {
        this.frequency = frequency;
        return carriesServices();
    }

    private boolean carriesServices() {
        return frequency > 0 && !Lineup.getInstance().getServicesOn(frequency).isEmpty();
    }

    /** 0-100. */
    public synchronized int getSignalQuality() {
        return carriesServices() ? 92 : 0;
    }

    /** Bit errors per 10^8 bits; -1 with no signal. */
    public synchronized int getBER() {
        return carriesServices() ? 40 : -1;
    }
}
