/*
 * Singleton holder with no state of its own: the volatile field is checked again under the class
 * lock, and destroy resets it.
 */
package com.sw.dvblib;

public class DTVCIPlus {
    private static volatile DTVCIPlus INSTANCE = null;
    private DTVCIPlus() {
    }
    public static DTVCIPlus getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVCIPlus.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVCIPlus();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }
}
