/*
 * Decodes search messages by the code in p0 and calls the matching SEARCH_ listener method.
 * Several fields pack two 16-bit values into one int, which are unpacked by masking to an unsigned
 * 32-bit long and splitting that into its high and low halves. Codes 5, 7 and 9 pass the raw
 * fields instead, while codes 4, 6, 8 and any other unlisted code are ignored.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class SearchMsgEventEmitter implements MsgEventEmitter {
    @Override
    public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
        switch (msgModel.p0) {
            case 0:
            case 1:
            case 2:
            case 3:
                int totalNum = msgModel.p1;
                // Example: p2 = 0x00030001 gives index 3 and plp 1; masking with 0xffffffffL first
                // keeps a negative p2 from sign-extending into the high half, so each half stays
                // in 0 to 65535.
                long tlong = msgModel.p2 & 0xffffffffL;
                int index = (int) (tlong >> 16);
                int plp = (int) (tlong & 0xffffL);

                tlong = msgModel.p3 & 0xffffffffL;
                int sat = (int) (tlong >> 16);
                int freq = (int) (tlong & 0xffffL);

                tlong = msgModel.p4 & 0xffffffffL;
                int symbol = (int) (tlong >> 16);
                int qam = (int) (tlong & 0xffffL);

                // Only code 0 reaches SEARCH_onOneTSOk; codes 1, 2 and 3 all reach
                // SEARCH_onOneTsFailed with the same unpacked values.
                if (0 == msgModel.p0) {
                    listener.SEARCH_onOneTSOk(totalNum, index, sat, freq, symbol, qam, plp);
                } else {
                    listener.SEARCH_onOneTsFailed(totalNum, index, sat, freq, symbol, qam, plp);
                }
                break;
            case 5: // OSDM_DATA_NIT_OK
                listener.SEARCH_onNITDataOk(msgModel.p1, msgModel.p2);
                break;
            case 7: // OSDM_DATA_NIT_LOCK_FAIL
                listener.SEARCH_onNITLockFailed(msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
                break;
            case 9: // OSDM_DATA_NIT_LOCKING
                listener.SEARCH_onNITLocking(msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
                break;
            case 10: // OSDM_PROGRAM_SEARCH_START
                // Reuses the variables declared in the first case, since all switch cases share
                // one scope; p2 to p4 are unpacked the same way while p1 passes through unchanged.
                tlong = msgModel.p2 & 0xffffffffL;
                index = (int) (tlong >> 16);
                plp = (int) (tlong & 0xffffL);

                tlong = msgModel.p3 & 0xffffffffL;
                sat = (int) (tlong >> 16);
                freq = (int) (tlong & 0xffffL);

                tlong = msgModel.p4 & 0xffffffffL;
                symbol = (int) (tlong >> 16);
                qam = (int) (tlong & 0xffffL);

                listener.SEARCH_onStartSearch(msgModel.p1, index, sat, freq, symbol, qam, plp);
                break;
            case 11: // OSDM_PROGRAM_SEARCH_COMPLETED
                // Only p2 is unpacked here; p3 and p4 are not read for this code.
                tlong = msgModel.p2 & 0xffffffffL;
                index = (int) (tlong >> 16);
                plp = (int) (tlong & 0xffffL);

                listener.SEARCH_onSearchFinish(msgModel.p1, index, plp);
                break;
            default:
                break;
        }
    }
}
