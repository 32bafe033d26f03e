/*
 * Dispatches timer messages by p0 to TIME_ listener callbacks. Codes 3 and 5 unpack p3 into sat
 * (high 16 bits) and tsid (low 16 bits), and p4 into serviceid and eventid, before passing them
 * along with p1 and p2. Codes 2 and 4 send a fixed 0 and read no fields, and other codes are
 * dropped.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class TimeMsgEventEmitter implements MsgEventEmitter {
    @Override
    public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
        int sat, tsid, serviceid, eventid;
        // Computed before the switch for every code, but only cases 3 and 5 read it.
        long tlong = msgModel.p3 & 0xffffffffL; // widen to long, then split into high and low 16 bits
        switch (msgModel.p0) {
            case 1:
                listener.TIME_onBroadcastDateTime(msgModel.p1, msgModel.p2, msgModel.p3);
                break;
            case 2:
                listener.TIME_onPlaySoon(0);
                break;
            case 3:
                // Example: p3 = 0x00020064 yields sat 2 and tsid 100; tlong is then reassigned
                // from p4 for the second pair.
                sat = (int) (tlong >> 16);
                tsid = (int) (tlong & 0xffffL);
                tlong = msgModel.p4 & 0xffffffffL;
                serviceid = (int) (tlong >> 16);
                eventid = (int) (tlong & 0xffffL);
                listener.TIME_onTimeToPlay(msgModel.p1, msgModel.p2, sat, tsid, serviceid, eventid);
                break;
            case 4:
                listener.TIME_onRecSoon(0);
                break;
            case 5:
                sat = (int) (tlong >> 16);
                tsid = (int) (tlong & 0xffffL);
                tlong = msgModel.p4 & 0xffffffffL;
                serviceid = (int) (tlong >> 16);
                eventid = (int) (tlong & 0xffffL);
                listener.TIME_onTimeToRec(msgModel.p1, msgModel.p2, sat, tsid, serviceid, eventid);
                break;
            default:
                break;
        }
    }
}
