/*
 * One lazily built instance, created under double-checked locking on a volatile field; destroy
 * clears it, so the next getInstance creates a fresh one.
 */
package com.sw.dvblib;

public class DTVBooking {
    private static volatile DTVBooking INSTANCE = null;
    private DTVBooking() {
    }
    public static DTVBooking getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVBooking.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVBooking();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }
}
