/*
 * Client-side facade over the program-management interface returned by DTVService.getDTVProg(),
 * exposed as a lazily created singleton. Most public methods are thin wrappers. Each forwards one
 * remote call, logs the arguments and result, and turns a RemoteException into a sentinel: -1,
 * null, an empty string or an empty array. The list helpers near the top build on these wrappers.
 * They first ask the remote side for a count, then fetch each entry by position from 0 up to that
 * count, dropping entries the wrapper reports as missing or invalid. Apart from the singleton
 * reference, the class holds no state of its own.
 */
package com.sw.dvblib;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgBasicInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgEditInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_TP;

public class DTVProg{
    /**
     * Prefix for every log tag; each call appends its own method name, for example
     * "framework_DTVProg_getCurrGroup".
     */
    private final static String TAG = "framework_DTVProg_";

    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully
     * constructed object to threads that read it without taking the lock.
     */
    private volatile static DTVProg INSTANCE = null;

    private DTVProg() {}

    public static DTVProg getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if(INSTANCE == null) {
            synchronized (DTVProg.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVProg();
                }
            }
        }
        return INSTANCE;
    }

    public void destroy() {
        // Only clears the shared reference, so the next getInstance call builds a fresh instance.
        // Callers still holding the old object can keep using it, because it has no instance
        // fields.
        INSTANCE = null;
    }

    /**
     * Get current background group
     * currProgNumArray[0] receives the position of the current channel in the list.
     * return List<HProg_Struct_ProgInfo>, or null in failure
     */
    public ArrayList<HProg_Struct_ProgInfo> getCurrGroupProgInfoList(int[] currProgNumArray) {
        int num;
        int cnt;
        int currprognum = 0;
        // A count of zero, or -1 from a failed remote call, ends here with null. Callers can still
        // get an empty list if every entry is filtered out.
        num = getProgNumOfCurrGroup();	/* get channel number*/
        if(num <= 0)
        {
            return null;
        }

        // Preset to 0 so the caller sees position 0 when the current program is not in the group
        // or cannot be read.
        if(currProgNumArray!=null) currProgNumArray[0] = 0;
        ArrayList<HProg_Struct_ProgInfo> progInfoList = new ArrayList<HProg_Struct_ProgInfo>();
        // Fetched once before the loop. It is null when the remote record is not marked valid, and
        // then the output slot stays 0.
        HProg_Struct_ProgInfo currProgInfo = getCurrProgMangInfo();
        for(cnt=0; cnt<num; cnt++)
        {
            HProg_Struct_ProgInfo progInfo = getProgMangInfo(cnt);
            if(progInfo != null)
            {
                progInfoList.add(progInfo);

                // The current program is matched by ProgNo, not by the loop index.
                if(currProgInfo!=null && currProgInfo.ProgNo == progInfo.ProgNo)
                {
                    if(currProgNumArray!=null) currProgNumArray[0] = currprognum;
                }

                // Advances only for entries that were kept, so the reported position indexes the
                // returned list rather than the remote group. Example: with 4 remote entries where
                // entry 1 is invalid and the current program is entry 3, the slot receives 2.
                currprognum++;
            }
        }

        return progInfoList;

    }

    /**
     * Get current background group
     * return List<HProg_Struct_ProgBasicInfo>, or null in failure
     */
    public List<HProg_Struct_ProgBasicInfo> getCurrGroupProgBasicInfoList() {
        HProg_Struct_ProgBasicInfo progInfo = null;
        int num;
        int cnt;
        // Uses the same count as getCurrGroupProgInfoList but fetches basic records.
        // getProgInfoByIndex applies no validity check, so only null results are dropped.
        num = getProgNumOfCurrGroup();	/* get channel number*/
        if(num <= 0)
        {
            return null;
        }

        List<HProg_Struct_ProgBasicInfo> progInfoList = new ArrayList<HProg_Struct_ProgBasicInfo>();
        for(cnt=0; cnt<num; cnt++)
        {
            progInfo = getProgInfoByIndex(cnt);
            if(progInfo != null)
            {
                progInfoList.add(progInfo);
            }
        }

        return progInfoList;

    }

    /**
     * Get satellite info list of satellites that have programs
     * return List<HProg_Struct_SatInfo>, empty if none
     */
    public ArrayList<HProg_Struct_SatInfo> getSatInfoList() {
        int num=0;
        int cnt=0;
        int progNum = 0;
        HProg_Struct_SatInfo saInfo = null;
        ArrayList<HProg_Struct_SatInfo> saInfoList = new ArrayList<HProg_Struct_SatInfo>();
        // Asked with parameter 0. If the call fails with -1 the loop does not run, and an empty
        // list is returned rather than null.
        num = getSatNum(0);
        for(cnt=0; cnt<num; cnt++)
        {
            // The satellite is kept when the count for group 2 at that position is nonzero. A
            // failed call returns -1, which is also nonzero, so that satellite is still looked up.
            progNum = getProgNumOfGroup(2, cnt);
            if(progNum != 0)
            {
                saInfo = getSatInfo(cnt);
                if(saInfo!=null)
                saInfoList.add(saInfo);
            }
        }

        return saInfoList;
    }

    /**
     * Get temp group
     * return List<HProg_Struct_ProgInfo>, or null in failure
     */
    public ArrayList<HProg_Struct_ProgInfo> getTempGroupProgInfoList(int type, int groupl1, int groupl2) {
        ArrayList<HProg_Struct_ProgInfo> progInfoList = new ArrayList<HProg_Struct_ProgInfo>();
        // Must run before the loop. It builds the temporary group on the remote side and returns
        // its size, and getProgMangInfoInTempGroup then reads from that group by position. The
        // list allocated above is discarded when this returns zero or less.
        int num = buildTempGroup(type, groupl1, groupl2);
        if(num <= 0)
        {
            return null;
        }

        for(int cnt=0; cnt<num; cnt++) {
            HProg_Struct_ProgInfo info = getProgMangInfoInTempGroup(cnt);
            if(info != null)
            {
                progInfoList.add(info);
            }
        }
        return progInfoList;
    }

    /**
     * Get favorite group
     * return List<HProg_Struct_ProgInfo>, or null in failure
     */
    public ArrayList<HProg_Struct_ProgInfo> getFavGroupProgInfoList(int fav) {
        ArrayList<HProg_Struct_ProgInfo> favProgInfoList = new ArrayList<HProg_Struct_ProgInfo>();
        // The same fav value selects the group for both the count and each per-position fetch. A
        // count of zero or a failed call returns null.
        int num = getFavProgNum(fav);
        if(num <= 0)
        {
            return null;
        }

        for(int cnt=0; cnt<num; cnt++)
        {
            HProg_Struct_ProgInfo info = getFavProgInfo(fav,cnt);
            if(info != null)
            {
                favProgInfoList.add(info);
            }
        }

        return favProgInfoList;

    }

    /**
     * Save edit info of channel from background group
     * return 1--list is null;2--list is empty;otherwise the result of saveProgEdit
     */
    public int editGroupProgList(ArrayList<HProg_Struct_ProgEditInfo> editList) {
        // Codes 1 and 2 are produced locally, and in those cases nothing is sent to the remote
        // side.
        if(editList == null)
        {
            return 1;
        }
        else if(editList.isEmpty())
        {
            return 2;
        }
        else
        {
            // Always saves with saveType 0. The list is passed through unchanged.
            return saveProgEdit(0, editList);
        }

    }

    /**
     * Sat TP info list
     * return List<HProg_Struct_TP> copies of the valid TPs, empty if none
     */
    public ArrayList<HProg_Struct_TP> getSatTPInfo(int sat) {
        HProg_Struct_TP channelInfo = null;
        ArrayList<HProg_Struct_TP> channelInfoList = new ArrayList<HProg_Struct_TP>();

        // A failed count of -1 skips the loop and yields an empty list.
        int maxChannelNum = getTPNumBySat(sat);

        for (int i = 0; i < maxChannelNum; i++) {
            channelInfo = getTPInfoBySat(sat,i);
            // Entries with a TPIndex of zero or below are skipped along with null results.
            if ((null != channelInfo) && channelInfo.TPIndex>0) {

                // Copies seven fields into a new struct, so the returned list holds its own
                // objects rather than the ones returned by getTPInfoBySat.
                HProg_Struct_TP newChannelInfo = new HProg_Struct_TP();

                newChannelInfo.TPIndex = channelInfo.TPIndex;
                newChannelInfo.Freq = channelInfo.Freq;
                newChannelInfo.NetID = channelInfo.NetID;
                newChannelInfo.Qam = channelInfo.Qam;
                newChannelInfo.SatIndex = channelInfo.SatIndex;
                newChannelInfo.Symbol = channelInfo.Symbol;
                newChannelInfo.TsID = channelInfo.TsID;

                channelInfoList.add(newChannelInfo);
            }
        }

        return channelInfoList;
    }

    public int getCurrProgType()
    {
        // Same pattern as the int wrappers below: one remote call, an info log with the result,
        // and -1 if RemoteException is thrown. A remote result of -1 cannot be told apart from
        // that failure.
        try {
            int result = DTVService.getDTVProg().getCurrProgType();
            Log.i(TAG+"getCurrProgType","result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getCurrGroup()
    {
        try {
            int result = DTVService.getDTVProg().getCurrGroup();
            Log.i(TAG+"getCurrGroup","result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getCurrGroupParam()
    {
        try {
            int result = DTVService.getDTVProg().getCurrGroupParam();
            Log.i(TAG+"getCurrGroupParam","result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getCurrProgNo()
    {
        try {
            int result = DTVService.getDTVProg().getCurrProgNo();
            Log.i(TAG+"getCurrProgNo","result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getLastProgNo()
    {
        try {
            int result = DTVService.getDTVProg().getLastProgNo();
            Log.i(TAG+"getLastProgNo","result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int setCurrProgType(int type, int param)
    {
        try {
            int result = DTVService.getDTVProg().setCurrProgType(type, param);
            Log.i(TAG+"setCurrProgType","type = "+type+", param = "+param+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Both arguments go to the remote side unchanged; no range check is done here.
     */
    public int setCurrGroup(int group, int groupid)
    {
        try {
            int result = DTVService.getDTVProg().setCurrGroup(group, groupid);
            Log.i(TAG+"setCurrGroup","group = "+group+", groupid = "+groupid+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int setCurrProgNo(int index)
    {
        try {
            int result = DTVService.getDTVProg().setCurrProgNo(index);
            Log.i(TAG+"setCurrProgNo","index = "+index+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Returns the count for the current type, as distinct from getProgNumOfCurrGroup below.
     */
    public int getProgNumOfCurrType()
    {
        try {
            int result = DTVService.getDTVProg().getProgNumOfCurrType();
            Log.i(TAG+"getProgNumOfCurrType",", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Serves as the loop bound for both current-group list helpers at the top of the class.
     */
    public int getProgNumOfCurrGroup()
    {
        try {
            int result = DTVService.getDTVProg().getProgNumOfCurrGroup();
            Log.i(TAG+"getProgNumOfCurrGroup",", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * The step value is forwarded as given, and the remote result is returned.
     */
    public int stepProg(int step)
    {
        try {
            int result = DTVService.getDTVProg().stepProg(step);
            Log.i(TAG+"stepProg","step = "+step+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Its return value is the entry count that getTempGroupProgInfoList iterates over.
     */
    public int buildTempGroup(int type, int groupl1, int groupl2)
    {
        try {
            int result = DTVService.getDTVProg().buildTempGroup(type, groupl1, groupl2);
            Log.i(TAG+"buildTempGroup","type = "+type
                    +", groupl1 = "+groupl1+", groupl2 = "+groupl2+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getProgNumOfType(int type, int param)
    {
        try {
            int result = DTVService.getDTVProg().getProgNumOfType(type, param);
            Log.i(TAG+"getProgNumOfType","type = "+type+", param = "+param+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * getSatInfoList calls this with group 2 and a satellite position as param.
     */
    public int getProgNumOfGroup(int group, int param)
    {
        try {
            int result = DTVService.getDTVProg().getProgNumOfGroup(group, param);
            Log.i(TAG+"getProgNumOfGroup","group = "+group+", param = "+param+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int setSortType(int sorttype)
    {
        try {
            int result = DTVService.getDTVProg().setSortType(sorttype);
            Log.i(TAG+"setSortType","sorttype = "+sorttype+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getSortType()
    {
        try {
            int result = DTVService.getDTVProg().getSortType();
            Log.i(TAG+"getSortType",", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public HProg_Struct_ProgInfo getCurrProgMangInfo()
    {
        try {
            HProg_Struct_ProgInfo result = DTVService.getDTVProg().getCurrProgMangInfo();
            Log.i(TAG+"getCurrProgMangInfo",", result = "+result);
            // Only a valid field of exactly 1 counts as usable; any other value returns null.
            // getProgMangInfo, getProgMangInfoInTempGroup and getFavProgInfo use the same rule.
            // Only RemoteException is caught here.
            if(result.valid != 1)
            {
                return null;
            }
            else
            {
                return result;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public HProg_Struct_ProgInfo getProgMangInfo(int index)
    {
        try {
            HProg_Struct_ProgInfo result = DTVService.getDTVProg().getProgMangInfo(index);
            Log.i(TAG+"getProgMangInfo",", result = "+result);
            // Same validity rule. Here index is a position in the current group, as used by
            // getCurrGroupProgInfoList.
            if(result.valid != 1)
            {
                return null;
            }
            else
            {
                return result;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public HProg_Struct_ProgInfo getProgMangInfoInTempGroup(int index)
    {
        try {
            HProg_Struct_ProgInfo result = DTVService.getDTVProg().getProgMangInfoInTempGroup(index);
            Log.i(TAG+"getProgMangInfoInTempGroup","index = "+index+", result = "+result);
            // Reads from the group made by the last buildTempGroup call. Records whose valid field
            // is not 1 come back as null.
            if(result.valid != 1)
            {
                return null;
            }
            else
            {
                return result;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getProviderName(int provider)
    {
        try {
            String result = DTVService.getDTVProg().getProviderName(provider);
            Log.i(TAG+"getProviderName","provider = "+provider+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // String wrappers return an empty string on failure, not null.
        return "";
    }

    public int getFavProgNum(int fav)
    {
        try {
            int result = DTVService.getDTVProg().getFavProgNum(fav);
            Log.i(TAG+"getFavProgNum","fav = "+fav+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public String getFavName(int fav)
    {
        try {
            String result = DTVService.getDTVProg().getFavName(fav);
            Log.i(TAG+"getFavName","fav = "+fav+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }


    public int setFavName(int fav, String favname)
    {
        try {
            int result = DTVService.getDTVProg().setFavName(fav, favname);
            Log.i(TAG+"setFavName","fav = "+fav+", favname = "+favname+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public HProg_Struct_ProgInfo getFavProgInfo(int fav,int index)
    {
        try {
            HProg_Struct_ProgInfo result = DTVService.getDTVProg().getFavProgInfo(fav, index);
            Log.i(TAG+"getFavProgInfo","fav = "+fav+", index = "+index+"result = "+result);
            // Same validity rule, applied to entry index of favourite group fav.
            if(result.valid != 1)
            {
                return null;
            }
            else
            {
                return result;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int editFavProgList(int favType,int[] favlist,int store)
    {
        ArrayList<Integer> favProgIndexList = new ArrayList<Integer>();
        // favlist must be non-null, because the for-each loop dereferences it. Each int is boxed
        // into the list in its original order, since the remote method takes an
        // ArrayList<Integer>.
        for (int favProgIndex:favlist)
        {
            favProgIndexList.add(favProgIndex);
        }

        try {
            int result = DTVService.getDTVProg().editFavProgList(favType, favProgIndexList, store);
            Log.i(TAG+"editFavProgList","favType = "+favType+", favlist = "+favProgIndexList+", store = "+store+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int setProgShowNoType(int type)
    {
        try {
            int result = DTVService.getDTVProg().setProgShowNoType(type);
            Log.i(TAG+"setProgShowNoType","type = "+type+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public HProg_Struct_ProgBasicInfo getProgInfoByIndex(int index)
    {
        try {
            // Unlike the ProgInfo getters, this one returns the remote record without checking a
            // valid field.
            HProg_Struct_ProgBasicInfo result = DTVService.getDTVProg().getProgInfoByIndex(index);
            Log.i(TAG+"getProgInfoByIndex","index = "+index+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getTPNumBySat(int Sat)
    {
        try {
            int result = DTVService.getDTVProg().getTPNumBySat(Sat);
            Log.i(TAG+"getTPNumBySat","Sat = "+Sat+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // getSatTPInfo relies on this -1 to skip its loop when the call fails.
        return -1;
    }

    public int setTPInfo(int index,HProg_Struct_TP Tp)
    {
        try {
            int result = DTVService.getDTVProg().setTPInfo(index, Tp);
            Log.i(TAG+"setTPInfo","index = "+index+", Tp = "+Tp+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public HProg_Struct_TP getTPInfo(int index)
    {
        try {
            HProg_Struct_TP result = DTVService.getDTVProg().getTPInfo(index);
            Log.i(TAG+"getTPInfo","index = "+index+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public HProg_Struct_TP getTPInfoBySat(int sat,int index)
    {
        try {
            // index counts within the given satellite; the result is returned as-is, and
            // getSatTPInfo filters it.
            HProg_Struct_TP result = DTVService.getDTVProg().getTPInfoBySat(sat, index);
            Log.i(TAG+"getTPInfoBySat","sat = "+sat+", index = "+index+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int addTPInfo(HProg_Struct_TP Tp)
    {
        try {
            int result = DTVService.getDTVProg().addTPInfo(Tp);
            Log.i(TAG+"addTPInfo","Tp = "+Tp+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public int delTPInfo(int index)
    {
        try {
            int result = DTVService.getDTVProg().delTPInfo(index);
            Log.i(TAG+"delTPInfo","index = "+index+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int addSatInfo(HProg_Struct_SatInfo satinfo)
    {
        try {
            int result = DTVService.getDTVProg().addSatInfo(satinfo);
            Log.i(TAG+"addSatInfo","satinfo = "+satinfo+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int delSatInfo(int satindex)
    {
        try {
            int result = DTVService.getDTVProg().delSatInfo(satindex);
            Log.i(TAG+"delSatInfo","satindex = "+satindex+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getSatNum(int param)
    {
        try {
            int result = DTVService.getDTVProg().getSatNum(param);
            Log.i(TAG+"getSatNum","param = "+param+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public HProg_Struct_SatInfo getSatInfo(int Sat)
    {
        try {
            // getSatInfoList drops a null result from here.
            HProg_Struct_SatInfo result = DTVService.getDTVProg().getSatInfo(Sat);
            Log.i(TAG+"getSatInfo","Sat = "+Sat+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int setSatInfo(int Sat,HProg_Struct_SatInfo satinfo)
    {
        try {
            int result = DTVService.getDTVProg().setSatInfo(Sat, satinfo);
            Log.i(TAG+"setSatInfo","Sat = "+Sat+", satinfo = "+satinfo+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int[] getServicePID(int index)
    {
        try {
            ArrayList<Integer> pidList =DTVService.getDTVProg().getServicePID(index);
            // A null or empty remote list becomes a zero-length array, so callers get an array
            // back and never null.
            if(pidList==null || pidList.isEmpty())
            {
                return new int[0];
            }
            else
            {
                int [] arrs = new int[pidList.size()];
                for (int i = 0; i < pidList.size(); i++)
                {
                    // Each Integer is unboxed into the array in order, so element i of the remote
                    // list becomes arrs[i].
                    arrs[i] = pidList.get(i);
                }

                // Logging happens only on this path; an empty or failed lookup is not logged.
                Log.i(TAG+"getServicePID","index = "+index+", result = "+pidList);
                return arrs;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only after a RemoteException, and again yields a zero-length array.
        return new int[0];
    }

    public int setServicePID(int index,int vid,int aid,int prcid)
    {
        try {
            int result = DTVService.getDTVProg().setServicePID(index, vid, aid, prcid);
            Log.i(TAG+"setServicePID","index = "+index+", vid = "+vid+", aid = "+aid+", prcid = "+prcid+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int rebulitProgUI()
    {
        try {
            // Delegates to the remote method reBuild_ProgUI; the result is passed back unchanged.
            int result = DTVService.getDTVProg().reBuild_ProgUI();
            Log.i(TAG+"rebulitProgUI",", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public HProg_Struct_ProgBasicInfo getProgInfoOfServiceID(int serviceid, int tsid, int sat)
    {
        try {
            // The lookup is keyed by three values together: service id, transport stream id and
            // satellite.
            HProg_Struct_ProgBasicInfo result = DTVService.getDTVProg().getProgInfoOfServiceID(serviceid,tsid,sat);
            Log.i(TAG+"getProgInfoOfServiceID","serviceid = "+serviceid+", tsid = "+tsid+", sat = "+sat+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int saveProgEdit(int saveType,ArrayList<HProg_Struct_ProgEditInfo> progEditList)
    {
        try {
            // The list is forwarded as given. editGroupProgList screens out null and empty lists
            // before calling here.
            int result = DTVService.getDTVProg().saveProgEdit(saveType, progEditList);
            Log.i(TAG+"saveProgEdit","saveType = "+saveType+", progEditList = "+progEditList+", result = "+result);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
