/*
 * Checks DTVPVR against the in-memory device, after a scan has made "One" current and with the
 * device clock pinned so that a recording's length is exactly the time the test moves the clock
 * on. Covers recording, listing and locking files, playback control, timeshift and audio track
 * choice.
 */
package com.sw.dvblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dtvservice.DTVDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_Progress;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_RecFile;

@RunWith(RobolectricTestRunner.class)
public class DTVPVRTest {

    private DTVDevice device;
    private final DTVPVR pvr = DTVPVR.getInstance();

    @Before
    public void setUp() {
        device = DTVDevice.start();
        DTVProgTest.scan(device);
        DTVProg.getInstance().rebulitProgUI();
        device.clockMillis = 1_800_000_000_000L;
    }

    /** Records the current programme for that many seconds of the device clock. */
    private HPVR_Struct_RecFile record(String path, int seconds) {
        assertEquals(0, pvr.startRecordEx(0, path));
        device.clockMillis += seconds * 1000L;
        assertEquals(0, pvr.stopRecord());
        // Stopping appends the file, so the newest is last.
        return device.recordFiles.get(device.recordFiles.size() - 1);
    }

    private static HPVR_Struct_RecFile file(String path, String name) {
        HPVR_Struct_RecFile f = new HPVR_Struct_RecFile();
        f.Path = path;
        f.FileName = name;
        return f;
    }

    private static List<String> names(List<HPVR_Struct_RecFile> files) {
        List<String> names = new ArrayList<>();
        for (HPVR_Struct_RecFile f : files) {
            names.add(f.FileName);
        }
        return names;
    }

    @Test
    public void recordCurrentProgramme() {
        assertEquals(0, pvr.startRecord(0));
        // A second start while recording and a second stop with nothing recording both answer -1.
        assertEquals(-1, pvr.startRecord(0));
        device.clockMillis += 60_000;
        assertEquals(0, pvr.stopRecord());
        assertEquals(-1, pvr.stopRecord());

        HPVR_Struct_RecFile recorded = device.recordFiles.get(0);
        assertEquals(device.recordPath, recorded.Path);
        // The file name begins with the recorded programme's name and its Length is the 60 000 ms
        // the clock moved.
        assertTrue(recorded.FileName.startsWith("One"));
        assertEquals(60_000, recorded.Length);

        assertEquals("/mnt/usb/sdb1", record("/mnt/usb/sdb1", 10).Path);
        // A null path falls back to the device's recordPath.
        assertEquals(device.recordPath, record(null, 10).Path);
    }

    @Test
    public void recordFiles() {
        device.recordFiles.addAll(Arrays.asList(file("/a", "1.ts"), file("/a", "2.ts"), file("/a", "3.ts"),
                file("/b", "4.ts")));

        assertEquals(4, pvr.getRecordFileNum(null));
        // A null path counts files in every folder: four across /a and /b.
        assertEquals(3, pvr.getRecordFileNum("/a"));
        // Arguments are (path, start, count): from position 1, a count of 5 stops at the two files
        // left; a negative count reads to the end, so (null, 2, -1) gives the last two of all
        // four.
        assertEquals(Arrays.asList("2.ts", "3.ts"), names(pvr.getRecordFileList("/a", 1, 5)));
        assertEquals(Arrays.asList("1.ts", "2.ts"), names(pvr.getRecordFileList("/a", 0, 2)));
        assertEquals(Arrays.asList("3.ts", "4.ts"), names(pvr.getRecordFileList(null, 2, -1)));
        assertEquals("DTVRecord", pvr.getRecordDirName());

        assertEquals(0, pvr.lockRecordFile("/b", "4.ts", 1));
        assertEquals(1, device.recordFiles.get(3).LockFlag);
        // Path and name must both match: 1.ts is not in /b.
        assertEquals(-1, pvr.lockRecordFile("/b", "1.ts", 1));
    }

    @Test
    public void playback() {
        HPVR_Struct_RecFile f = record("", 60);
        // A null path answers -2 and a null name -3.
        assertEquals(-2, pvr.startPlay(null, f.FileName, 0));
        assertEquals(-3, pvr.startPlay(f.Path, null, 0));
        assertEquals(0, pvr.startPlay(f.Path, f.FileName, 0));

        HPVR_Struct_Progress progress = pvr.getPlayProgress();
        assertEquals(1, progress.valid);
        assertEquals(0, progress.CurrMs);
        // EndMs is the recording's 60 s length.
        assertEquals(60_000, progress.EndMs);
        assertEquals(0, pvr.playSeek(30_000));
        // Seeking past EndMs is refused and leaves the position at 30 000.
        assertEquals(-1, pvr.playSeek(60_001));
        assertEquals(30_000, pvr.getPlayProgress().CurrMs);

        assertEquals(0, pvr.setPlaySpeed(4));
        assertEquals(4, device.playSpeed);
        assertEquals(0, pvr.playPause());
        assertTrue(device.paused);
        assertEquals(0, pvr.playResume());
        assertFalse(device.paused);
        assertEquals(0, pvr.stopPlay());
        // Stopping playback marks the progress invalid.
        assertEquals(0, pvr.getPlayProgress().valid);
    }

    @Test
    public void timeshift() {
        assertEquals(0, pvr.beginTimeshift());
        assertTrue(device.shifting);
        // Timeshift makes the progress valid as playback does, and stopping it invalidates it
        // again.
        assertEquals(1, pvr.getPlayProgress().valid);
        assertEquals(0, pvr.stopTimeshift());
        assertFalse(device.shifting);
        assertEquals(0, pvr.getPlayProgress().valid);
    }

    @Test
    public void audioAndSubtitles() {
        HPVR_Struct_RecFile f = record("", 60);
        pvr.startPlay(f.Path, f.FileName, 0);

        // The file's tracks are those of the recorded programme, One: PIDs 650 and 651.
        assertEquals(2, pvr.getAudioList().AudNum);
        assertEquals(651, pvr.getAudioList().AudPid[1]);
        assertEquals(0, pvr.getCurrAudioIndex());
        // Choosing PID 651 moves the current index to 1; 700 is not among the tracks, is refused
        // and leaves it at 1.
        assertEquals(0, pvr.setAudioPid(651, 2));
        assertEquals(1, pvr.getCurrAudioIndex());
        assertEquals(-1, pvr.setAudioPid(700, 2));
        assertEquals(1, pvr.getCurrAudioIndex());

        // The recording's own name is found and answers 0; an unknown file answers -1.
        assertEquals(0, pvr.injectSubTTXAudio(f.Path, f.FileName));
        assertEquals(-1, pvr.injectSubTTXAudio(f.Path, "none.srt"));
    }
}
