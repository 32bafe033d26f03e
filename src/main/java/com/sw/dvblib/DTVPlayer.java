/*
 * getInstance creates the only instance on first use, locking only while none exists; destroy
 * nulls it, so later calls create another.
 */
package com.sw.dvblib;

public class DTVPlayer {
    private static volatile DTVPlayer INSTANCE = null;
    private DTVPlayer() {
    }
    public static DTVPlayer getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVPlayer.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVPlayer();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }
}
