/*
 * Maps tuner messages to SEARCH_ blind-scan callbacks: p0 0 calls SEARCH_onBlindScanNewTp with p1
 * to p3, p0 2 reports progress from p1, and other codes are ignored.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class TunerMsgEventEmitter implements MsgEventEmitter {
    @Override
    public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
        switch (msgModel.p0) {
            case 0:
                listener.SEARCH_onBlindScanNewTp(msgModel.p1, msgModel.p2, msgModel.p3);
                break;
            case 1:
                // For code 1, only p1 equal to 2 counts as finished; any other p1 value calls
                // SEARCH_onBlindScanFailed.
                if (msgModel.p1 == 2) {
                    listener.SEARCH_onBlindScanFinish();
                } else {
                    listener.SEARCH_onBlindScanFailed();
                }
                break;
            case 2:
                listener.SEARCH_onBlindScanProgress(msgModel.p1);
                break;
            default:
                break;
        }
    }
}
