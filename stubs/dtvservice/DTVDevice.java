/*
 * Stand-in for the set's DTV service (vendor.konka.hardware.dtvmanager@1.0): the device's state, in
 * memory, that its service parts share. start() registers the parts with the hwservicemanager
 * stand-in. Tests and the example fill the state and act as the device through it.
 */
package dtvservice;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import vendor.konka.hardware.dtvmanager.V1_0.HEPG_Struct_Event;
import vendor.konka.hardware.dtvmanager.V1_0.HMsg_Struct;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_Progress;
import vendor.konka.hardware.dtvmanager.V1_0.HPVR_Struct_RecFile;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_TP;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVManagerCallback;

public class DTVDevice {

    // IDTVManager
    public volatile boolean initialised;
    public volatile int connectedId;
    public final List<Integer> reconnectFlags = new CopyOnWriteArrayList<>();
    public final AtomicInteger heartbeats = new AtomicInteger();
    public final List<IDTVManagerCallback> callbacks = new CopyOnWriteArrayList<>();

    // IDTVCommon: the device clock in ms since 1970 (UTC); null follows the machine's clock
    public Long clockMillis;

    // IDTVProg: what a channel scan stores (a transponder slot whose TPIndex is 0 is unused)
    public final List<HProg_Struct_SatInfo> satellites = new ArrayList<>();
    public final List<HProg_Struct_TP> transponders = new ArrayList<>();
    public final List<HProg_Struct_ProgInfo> programmes = new ArrayList<>();
    public final Map<Integer, String> providers = new HashMap<>();
    public final Map<Integer, List<Integer>> favourites = new HashMap<>();
    public final Map<Integer, String> favNames = new HashMap<>();
    int progType;
    int group;
    int groupParam;
    int progNo;
    int lastProgNo;
    int sortType;
    public int showNoType;
    List<HProg_Struct_ProgInfo> currList = new ArrayList<>();
    List<HProg_Struct_ProgInfo> tempList = new ArrayList<>();

    // IDTVEPG: what the broadcast brings; an event's id is its position + 1, its service {Sat, TsID, ServID}
    final List<HEPG_Struct_Event> events = new ArrayList<>();
    final List<List<Integer>> eventServices = new ArrayList<>();
    public List<Integer> epgRequest;
    public String epgLanguage;

    // IDTVPVR: the recorder's settings and files; a file's programme gives its audio tracks
    public String recordDirName = "DTVRecord";
    public String recordPath = "/mnt/usb/sda1/DTVRecord";
    public final List<HPVR_Struct_RecFile> recordFiles = new ArrayList<>();
    public final Map<HPVR_Struct_RecFile, HProg_Struct_ProgInfo> recordedProgrammes = new HashMap<>();
    HPVR_Struct_RecFile recording;
    long recordStart;
    final HPVR_Struct_Progress progress = new HPVR_Struct_Progress();
    HProg_Struct_ProgInfo playingProgramme;
    public boolean shifting;
    public boolean paused;
    public int playSpeed;
    int audioIndex;

    public static DTVDevice start() {
        DTVDevice device = new DTVDevice();
        new ManagerService(device);
        new CommonService(device);
        new ProgService(device);
        new EPGService(device);
        new PVRService(device);
        return device;
    }

    public long now() {
        return clockMillis != null ? clockMillis : System.currentTimeMillis();
    }

    /** The programmes of that type in that group: 0 all, 2 those on satellite param, else Group and GroupL2. */
    List<HProg_Struct_ProgInfo> group(int type, int group, int param) {
        List<HProg_Struct_ProgInfo> list = new ArrayList<>();
        for (HProg_Struct_ProgInfo p : programmes) {
            if ((type < 0 || p.ProgType == type) && (group == 0 || (group == 2 ? p.Sat == param
                    : p.Group == group && p.GroupL2 == param))) {
                list.add(p);
            }
        }
        return list;
    }

    /** Rebuilds the current list; programme numbers are positions in it. */
    void rebuild() {
        currList = group(progType, group, groupParam);
        for (int i = 0; i < currList.size(); i++) {
            currList.get(i).ProgNo = i;
        }
        if (progNo >= currList.size()) {
            progNo = 0;
        }
    }

    /** The programme at the current number, null when there is none. */
    HProg_Struct_ProgInfo current() {
        return progNo < currList.size() ? currList.get(progNo) : null;
    }

    /** Stores an event of the service, as the broadcast's EIT does; answers its id. */
    public int addEvent(int sat, int tsId, int servId, HEPG_Struct_Event event) {
        events.add(event);
        eventServices.add(Arrays.asList(sat, tsId, servId));
        return events.size();
    }

    /** Hands a message to every callback the library registered, as the device does. */
    public void send(int from, int p0, int p1, int p2, int p3, int p4) throws RemoteException {
        HMsg_Struct msg = new HMsg_Struct();
        msg.From_M = from;
        msg.param0 = p0;
        msg.param1 = p1;
        msg.param2 = p2;
        msg.param3 = p3;
        msg.param4 = p4;
        for (IDTVManagerCallback cb : callbacks) {
            cb.DTVMsgCallback(msg);
        }
    }
}
