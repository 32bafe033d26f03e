/*
 * Delivers service messages on the Looper it was built with. Each message yields one MsgModel, and
 * that same object goes to the emitter once per registered MsgEvent with a listener, in
 * registration order, so a listener that changes the model affects those after it.
 */
package com.sw.dvblib.msg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sw.dvblib.msg.emitter.MsgEventEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each service message (arg1 = emitter key, data param0..param4) to the emitter of that key,
 * once for every MsgEvent of this handler that has a listener.
 */
public class MsgEventHandler extends Handler {

    /**
     * Insertion-ordered with duplicates allowed: a MsgEvent put twice is served twice per message,
     * and removeMsgEvent drops only its first copy.
     */
    private final List<MsgEvent> mMsgEvents = new ArrayList<>();

    public MsgEventHandler(Looper looper) {
        super(looper);
    }

    public void putMsgEvent(MsgEvent msgEvent) {
        mMsgEvents.add(msgEvent);
    }

    public void removeMsgEvent(MsgEvent msgEvent) {
        mMsgEvents.remove(msgEvent);
    }

    public void removeAllMsgEvent() {
        mMsgEvents.clear();
    }

    @Override
    public void handleMessage(Message msg) {
        MsgEventEmitter emitter = EmitterLoader.getInstance().getEmitter(msg.arg1);
        if (emitter == null) {
            return;
        }
        Bundle b = msg.getData();
        MsgModel msgModel = new MsgModel();
        // Bundle.getInt yields 0 for a key that is missing.
        msgModel.p0 = b.getInt("param0");
        msgModel.p1 = b.getInt("param1");
        msgModel.p2 = b.getInt("param2");
        msgModel.p3 = b.getInt("param3");
        msgModel.p4 = b.getInt("param4");
        for (MsgEvent msgEvent : mMsgEvents) {
            if (msgEvent.getCallbackListener() != null) {
                emitter.msgEventHandle(msgModel, msgEvent.getCallbackListener());
            }
        }
    }
}
