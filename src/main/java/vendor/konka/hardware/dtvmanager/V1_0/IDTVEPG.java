/*
 * EPG part of the service. A service is named by the Sat, TsID and ServID triple, the same order
 * the example uses when storing events; events come back as HEPG_Struct_Event by position, by the
 * PNFlag of getPFEventOfServID or by event id. Lookup takes the same getService and asInterface
 * path as IDTVCommon.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

import android.os.RemoteException;

public interface IDTVEPG extends android.os.IHwInterface {
    String kInterfaceName = "vendor.konka.hardware.dtvmanager@1.0::IDTVEPG";

    static IDTVEPG asInterface(android.os.IHwBinder binder) {
        return binder == null ? null : (IDTVEPG) binder.queryLocalInterface(kInterfaceName);
    }

    static IDTVEPG getService() throws RemoteException {
        return IDTVEPG.asInterface(android.os.HwBinder.getService(kInterfaceName, "default"));
    }

    int sentDataReq(int Sat, int TsID, int ServID) throws RemoteException;
    int setLanguage(String lan3Byte) throws RemoteException;
    int getEventNumOfServID(int Sat, int TsID, int ServID) throws RemoteException;
    int getEventHeaderOfServID(int Sat, int TsID, int ServID) throws RemoteException;
    HEPG_Struct_Event getNextEventOfService(int EvetID) throws RemoteException;
    HEPG_Struct_Event getPFEventOfServID(int Sat, int TsID, int ServID, int PNFlag) throws RemoteException;
    HEPG_Struct_Event getEventOfServID(int Sat, int TsID, int ServID, int EventIdx) throws RemoteException;
}
