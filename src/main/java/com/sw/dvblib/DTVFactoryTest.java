/*
 * Lazily builds one shared instance, checking the volatile field again under the class lock;
 * destroy() clears it so the next getInstance() builds another.
 */
package com.sw.dvblib;

public class DTVFactoryTest {
    private static volatile DTVFactoryTest INSTANCE = null;
    private DTVFactoryTest() {
    }
    public static DTVFactoryTest getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVFactoryTest.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVFactoryTest();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }
}
