/*
 * Turns one message's MsgModel into calls on the listener it is given.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public interface MsgEventEmitter {
    void msgEventHandle(MsgModel msgModel, CallbackListener listener);
}
