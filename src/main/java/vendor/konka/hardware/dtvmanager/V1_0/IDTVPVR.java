/*
 * Recording and playback part of the service. The example calls startRecord, stopRecord,
 * getRecordFileList, startPlay, playSeek, getPlayProgress and stopPlay in that order; recordings
 * are named by a directory path plus a file name in startPlay, lockRecordFile and
 * injectSubTTXAudio. Lookup works as in IDTVCommon.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

import android.os.RemoteException;

import java.util.ArrayList;

public interface IDTVPVR extends android.os.IHwInterface {
    String kInterfaceName = "vendor.konka.hardware.dtvmanager@1.0::IDTVPVR";

    static IDTVPVR asInterface(android.os.IHwBinder binder) {
        return binder == null ? null : (IDTVPVR) binder.queryLocalInterface(kInterfaceName);
    }

    static IDTVPVR getService() throws RemoteException {
        return IDTVPVR.asInterface(android.os.HwBinder.getService(kInterfaceName, "default"));
    }

    int startRecord(int delay) throws RemoteException;
    int startRecordEx(int delay, String recPath) throws RemoteException;
    int stopRecord() throws RemoteException;
    int getRecordFileNum(String path) throws RemoteException;
    /**
     * begin and limit choose a part of the list that comes back as an ArrayList; the example
     * passes 0 and -1.
     */
    ArrayList<HPVR_Struct_RecFile> getRecordFileList(String path, int begin, int limit) throws RemoteException;
    String getRecordDirName() throws RemoteException;
    int startPlay(String path, String fname, int loop) throws RemoteException;
    int stopPlay() throws RemoteException;
    int timeshiftBegin() throws RemoteException;
    int timeshiftStop() throws RemoteException;
    HPVR_Struct_Progress getPlayProgress() throws RemoteException;
    /**
     * Takes milliseconds, the unit of the StartMs, CurrMs and EndMs fields that getPlayProgress
     * returns.
     */
    int playSeek(int time_ms) throws RemoteException;
    int setPlaySpeed(int speed) throws RemoteException;
    int playPause() throws RemoteException;
    int playResume() throws RemoteException;
    int lockRecordFile(String path, String fname, int lock) throws RemoteException;
    HProg_Struct_AudDB_t getAudioList() throws RemoteException;
    int getCurrAudioIndex() throws RemoteException;
    int setAudioPid(int audPID, int audioType) throws RemoteException;
    int injectSubTTXAudio(String path, String fname) throws RemoteException;
}
