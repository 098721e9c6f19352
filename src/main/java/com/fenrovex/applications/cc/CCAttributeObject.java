package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;

/**
 * Holds a set of closed caption attribute types with their values
 * and the caption service type they apply to.
 */
class CCAttributeObject {
    
    /**
     * Type of parameter passed to be applied
     */
    public int[] attrType;
    /**
     * Attribute Values
     */
    public Object[] attrValue;
    /**
     * 708 or 608 info
     */
    public int ccServiceType;
    
 
    /**
     * Constructor for CCAttributeObject; copies the given arrays
     * @param attrType - type of change
     * @param attrValue - values sent - actual data
     * @param ccType - caption service type
     */
    public CCAttributeObject(int[] attrType,Object[] attrValue, int ccType) {

	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,
			"In CCAttributeObject:CCAttributeObject() ");
	// New arrays are made so that later changes to the caller's arrays do not affect this object.
	// A null array throws NullPointerException here.
	this.attrType = new int[attrType.length];
	this.attrValue = new Object[attrValue.length];
	// The two arrays are copied separately and their lengths are not checked, so the type and
	// value counts may differ.
	for(int i=0; i<attrType.length;i++) {
	    this.attrType[i] = attrType[i];
	}
	for(int i=0; i<attrValue.length;i++) {
	    // Only the references are copied, so the value objects themselves are shared with the
	    // caller.
	    this.attrValue[i] = attrValue[i];
	}
	this.ccServiceType=ccType;
	if(Debug.enableDebug)
	    Debug.trace(Debug.CC,
			"Out CCAttributeObject:CCAttributeObject() ");

    }

}
