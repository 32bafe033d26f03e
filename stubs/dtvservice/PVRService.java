/*
 * Stand-in for the set's DTV service: its IDTVPVR part, the recorder and its player, over the device
 * state (the current programme, the record files) and its clock.
 */
package dtvservice;

import java.util.ArrayList;

import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_Progress;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_RecFile;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_AudDB_t;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVPVR;

class PVRService extends ServiceBinder implements IDTVPVR {

    PVRService(DTVDevice device) {
        super(device, kInterfaceName);
    }

    private HPVR_Struct_RecFile file(String path, String fname) {
        for (HPVR_Struct_RecFile f : device.recordFiles) {
            if (f.Path.equals(path) && f.FileName.equals(fname)) {
                return f;
            }
        }
        return null;
    }

    private ArrayList<HPVR_Struct_RecFile> filesUnder(String path) {
        ArrayList<HPVR_Struct_RecFile> files = new ArrayList<>();
        for (HPVR_Struct_RecFile f : device.recordFiles) {
            if (path.isEmpty() || f.Path.equals(path)) {
                files.add(f);
            }
        }
        return files;
    }

    /** Plays the programme from 0 to endMs. */
    private void play(HProg_Struct_ProgInfo programme, int endMs) {
        device.playingProgramme = programme;
        device.audioIndex = programme != null ? programme.CurTrack : 0;
        device.progress.valid = 1;
        device.progress.StartMs = 0;
        device.progress.CurrMs = 0;
        device.progress.EndMs = endMs;
        device.paused = false;
    }

    private void stop() {
        device.playingProgramme = null;
        device.progress.valid = 0;
    }

    @Override
    public int startRecord(int delay) {
        return startRecordEx(delay, "");
    }

    @Override
    public int startRecordEx(int delay, String recPath) {
        HProg_Struct_ProgInfo programme = device.current();
        if (device.recording != null || programme == null) {
            return -1;
        }
        HPVR_Struct_RecFile f = new HPVR_Struct_RecFile();
        f.Path = recPath.isEmpty() ? device.recordPath : recPath;
        f.FileName = programme.Name + "_" + (device.recordFiles.size() + 1) + ".ts";
        device.recordFiles.add(f);
        device.recordedProgrammes.put(f, programme);
        device.recording = f;
        device.recordStart = device.now() + delay * 1000L;
        return 0;
    }

    @Override
    public int stopRecord() {
        if (device.recording == null) {
            return -1;
        }
        device.recording.Length = (int) Math.max(0, device.now() - device.recordStart);
        device.recording = null;
        return 0;
    }

    @Override
    public int getRecordFileNum(String path) {
        return filesUnder(path).size();
    }

    @Override
    public ArrayList<HPVR_Struct_RecFile> getRecordFileList(String path, int begin, int limit) {
        ArrayList<HPVR_Struct_RecFile> files = filesUnder(path);
        int from = Math.min(Math.max(begin, 0), files.size());
        int to = limit < 0 ? files.size() : Math.min(files.size(), from + limit);
        return new ArrayList<>(files.subList(from, to));
    }

    @Override
    public String getRecordDirName() {
        return device.recordDirName;
    }

    @Override
    public int startPlay(String path, String fname, int loop) {
        HPVR_Struct_RecFile f = file(path, fname);
        if (f == null) {
            return -1;
        }
        play(device.recordedProgrammes.get(f), f.Length);
        return 0;
    }

    @Override
    public int stopPlay() {
        stop();
        return 0;
    }

    @Override
    public int timeshiftBegin() {
        if (device.current() == null) {
            return -1;
        }
        play(device.current(), 0);
        device.shifting = true;
        return 0;
    }

    @Override
    public int timeshiftStop() {
        if (!device.shifting) {
            return -1;
        }
        device.shifting = false;
        stop();
        return 0;
    }

    @Override
    public HPVR_Struct_Progress getPlayProgress() {
        HPVR_Struct_Progress progress = new HPVR_Struct_Progress();
        progress.valid = device.progress.valid;
        progress.StartMs = device.progress.StartMs;
        progress.CurrMs = device.progress.CurrMs;
        progress.EndMs = device.progress.EndMs;
        return progress;
    }

    @Override
    public int playSeek(int time_ms) {
        if (device.progress.valid == 0 || time_ms < device.progress.StartMs || time_ms > device.progress.EndMs) {
            return -1;
        }
        device.progress.CurrMs = time_ms;
        return 0;
    }

    @Override
    public int setPlaySpeed(int speed) {
        device.playSpeed = speed;
        return 0;
    }

    @Override
    public int playPause() {
        device.paused = true;
        return 0;
    }

    @Override
    public int playResume() {
        device.paused = false;
        return 0;
    }

    @Override
    public int lockRecordFile(String path, String fname, int lock) {
        HPVR_Struct_RecFile f = file(path, fname);
        if (f == null) {
            return -1;
        }
        f.LockFlag = lock;
        return 0;
    }

    @Override
    public HProg_Struct_AudDB_t getAudioList() {
        return device.playingProgramme != null ? device.playingProgramme.audioDB : new HProg_Struct_AudDB_t();
    }

    @Override
    public int getCurrAudioIndex() {
        return device.audioIndex;
    }

    @Override
    public int setAudioPid(int audPID, int audioType) {
        HProg_Struct_AudDB_t audio = getAudioList();
        for (int i = 0; i < audio.AudNum; i++) {
            if (audio.AudPid[i] == audPID) {
                device.audioIndex = i;
                return 0;
            }
        }
        return -1;
    }

    @Override
    public int injectSubTTXAudio(String path, String fname) {
        return file(path, fname) != null ? 0 : -1;
    }
}
