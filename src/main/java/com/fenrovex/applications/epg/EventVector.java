package com.fenrovex.applications.epg;

import java.util.Collections;
import java.util.Vector;

/**
 *
 * A vector of EPG events that remembers whether it has been sorted.
 *
 */
public class EventVector extends Vector {

    /**
     * The flag tracks only sortVector and clear; other changes through inherited Vector methods
     * leave it true even if the order no longer holds.
     */
    private static final long serialVersionUID = 1L;
    private boolean sortFlag = false;

    /**
     * Sorts the vector in ascending order
     *
     */
    synchronized void sortVector() {
        // Sorts the elements with EPGDateGridComparator.
        Collections.sort(this, new EPGDateGridComparator());
        sortFlag = true;
    }

    /* (non-Javadoc)
     * @see java.util.Vector#clear()
     */
    public synchronized void clear(){
        sortFlag = false;
        super.clear();
    }

    /**
     * Returns whether the vector is in sorted order or not.
     *
     * @return boolean value
     */
    synchronized boolean isSorted() {
        return sortFlag;
    }
}
