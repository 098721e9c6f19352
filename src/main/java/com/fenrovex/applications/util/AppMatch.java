package com.fenrovex.applications.util;

/**
 * Helper methods to check whether a value is contained in a set.
 */
public class AppMatch {

    /**
     * 
     *
     *
     * @param aValue the string to  check is found in the set
     * @param aSet the set
     * @return true if the value was found in the set
     */
    public static boolean foundInSet(final String aValue,final String[] aSet) {
        
        // Linear scan that stops at the first match; an empty set gives false. A null aValue or
        // aSet throws NullPointerException, while null entries in aSet never match.
        boolean found = false;
        
        /* loop through the set and see if the value is contained in it */
        for (int i=0; i<aSet.length; i++) {
            if (aValue.equals(aSet[i])) {
                found = true;
                break;
            }
        }
        
        /* return found value */
        return found;
    }
    
    /**
     * 
     *
     *
     * @param aValue the integer to check is found in the set
     * @param aSet the int set
     * @return true if the value was found in the set
     */
    public static boolean foundInSet(final int aValue,final int[] aSet) {
        
        // Linear scan that stops at the first match; an empty set gives false and a null aSet
        // throws NullPointerException.
        boolean found = false;
        
        /* loop through the set and see if the value is contained in it */
        for (int i=0; i<aSet.length; i++) {
            if (aValue == aSet[i]) {
                found = true;
                break;
            }
        }
        
        /* return found value */
        return found;
    }    
    
    /**
     * 
     *
     *
     * @param aValue the bytes to check is found in the set
     * @param aSet the set of bytes 
     * @return true if the value was found in the set
     */
    public static boolean foundInSet(final byte aValue,final byte[] aSet) {
        
        // Linear scan that stops at the first match; an empty set gives false and a null aSet
        // throws NullPointerException.
        boolean found = false;
        
        /* loop through the set and see if the value is contained in it */
        for (int i=0; i<aSet.length; i++) {
            if (aValue == aSet[i]) {
                found = true;
                break;
            }
        }
        
        /* return found value */
        return found;
    }    
}
