/*
 * Stand-in for the set's DTV service: its IDTVProg part, the programme database, over the device
 * state that a channel scan fills.
 */
package dtvservice;

import java.util.ArrayList;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgBasicInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgEditInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_TP;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVProg;

class ProgService extends ServiceBinder implements IDTVProg {

    ProgService(DTVDevice device) {
        super(device, kInterfaceName);
    }

    private static <T> T at(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The programme, or a struct with valid = 0 where there is none. */
    private static HProg_Struct_ProgInfo answer(HProg_Struct_ProgInfo p) {
        return p != null ? p : new HProg_Struct_ProgInfo();
    }

    private static HProg_Struct_ProgBasicInfo basic(HProg_Struct_ProgInfo p) {
        if (p == null) {
            return null;
        }
        HProg_Struct_ProgBasicInfo info = new HProg_Struct_ProgBasicInfo();
        info.ProgNo = p.ProgNo;
        info.ProgIndex = p.ProgIndex;
        info.Name = p.Name;
        info.ServID = p.ServID;
        info.TsID = p.TsID;
        info.Sat = p.Sat;
        return info;
    }

    private HProg_Struct_ProgInfo byIndex(int progIndex) {
        for (HProg_Struct_ProgInfo p : device.programmes) {
            if (p.ProgIndex == progIndex) {
                return p;
            }
        }
        return null;
    }

    private List<HProg_Struct_TP> tpsOf(int sat) {
        List<HProg_Struct_TP> tps = new ArrayList<>();
        for (HProg_Struct_TP tp : device.transponders) {
            if (tp.SatIndex == sat) {
                tps.add(tp);
            }
        }
        return tps;
    }

    @Override
    public int getCurrProgType() {
        return device.progType;
    }

    @Override
    public int getCurrGroup() {
        return device.group;
    }

    @Override
    public int getCurrGroupParam() {
        return device.groupParam;
    }

    @Override
    public int getCurrProgNo() {
        return device.progNo;
    }

    @Override
    public int getLastProgNo() {
        return device.lastProgNo;
    }

    @Override
    public int setCurrProgType(int type, int param) {
        device.progType = type;
        device.rebuild();
        return 0;
    }

    @Override
    public int setCurrGroup(int group, int groupid) {
        device.group = group;
        device.groupParam = groupid;
        device.rebuild();
        return 0;
    }

    @Override
    public int setCurrProgNo(int index) {
        if (at(device.currList, index) == null) {
            return -1;
        }
        device.lastProgNo = device.progNo;
        device.progNo = index;
        return 0;
    }

    @Override
    public int getProgNumOfCurrType() {
        return getProgNumOfType(device.progType, 0);
    }

    @Override
    public int getProgNumOfCurrGroup() {
        return device.currList.size();
    }

    @Override
    public int stepProg(int step) {
        if (device.currList.isEmpty()) {
            return -1;
        }
        setCurrProgNo(Math.floorMod(device.progNo + step, device.currList.size()));
        return device.progNo;
    }

    @Override
    public int buildTempGroup(int type, int groupl1, int groupl2) {
        device.tempList = device.group(type, groupl1, groupl2);
        return device.tempList.size();
    }

    @Override
    public int getProgNumOfType(int type, int param) {
        return device.group(type, 0, 0).size();
    }

    @Override
    public int getProgNumOfGroup(int group, int param) {
        return device.group(-1, group, param).size();
    }

    @Override
    public int setSortType(int sorttype) {
        device.sortType = sorttype;
        return 0;
    }

    @Override
    public int getSortType() {
        return device.sortType;
    }

    @Override
    public HProg_Struct_ProgInfo getCurrProgMangInfo() {
        return answer(device.current());
    }

    @Override
    public HProg_Struct_ProgInfo getProgMangInfo(int index) {
        return answer(at(device.currList, index));
    }

    @Override
    public HProg_Struct_ProgInfo getProgMangInfoInTempGroup(int index) {
        return answer(at(device.tempList, index));
    }

    @Override
    public String getProviderName(int provider) {
        return device.providers.getOrDefault(provider, "");
    }

    @Override
    public int getFavProgNum(int fav) {
        return device.favourites.getOrDefault(fav, new ArrayList<>()).size();
    }

    @Override
    public String getFavName(int fav) {
        return device.favNames.getOrDefault(fav, "");
    }

    @Override
    public int setFavName(int fav, String favname) {
        device.favNames.put(fav, favname);
        return 0;
    }

    @Override
    public HProg_Struct_ProgInfo getFavProgInfo(int fav, int index) {
        Integer progIndex = at(device.favourites.getOrDefault(fav, new ArrayList<>()), index);
        return answer(progIndex == null ? null : byIndex(progIndex));
    }

    @Override
    public int editFavProgList(int favType, ArrayList<Integer> favlist, int store) {
        if (store != 0) {
            device.favourites.put(favType, new ArrayList<>(favlist));
        }
        return 0;
    }

    @Override
    public int setProgShowNoType(int type) {
        device.showNoType = type;
        return 0;
    }

    @Override
    public HProg_Struct_ProgBasicInfo getProgInfoByIndex(int index) {
        return basic(at(device.currList, index));
    }

    @Override
    public int getTPNumBySat(int Sat) {
        return tpsOf(Sat).size();
    }

    @Override
    public int setTPInfo(int index, HProg_Struct_TP Tp) {
        if (at(device.transponders, index - 1) == null) {
            return -1;
        }
        Tp.TPIndex = index;
        device.transponders.set(index - 1, Tp);
        return 0;
    }

    @Override
    public HProg_Struct_TP getTPInfo(int index) {
        return at(device.transponders, index - 1);
    }

    @Override
    public HProg_Struct_TP getTPInfoBySat(int sat, int index) {
        return at(tpsOf(sat), index);
    }

    @Override
    public int addTPInfo(HProg_Struct_TP Tp) {
        device.transponders.add(Tp);
        Tp.TPIndex = device.transponders.size();
        return Tp.TPIndex;
    }

    @Override
    public int delTPInfo(int index) {
        HProg_Struct_TP tp = at(device.transponders, index - 1);
        if (tp == null) {
            return -1;
        }
        tp.TPIndex = 0;
        return 0;
    }

    @Override
    public int addSatInfo(HProg_Struct_SatInfo satinfo) {
        satinfo.SatIndex = device.satellites.size();
        device.satellites.add(satinfo);
        return satinfo.SatIndex;
    }

    @Override
    public int delSatInfo(int satindex) {
        if (at(device.satellites, satindex) == null) {
            return -1;
        }
        device.satellites.remove(satindex);
        for (int i = satindex; i < device.satellites.size(); i++) {
            device.satellites.get(i).SatIndex = i;
        }
        // its transponders are freed and belong to no satellite; later satellites move down one
        for (HProg_Struct_TP tp : device.transponders) {
            if (tp.SatIndex == satindex) {
                tp.TPIndex = 0;
                tp.SatIndex = -1;
            } else if (tp.SatIndex > satindex) {
                tp.SatIndex--;
            }
        }
        device.programmes.removeIf(p -> p.Sat == satindex);
        for (HProg_Struct_ProgInfo p : device.programmes) {
            if (p.Sat > satindex) {
                p.Sat--;
            }
        }
        device.rebuild();
        return 0;
    }

    @Override
    public int getSatNum(int param) {
        return device.satellites.size();
    }

    @Override
    public HProg_Struct_SatInfo getSatInfo(int Sat) {
        return at(device.satellites, Sat);
    }

    @Override
    public int setSatInfo(int Sat, HProg_Struct_SatInfo satinfo) {
        if (at(device.satellites, Sat) == null) {
            return -1;
        }
        satinfo.SatIndex = Sat;
        device.satellites.set(Sat, satinfo);
        return 0;
    }

    @Override
    public ArrayList<Integer> getServicePID(int index) {
        ArrayList<Integer> pids = new ArrayList<>();
        HProg_Struct_ProgInfo p = at(device.currList, index);
        if (p != null) {
            pids.add(p.sVidPid);
            pids.add((int) p.audioDB.AudPid[p.CurTrack]);
            pids.add(p.sPcrPid);
        }
        return pids;
    }

    @Override
    public int setServicePID(int index, int vid, int aid, int prcid) {
        HProg_Struct_ProgInfo p = at(device.currList, index);
        if (p == null) {
            return -1;
        }
        p.sVidPid = vid;
        p.audioDB.AudPid[p.CurTrack] = (short) aid;
        p.sPcrPid = prcid;
        return 0;
    }

    @Override
    public int reBuild_ProgUI() {
        device.rebuild();
        return device.currList.size();
    }

    @Override
    public HProg_Struct_ProgBasicInfo getProgInfoOfServiceID(int serviceid, int tsid, int sat) {
        for (HProg_Struct_ProgInfo p : device.programmes) {
            if (p.ServID == serviceid && p.TsID == tsid && p.Sat == sat) {
                return basic(p);
            }
        }
        return null;
    }

    @Override
    public int saveProgEdit(int saveType, ArrayList<HProg_Struct_ProgEditInfo> progEditList) {
        for (HProg_Struct_ProgEditInfo edit : progEditList) {
            HProg_Struct_ProgInfo p = edit.UseFlag == 0 ? null : byIndex(edit.ProgIndex);
            if (p == null) {
                continue;
            }
            if (edit.DelFlag != 0) {
                device.programmes.remove(p);
                continue;
            }
            p.HideFlag = edit.HideFlag;
            p.LockFlag = edit.LockFlag;
            if (edit.RenameFlag != 0) {
                p.Name = edit.NewName;
            }
        }
        device.rebuild();
        return 0;
    }
}
