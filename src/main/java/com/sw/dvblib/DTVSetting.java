/*
 * Holds at most one instance at a time: double-checked creation on a volatile field, with destroy
 * dropping it so getInstance builds anew.
 */
package com.sw.dvblib;

public class DTVSetting {
    private static volatile DTVSetting INSTANCE = null;
    private DTVSetting() {
    }
    public static DTVSetting getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVSetting.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVSetting();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }
}
