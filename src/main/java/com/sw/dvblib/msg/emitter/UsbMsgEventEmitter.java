/*
 * Forwards USB messages: p0 1 calls PLAYER_onUSBRemoved and p0 4 calls PLAYER_onUSBCompleted, both
 * without arguments; every other code, including 2 and 3, is ignored.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class UsbMsgEventEmitter implements MsgEventEmitter {
    @Override
    public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
        switch (msgModel.p0) {
            case 1:
                listener.PLAYER_onUSBRemoved();
                break;
            case 4:
                listener.PLAYER_onUSBCompleted();
                break;

            default:
                break;
        }
    }
}
