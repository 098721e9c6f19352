/* Stand-in for DVB's AppID (part of the host): an application's organisation and application ids. */
package org.dvb.application;

public class AppID {
    private final int oid, aid;

    public AppID(int oid, int aid) {
        this.oid = oid;
        this.aid = aid;
    }

    public int getOID() {
        return oid;
    }

    public int getAID() {
        return aid;
    }

    public boolean equals(Object o) {
        return o instanceof AppID && ((AppID) o).oid == oid && ((AppID) o).aid == aid;
    }

    public int hashCode() {
        return oid * 31 + aid;
    }

    public String toString() {
        return oid + "." + aid;
    }
}
