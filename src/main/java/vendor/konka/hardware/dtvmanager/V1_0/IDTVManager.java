/*
 * Manager part of the service: init and release, connect and disConnect of a client id with a
 * reconnect flag, heartBeat for that id, and registration of the IDTVManagerCallback that receives
 * messages and the DTVCIP_ callbacks. Binder lookup works as in IDTVCommon.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

import android.os.RemoteException;

public interface IDTVManager extends android.os.IHwInterface {
    String kInterfaceName = "vendor.konka.hardware.dtvmanager@1.0::IDTVManager";

    static IDTVManager asInterface(android.os.IHwBinder binder) {
        return binder == null ? null : (IDTVManager) binder.queryLocalInterface(kInterfaceName);
    }

    static IDTVManager getService() throws RemoteException {
        return IDTVManager.asInterface(android.os.HwBinder.getService(kInterfaceName, "default"));
    }

    int init() throws RemoteException;
    void release() throws RemoteException;
    int connect(int id, int reconnect) throws RemoteException;
    void disConnect(int id) throws RemoteException;
    void heartBeat(int id) throws RemoteException;
    void registerEventListener(IDTVManagerCallback cb) throws RemoteException;
    void unRegisterEventListener(IDTVManagerCallback cb) throws RemoteException;
}
