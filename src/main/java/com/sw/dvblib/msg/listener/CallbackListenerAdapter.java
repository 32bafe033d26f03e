/*
 * Gives every CallbackListener method an empty body, so a subclass overrides only the events it
 * cares about and all other events are ignored. The class is abstract even though it declares no
 * abstract method, so it can only be used through a subclass. Because it implements the whole
 * interface, a subclass compiles even if it overrides nothing.
 */
package com.sw.dvblib.msg.listener;

/**
 * Keep this list in step with CallbackListener: a method added there but not stubbed here must be
 * implemented by every concrete subclass, or those subclasses stop compiling.
 */
public abstract class CallbackListenerAdapter implements CallbackListener {

    @Override
    public void TIME_onBroadcastDateTime(int year, int day, int time) {

    }

    @Override
    public void TIME_onPlaySoon(int noticeResult) {

    }

    @Override
    public void TIME_onTimeToPlay(int listKind,int eventIdx,int sat,int freq,int sym,int qam) {

    }

    @Override
    public void TIME_onRecSoon(int noticeResult) {

    }

    @Override
    public void TIME_onTimeToRec(int listKind,int eventIdx,int sat,int freq,int sym,int qam) {

    }

    @Override
    public void PLAYER_onPlayFinish(int msgCode, int sat, int freq) {

    }

    @Override
    public void PLAYER_isLocked(int isLock, int currProgNum, int channelTotalNum,int protectMode) {

    }

    @Override
    public void PlAYER_isLockTime(int isLock, int currProgNum, int channelTotalNum) {

    }

    @Override
    public void PLAYER_onOkSignal(int msgCode, int sat, int freq) {

    }

    @Override
    public void PLAYER_onNoSignal(int msgCode, int sat, int freq) {

    }

    @Override
    public void PLAYER_onUSBCompleted() {

    }

    @Override
    public void PLAYER_onUSBRemoved() {

    }

    @Override
    public void PVRPLAY_onRecFailed(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void PVRPLAY_onRecDiskFailed(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void PVRPLAY_onPlaybackFailed(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void PVRPLAY_onPlaybackSuccess(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void PVRPLAY_onTimeShiftRecFailed(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void PVRPLAY_onTimeShiftSpaceFailed(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void PVR_onPvrPlayModule(int msgCode, int sat, int freq, int sym, int qam) {

    }

    @Override
    public void EPG_onPfInfoReady(int msgCode,int progNo1,int progNo2) {

    }

    @Override
    public void EPG_onSchInfoReady(int msgCode,int progNo1,int progNo2) {

    }

    @Override
    public void SEARCH_onOneTsFailed(int msgCode, int SatNcfg, int TpNcfg, int SatFncfg,
                                     int SatT2fcfg, int Satfcfg, int plp) {

    }

    @Override
    public void SEARCH_onNITLocking(int freq, int sym, int mod, int plp) {

    }

    @Override
    public void SEARCH_onNITLockFailed(int freq, int sym, int mod, int plp) {

    }

    @Override
    public void SEARCH_onSearchFinish(int msgCode, int plpidx, int tpplp) {

    }

    @Override
    public void SEARCH_onNITDataOk(int stData, int lnData) {

    }

    @Override
    public void SEARCH_onOneTSOk(int msgCode, int di, int seq, int TvCount, int RadioCount, int DataCount, int plp) {

    }

    @Override
    public void SEARCH_onStartSearch(int msgCode, int freq, int sym, int mod, int opmode, int muloption, int plp) {

    }

    @Override
    public void SEARCH_onBlindScanNewTp(int msgCode, int msgparam1, int msgparam2) {

    }

    /**
     * Finish and failure come as two separate calls with no arguments, so a subclass waiting for a
     * blind scan to stop must override both to see either outcome.
     */
    @Override
    public void SEARCH_onBlindScanFinish() {

    }

    @Override
    public void SEARCH_onBlindScanFailed() {

    }

    /**
     * Because this body is empty, progress values are dropped unless a subclass overrides it.
     */
    @Override
    public void SEARCH_onBlindScanProgress(int i) {

    }
}
