/*
 * Forwards EPG messages: p0 equal to 1 calls EPG_onPfInfoReady, and every other value, including 0
 * and unknown codes, calls EPG_onSchInfoReady, each with p1 to p3.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class EpgMsgEventEmitter implements MsgEventEmitter {
    @Override
    public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
        if (msgModel.p0 == 1) {
            listener.EPG_onPfInfoReady(msgModel.p1, msgModel.p2, msgModel.p3);
        } else {
            listener.EPG_onSchInfoReady(msgModel.p1, msgModel.p2, msgModel.p3);
        }
    }
}
