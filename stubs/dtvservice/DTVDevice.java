/*
 * Stand-in for the set's DTV service (vendor.konka.hardware.dtvmanager@1.0): the device's state, in
 * memory, that its service parts share. start() registers the parts with the hwservicemanager
 * stand-in. Tests and the example fill the state and act as the device through it.
 */
package dtvservice;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import vendor.konka.hardware.dtvmanager.V1_0.HMsg_Struct;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVManagerCallback;

public class DTVDevice {

    // IDTVManager
    public volatile boolean initialised;
    public volatile int connectedId;
    public final List<Integer> reconnectFlags = new CopyOnWriteArrayList<>();
    public final AtomicInteger heartbeats = new AtomicInteger();
    public final List<IDTVManagerCallback> callbacks = new CopyOnWriteArrayList<>();

    // IDTVCommon: the device clock in ms since 1970 (UTC); null follows the machine's clock
    public Long clockMillis;

    public static DTVDevice start() {
        DTVDevice device = new DTVDevice();
        new ManagerService(device);
        new CommonService(device);
        return device;
    }

    public long now() {
        return clockMillis != null ? clockMillis : System.currentTimeMillis();
    }

    /** Hands a message to every callback the library registered, as the device does. */
    public void send(int from, int p0, int p1, int p2, int p3, int p4) throws RemoteException {
        HMsg_Struct msg = new HMsg_Struct();
        msg.From_M = from;
        msg.param0 = p0;
        msg.param1 = p1;
        msg.param2 = p2;
        msg.param3 = p3;
        msg.param4 = p4;
        for (IDTVManagerCallback cb : callbacks) {
            cb.DTVMsgCallback(msg);
        }
    }
}
