/*
 * Static entry to the set's DTV service: each method delegates to the matching interface's
 * getService, which asks HwBinder for the binder registered as "default" under that interface's
 * name and narrows it with queryLocalInterface. Nothing is cached, so every call repeats the
 * lookup, and callers handle RemoteException.
 */
package com.sw.dvblib;

import android.os.RemoteException;

import vendor.konka.hardware.dtvmanager.V1_0.IDTVCommon;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVEPG;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVManager;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVPVR;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVProg;

/**
 * The set's DTV service (HIDL HAL vendor.konka.hardware.dtvmanager@1.0), got from hwservicemanager.
 */
public class DTVService {

    public static IDTVManager getService() throws RemoteException {
        return IDTVManager.getService();
    }

    public static IDTVCommon getDTVCommon() throws RemoteException {
        return IDTVCommon.getService();
    }

    public static IDTVProg getDTVProg() throws RemoteException {
        return IDTVProg.getService();
    }

    public static IDTVEPG getDTVEPG() throws RemoteException {
        return IDTVEPG.getService();
    }

    public static IDTVPVR getDTVPVR() throws RemoteException {
        return IDTVPVR.getService();
    }
}
