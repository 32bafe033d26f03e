/*
 * Declares the receiving side of an event channel in which every method returns nothing and takes
 * only int arguments, or none, so an implementation learns of time, player, recording, playback,
 * guide and search events purely through the numbers passed in. The prefix before the underscore
 * groups the methods. A receiver that handles only a few events can extend CallbackListenerAdapter
 * instead of implementing each method.
 */
package com.sw.dvblib.msg.listener;

public interface CallbackListener {
    void TIME_onBroadcastDateTime(int year, int day, int time);

    void TIME_onPlaySoon(int noticeResult);

    /**
     * Takes the same argument list in the same order as TIME_onTimeToRec, so code that reads these
     * six values positionally works for both.
     */
    void TIME_onTimeToPlay(int listKind,int eventIdx,int sat,int freq,int sym,int qam);

    void TIME_onRecSoon(int noticeResult);

    void TIME_onTimeToRec(int listKind,int eventIdx,int sat,int freq,int sym,int qam);

    void PLAYER_onPlayFinish(int msgCode, int sat, int freq);

    void PLAYER_isLocked(int isLock, int currProgNum, int channelTotalNum,int protectMode);

    void PlAYER_isLockTime(int isLock, int currProgNum, int channelTotalNum);

    void PLAYER_onOkSignal(int msgCode, int sat, int freq);

    void PLAYER_onNoSignal(int msgCode, int sat, int freq);

    void PLAYER_onUSBCompleted();

    void PLAYER_onUSBRemoved();

    void PVRPLAY_onRecFailed(int msgCode, int sat, int freq, int sym, int qam);

    void PVRPLAY_onRecDiskFailed(int msgCode, int sat, int freq, int sym, int qam);

    void PVRPLAY_onPlaybackFailed(int msgCode, int sat, int freq, int sym, int qam);

    void PVRPLAY_onPlaybackSuccess(int msgCode, int sat, int freq, int sym, int qam);

    void PVRPLAY_onTimeShiftRecFailed(int msgCode, int sat, int freq, int sym, int qam);

    void PVRPLAY_onTimeShiftSpaceFailed(int msgCode, int sat, int freq, int sym, int qam);

    void PVR_onPvrPlayModule(int msgCode, int sat, int freq, int sym, int qam);

    void EPG_onPfInfoReady(int msgCode,int progNo1,int progNo2);

    void EPG_onSchInfoReady(int msgCode,int progNo1,int progNo2);

    /**
     * All seven values arrive as bare ints in this order, and nothing in the type groups them, so
     * swapping two arguments at a call site still compiles.
     */
    void SEARCH_onOneTsFailed(int msgCode, int SatNcfg, int TpNcfg, int SatFncfg, int SatT2fcfg,
                              int Satfcfg, int plp);

    void SEARCH_onNITLocking(int freq, int sym, int mod, int plp);

    void SEARCH_onNITLockFailed(int freq, int sym, int mod, int plp);

    void SEARCH_onSearchFinish(int msgCode, int plpidx, int tpplp);

    void SEARCH_onNITDataOk(int stData, int lnData);

    void SEARCH_onOneTSOk(int msgCode, int di, int seq, int TvCount, int RadioCount, int DataCount, int plp);

    void SEARCH_onStartSearch(int msgCode, int freq, int sym, int mod, int opmode, int muloption, int plp);

    void SEARCH_onBlindScanNewTp(int msgCode, int msgparam1, int msgparam2);

    void SEARCH_onBlindScanFinish();

    void SEARCH_onBlindScanFailed();

    void SEARCH_onBlindScanProgress(int i);
}
