/*
 * Lazily built singleton: the lock is taken only while the volatile INSTANCE is null, and destroy
 * empties it so a later call builds anew.
 */
package com.sw.dvblib;

public class DTVSearch {
    private static volatile DTVSearch INSTANCE = null;
    private DTVSearch() {
    }
    public static DTVSearch getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVSearch.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVSearch();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }
}
