/*
 * dvblib used as an app uses it, with the DTV service stand-in (stubs/) playing the set: a channel
 * scan and the broadcast fill the device, then the app lists channels, satellites and today's EPG,
 * records the current programme and plays it back, and receives two device messages.
 * Run: mvn -q test -Dtest=DvbLibExample
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.dvblib.DTVCommon;
import com.sw.dvblib.DTVEPG;
import com.sw.dvblib.DTVManager;
import com.sw.dvblib.DTVPVR;
import com.sw.dvblib.DTVProg;
import com.sw.dvblib.msg.MsgModeEnum;
import com.sw.dvblib.msg.listener.CallbackListenerAdapter;

import dtvservice.DTVDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HEPG_Struct_Event;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_Progress;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_RecFile;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_TP;

@RunWith(RobolectricTestRunner.class)
public class DvbLibExample {

    /**
     * Seconds in one hour; the EPG schedule and the printed times use it, e.g. 11 * H = 39600 s is
     * 11:00.
     */
    private static final int H = 3600;

    /**
     * Fills the device as a channel scan would: satellites 0 and 1, one transponder each with
     * TPIndex i + 1, then three programmes.
     */
    private static void scan(DTVDevice device) {
        String[] sats = {"Astra 19.2E", "Hotbird 13E"};
        int[] freqs = {11494, 12111};
        for (int i = 0; i < sats.length; i++) {
            HProg_Struct_SatInfo sat = new HProg_Struct_SatInfo();
            sat.SatIndex = i;
            sat.sat_name = sats[i];
            device.satellites.add(sat);
            HProg_Struct_TP tp = new HProg_Struct_TP();
            tp.TPIndex = i + 1;
            tp.SatIndex = i;
            tp.Freq = freqs[i];
            tp.Symbol = 27500;
            device.transponders.add(tp);
        }
        String[] names = {"Das Erste", "ZDF", "Rai 1"};
        for (int i = 0; i < names.length; i++) {
            HProg_Struct_ProgInfo p = new HProg_Struct_ProgInfo();
            p.valid = 1;
            p.ProgIndex = i;
            p.Name = names[i];
            // Integer division puts programmes 0 and 1 on satellite 0 with TsID 1001, and
            // programme 2 on satellite 1 with TsID 1002.
            p.Sat = i / 2;
            p.TsID = 1001 + i / 2;
            p.ServID = 28106 + i;
            p.audioDB.AudNum = 1;
            p.audioDB.AudPid[0] = (short) (101 + i);
            device.programmes.add(p);
        }
    }

    /**
     * Builds one EPG event from an MJD date, a start in seconds of that day and a duration in
     * seconds.
     */
    private static HEPG_Struct_Event event(int day, int start, int duration) {
        HEPG_Struct_Event e = new HEPG_Struct_Event();
        e.utcStartData = day;
        e.utcStartTime = start;
        e.DurSeconds = duration;
        return e;
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, such as the date and time line DTVCommon logs, to
        // standard output.
        ShadowLog.stream = System.out;
        DTVDevice device = DTVDevice.start();
        // Integer division by whole days truncates to UTC midnight, then 12 hours are added, so
        // the device clock reads noon of the current UTC day.
        device.clockMillis = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 12 * H * 1000L;
        scan(device);

        DTVManager manager = DTVManager.getInstance();
        List<String> received = new ArrayList<>();
        manager.registerMsgEvent(1).registerCallbackListener(new CallbackListenerAdapter() {
            @Override
            public void SEARCH_onOneTSOk(int msgCode, int di, int seq, int TvCount, int RadioCount, int DataCount, int plp) {
                received.add("search: TP " + di + " of " + msgCode + " ok, sat " + seq + ", " + TvCount + " MHz, "
                        + RadioCount + " kS/s, qam " + DataCount);
            }

            @Override
            public void PLAYER_onNoSignal(int msgCode, int sat, int freq) {
                received.add("player: no signal (" + msgCode + ") on sat " + sat + ", " + freq + " MHz");
            }
        });

        DTVProg prog = DTVProg.getInstance();
        prog.rebulitProgUI();
        prog.setCurrProgNo(1);
        int[] pos = new int[1];
        System.out.println("== Channels");
        for (HProg_Struct_ProgInfo p : prog.getCurrGroupProgInfoList(pos)) {
            // ProgNo + 1 is added as ints before the string concatenation starts, so ProgNo 0
            // prints as "1. ".
            System.out.println(p.ProgNo + 1 + ". " + p.Name + " (sat " + p.Sat + ", service " + p.ServID + ")");
        }
        System.out.println("current: position " + pos[0]);
        System.out.println("== Satellites with programmes");
        for (HProg_Struct_SatInfo sat : prog.getSatInfoList()) {
            System.out.println(sat.SatIndex + ": " + sat.sat_name + ", " + prog.getSatTPInfo(sat.SatIndex).size() + " TP");
        }

        HProg_Struct_ProgInfo current = prog.getCurrProgMangInfo();
        int today = DTVCommon.getInstance().getNativeMjdTime().date;
        // Each row is {day offset, start second, duration second}: {0, 11 * H, 2 * H} is today
        // 11:00 for 7200 s; the last row is dated the next day.
        int[][] schedule = {{0, 8 * H, H}, {0, 11 * H, 2 * H}, {0, 13 * H, H}, {0, 20 * H, 2 * H}, {1, 9 * H, H}};
        for (int[] s : schedule) {
            // Events are keyed by the current programme's Sat, TsID and ServID, the same triple
            // the EPG service uses to name a service.
            device.addEvent(current.Sat, current.TsID, current.ServID, event(today + s[0], s[1], s[2]));
        }
        System.out.println("== Today's EPG of " + current.Name);
        for (HEPG_Struct_Event e : DTVEPG.getInstance().getEpgEventListByDayIndex(0)) {
            // Splits seconds of the day into hours and minutes, e.g. 72000 s gives 20:00, and a
            // 7200 s duration prints as 120 min.
            System.out.printf("%02d:%02d, %d min%n", e.utcStartTime / H, e.utcStartTime % H / 60, e.DurSeconds / 60);
        }

        DTVPVR pvr = DTVPVR.getInstance();
        System.out.println("== Record " + current.Name + ": " + pvr.startRecord(0));
        // Moves the device clock between start and stop so the two are 90 s apart; the seek to
        // 45_000 ms below falls halfway.
        device.clockMillis += 90_000;
        System.out.println("stop: " + pvr.stopRecord());
        for (HPVR_Struct_RecFile f : pvr.getRecordFileList("", 0, -1)) {
            System.out.println(f.Path + "/" + f.FileName + ", " + f.Length / 1000 + " s");
            System.out.println("play: " + pvr.startPlay(f.Path, f.FileName, 0) + ", seek: " + pvr.playSeek(45_000));
        }
        HPVR_Struct_Progress progress = pvr.getPlayProgress();
        System.out.println("progress: " + progress.CurrMs / 1000 + " s of " + progress.EndMs / 1000 + " s");
        pvr.stopPlay();

        // The last three values each pack two 16-bit halves, e.g. (27500 << 16) | 2 = 1802240002;
        // the emitter chosen for this mode decides how they are split.
        device.send(MsgModeEnum.MODE_SEARCH.ordinal(), 0, 2, (1 << 16), (1 << 16) | 12111, (27500 << 16) | 2);
        device.send(MsgModeEnum.MODE_AVPLAY.ordinal(), 5, 1, 0, 11494, 0);
        // Runs the messages waiting on the main looper; only then are the listener calls made and
        // received filled, so this must precede the printing loop.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== The listener received");
        for (String line : received) {
            System.out.println(line);
        }

        manager.destroy();
    }
}
