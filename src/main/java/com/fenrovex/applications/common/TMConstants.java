/*
 * Holds two compile-time constants: an application identifier and a debug flag.
 */
package com.fenrovex.applications.common;

public class TMConstants {
   
    public static final int HELLO_WORLD_APP_ID = 984;
    
    /**
     * Declared final, so callers cannot switch this flag off at runtime.
     */
    public static final boolean debugFlag = true;

}
