package com.fenrovex.applications.common;

/**
 * 
 * <h1>ServiceInfo</h1> This class holds the major and minor
 * number and locator name of a service.
 */
public class ServiceInfo extends CommonServiceInfo {

    /**
     * The major number for the service.
     */
    private int majorNumber;

    /**
     * The minor number for the service.
     */
    private int minorNumber;

    /**
     * Instantiates a new service info.
     */
    public ServiceInfo() {
        super();
    }

    /**
     * Instantiates a new service info.
     * @param major
     *            the major
     * @param minor
     *            the minor
     * @param loc
     *            the loc
     * @param name
     *            the name
     */
    public ServiceInfo(final int major, final int minor, final String loc,
            final String name) {
        // The locator and name are stored by the superclass, so toString there provides the first
        // part of the output.
        super(loc, name);
        majorNumber = major;
        minorNumber = minor;
    }

    /**
     * The superclass is serializable, so this value must change whenever the serialized fields of
     * this class change in an incompatible way.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gets the major number.
     * @return major number
     */
    public final int getMajorNumber() {
        return majorNumber;
    }

    /**
     * Sets the major number.
     * @param major
     *            the major number to set
     */
    public final void setMajorNumber(final int major) {
        majorNumber = major;
    }

    /**
     * Gets the minor number.
     * @return the minor number
     */
    public final int getMinorNumber() {
        return minorNumber;
    }

    /**
     * Sets the minor number.
     * @param minor
     *            the minor number to set
     */
    public final void setMinorNumber(final int minor) {
        minorNumber = minor;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Output looks like "[<super>, Major number: 3, Minor number: 1]".
        final StringBuffer name = new StringBuffer();
        name.append("[");
        name.append(super.toString());
        name.append(", Major number: ");
        name.append(majorNumber);
        name.append(", Minor number: ");
        name.append(minorNumber);
        name.append("]");
        return name.toString();
    }
}
