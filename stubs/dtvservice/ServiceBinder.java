/*
 * Stand-in for the set's DTV service: the binder part that each of its service interfaces shares.
 * Calls are made in-process; nothing crosses a HwParcel.
 */
package dtvservice;

import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

abstract class ServiceBinder extends HwBinder implements IHwInterface {

    final DTVDevice device;
    private final String mInterfaceName;

    ServiceBinder(DTVDevice device, String interfaceName) {
        this.device = device;
        mInterfaceName = interfaceName;
        try {
            registerService("default");
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IHwBinder asBinder() {
        return this;
    }

    @Override
    public IHwInterface queryLocalInterface(String descriptor) {
        return mInterfaceName.equals(descriptor) ? this : null;
    }

    @Override
    public void onTransact(int code, HwParcel request, HwParcel reply, int flags) {
    }

    @Override
    public boolean linkToDeath(DeathRecipient recipient, long cookie) {
        return true;
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient) {
        return true;
    }
}
