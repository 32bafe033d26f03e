/*
 * Common part of the DTV service: getService fetches the binder registered as "default" under
 * kInterfaceName, and asInterface narrows it via queryLocalInterface, giving null for a null
 * binder.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

import android.os.RemoteException;

public interface IDTVCommon extends android.os.IHwInterface {
    String kInterfaceName = "vendor.konka.hardware.dtvmanager@1.0::IDTVCommon";

    static IDTVCommon asInterface(android.os.IHwBinder binder) {
        return binder == null ? null : (IDTVCommon) binder.queryLocalInterface(kInterfaceName);
    }

    static IDTVCommon getService() throws RemoteException {
        return IDTVCommon.asInterface(android.os.HwBinder.getService(kInterfaceName, "default"));
    }

    HCommon_Struct_MDJ getNativeMjdTime() throws RemoteException;
}
