/*
 * Reads the set's native date and time for the app through a lazily built singleton.
 * getNativeMjdTime looks up IDTVCommon through DTVService on every call, logs date and time under
 * the tag plus method name, and returns the struct, or null after printing the stack trace of a
 * RemoteException.
 */
package com.sw.dvblib;

import android.os.RemoteException;
import android.util.Log;

import vendor.konka.hardware.dtvmanager.V1_0.HCommon_Struct_MDJ;

public class DTVCommon {
    private final static String TAG = "framework_DTVCommon_";
    private static volatile DTVCommon INSTANCE = null;
    private DTVCommon() {
    }
    public static DTVCommon getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVCommon.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVCommon();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy(){
        INSTANCE = null;
    }

    public HCommon_Struct_MDJ getNativeMjdTime()
    {
        try {
            HCommon_Struct_MDJ result = DTVService.getDTVCommon().getNativeMjdTime();
            Log.i(TAG+ "getNativeMjdTime","date = " + result.date + ", time = " + result.time);

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
