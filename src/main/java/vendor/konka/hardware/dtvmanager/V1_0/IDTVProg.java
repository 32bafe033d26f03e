/*
 * Programme-database part of the service. Its methods cover the current selection of programme
 * type, group and programme number with getters and setters, lookups of programme records by index
 * or by service, favourites, the transponder and satellite tables, service PIDs, and a batch of
 * edits applied through saveProgEdit. Lookup works as in IDTVCommon.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

import android.os.RemoteException;

import java.util.ArrayList;

public interface IDTVProg extends android.os.IHwInterface {
    String kInterfaceName = "vendor.konka.hardware.dtvmanager@1.0::IDTVProg";

    static IDTVProg asInterface(android.os.IHwBinder binder) {
        return binder == null ? null : (IDTVProg) binder.queryLocalInterface(kInterfaceName);
    }

    static IDTVProg getService() throws RemoteException {
        return IDTVProg.asInterface(android.os.HwBinder.getService(kInterfaceName, "default"));
    }

    int getCurrProgType() throws RemoteException;
    int getCurrGroup() throws RemoteException;
    int getCurrGroupParam() throws RemoteException;
    int getCurrProgNo() throws RemoteException;
    int getLastProgNo() throws RemoteException;
    /**
     * setCurrProgType and setCurrGroup each take a second int beside the value, getCurrGroupParam
     * reads one back, and getProgNumOfType and getProgNumOfGroup take the same kind of pair.
     */
    int setCurrProgType(int type, int param) throws RemoteException;
    int setCurrGroup(int group, int groupid) throws RemoteException;
    int setCurrProgNo(int index) throws RemoteException;
    int getProgNumOfCurrType() throws RemoteException;
    int getProgNumOfCurrGroup() throws RemoteException;
    int stepProg(int step) throws RemoteException;
    int buildTempGroup(int type, int groupl1, int groupl2) throws RemoteException;
    int getProgNumOfType(int type, int param) throws RemoteException;
    int getProgNumOfGroup(int group, int param) throws RemoteException;
    int setSortType(int sorttype) throws RemoteException;
    int getSortType() throws RemoteException;
    HProg_Struct_ProgInfo getCurrProgMangInfo() throws RemoteException;
    /**
     * getProgMangInfo and getCurrProgMangInfo return the full HProg_Struct_ProgInfo, while
     * getProgInfoByIndex returns the shorter HProg_Struct_ProgBasicInfo.
     */
    HProg_Struct_ProgInfo getProgMangInfo(int index) throws RemoteException;
    HProg_Struct_ProgInfo getProgMangInfoInTempGroup(int index) throws RemoteException;
    String getProviderName(int provider) throws RemoteException;
    int getFavProgNum(int fav) throws RemoteException;
    String getFavName(int fav) throws RemoteException;
    int setFavName(int fav, String favname) throws RemoteException;
    HProg_Struct_ProgInfo getFavProgInfo(int fav, int index) throws RemoteException;
    int editFavProgList(int favType, ArrayList<Integer> favlist, int store) throws RemoteException;
    int setProgShowNoType(int type) throws RemoteException;
    HProg_Struct_ProgBasicInfo getProgInfoByIndex(int index) throws RemoteException;
    int getTPNumBySat(int Sat) throws RemoteException;
    int setTPInfo(int index, HProg_Struct_TP Tp) throws RemoteException;
    HProg_Struct_TP getTPInfo(int index) throws RemoteException;
    /**
     * getTPInfoBySat takes a satellite plus an index, while getTPInfo takes an index alone; keep
     * the two apart when moving between them.
     */
    HProg_Struct_TP getTPInfoBySat(int sat, int index) throws RemoteException;
    int addTPInfo(HProg_Struct_TP Tp) throws RemoteException;
    int delTPInfo(int index) throws RemoteException;
    int addSatInfo(HProg_Struct_SatInfo satinfo) throws RemoteException;
    int delSatInfo(int satindex) throws RemoteException;
    int getSatNum(int param) throws RemoteException;
    HProg_Struct_SatInfo getSatInfo(int Sat) throws RemoteException;
    int setSatInfo(int Sat, HProg_Struct_SatInfo satinfo) throws RemoteException;
    ArrayList<Integer> getServicePID(int index) throws RemoteException;
    /**
     * getServicePID returns the PIDs as a list, while setServicePID takes them as three separate
     * ints vid, aid and prcid.
     */
    int setServicePID(int index, int vid, int aid, int prcid) throws RemoteException;
    int reBuild_ProgUI() throws RemoteException;
    /**
     * Arguments run service id, TS id, satellite: the reverse of the Sat, TsID, ServID order of
     * IDTVEPG, so mixing them up names a different service.
     */
    HProg_Struct_ProgBasicInfo getProgInfoOfServiceID(int serviceid, int tsid, int sat) throws RemoteException;
    /**
     * Each HProg_Struct_ProgEditInfo names its programme by ProgIndex, so one call can carry edits
     * for many programmes.
     */
    int saveProgEdit(int saveType, ArrayList<HProg_Struct_ProgEditInfo> progEditList) throws RemoteException;
}
