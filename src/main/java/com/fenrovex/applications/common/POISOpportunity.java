package com.fenrovex.applications.common;

/**
 * 
 * <h1>POISOpportunity</h1> Holds the array of POISData objects.
 * 
 */
public class POISOpportunity {
    /**
     * The array reference is stored and returned as given, not copied.
     */
    private POISData[] ary;

    /**
     * Gets POISData array.
     * 
     * @return POISData array
     */
    public POISData[] getAry() {
        return ary;
    }

    /**
     * Sets the POISData array.
     * @param ary
     *            the ary to set
     */
    public void setAry(final POISData[] ary) {
        this.ary = ary;
    }
}
