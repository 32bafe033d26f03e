/*
 * Passes every PVR play-module message, whatever its p0 code, unchanged to PVR_onPvrPlayModule
 * with all five fields.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class PVRPlayMsgEventEmitter implements MsgEventEmitter {
    @Override
    public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
        listener.PVR_onPvrPlayModule(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
    }
}
