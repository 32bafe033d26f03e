/*
 * Stand-in for the set's DTV service: its IDTVManager part, which records what the library did.
 */
package dtvservice;

import vendor.konka.hardware.dtvmanager.V1_0.IDTVManager;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVManagerCallback;

class ManagerService extends ServiceBinder implements IDTVManager {

    ManagerService(DTVDevice device) {
        super(device, kInterfaceName);
    }

    @Override
    public int init() {
        device.initialised = true;
        return 0;
    }

    @Override
    public void release() {
        device.initialised = false;
    }

    @Override
    public int connect(int id, int reconnect) {
        device.connectedId = id;
        device.reconnectFlags.add(reconnect);
        return 0;
    }

    @Override
    public void disConnect(int id) {
        if (device.connectedId == id) {
            device.connectedId = 0;
        }
    }

    @Override
    public void heartBeat(int id) {
        device.heartbeats.incrementAndGet();
    }

    @Override
    public void registerEventListener(IDTVManagerCallback cb) {
        device.callbacks.add(cb);
    }

    @Override
    public void unRegisterEventListener(IDTVManagerCallback cb) {
        device.callbacks.remove(cb);
    }
}
