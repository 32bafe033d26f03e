/*
 * Routes audio/video player messages to CallbackListener methods by the code in p0. Codes 1 to 5
 * call PLAYER_ callbacks with p1 onward, codes 6 to 11 call PVRPLAY_ callbacks with all five
 * fields, and any other code is ignored.
 */
package com.sw.dvblib.msg.emitter;

import com.sw.dvblib.msg.MsgModel;
import com.sw.dvblib.msg.listener.CallbackListener;

public class AvMsgEventEmitter implements MsgEventEmitter {
	@Override
	public void msgEventHandle(MsgModel msgModel, CallbackListener listener) {
		switch (msgModel.p0) {
			case 1:
				listener.PLAYER_onPlayFinish(msgModel.p1, msgModel.p2, msgModel.p3);
				break;
			case 2:
				listener.PLAYER_isLocked(msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;
			case 3:
				listener.PlAYER_isLockTime(msgModel.p1, msgModel.p2, msgModel.p3);
				break;
			case 4:
				listener.PLAYER_onOkSignal(msgModel.p1, msgModel.p2, msgModel.p3);
				break;
			case 5:
				listener.PLAYER_onNoSignal(msgModel.p1, msgModel.p2, msgModel.p3);
				break;
			case 6:
				// From this case on, p0 itself is passed as the first argument, so the listener
				// also receives the code that selected it.
				listener.PVRPLAY_onRecFailed(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;
			case 7:
				listener.PVRPLAY_onRecDiskFailed(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;
			case 8:
				listener.PVRPLAY_onPlaybackFailed(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;
			case 9:
				listener.PVRPLAY_onPlaybackSuccess(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;
			case 10:
				listener.PVRPLAY_onTimeShiftRecFailed(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;
			case 11:
				listener.PVRPLAY_onTimeShiftSpaceFailed(msgModel.p0, msgModel.p1, msgModel.p2, msgModel.p3, msgModel.p4);
				break;

			default:
				break;
		}
	}
}
