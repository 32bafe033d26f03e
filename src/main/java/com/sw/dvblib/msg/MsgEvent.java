package com.sw.dvblib.msg;

import com.sw.dvblib.msg.listener.CallbackListener;

/**
 * An app's registration for service messages; it holds the app's listener.
 */
public class MsgEvent {

    private CallbackListener mCallbackListener;

    public void registerCallbackListener(CallbackListener listener) {
        mCallbackListener = listener;
    }

    public CallbackListener getCallbackListener() {
        return mCallbackListener;
    }
}
