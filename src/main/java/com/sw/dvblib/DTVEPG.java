/*
 * Gives access to electronic program guide data through a remote DTV EPG service, reached with
 * DTVService.getDTVEPG() on each call. Every wrapper logs its arguments and result and turns a
 * RemoteException into -1 or null, so callers must check for those values.
 * getEpgEventListByDayIndex combines these wrappers: it takes the current program and the native
 * time, walks that service's event chain from its header index, then filters the events by day.
 */
package com.sw.dvblib;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import vendor.konka.hardware.dtvmanager.V1_0.HCommon_Struct_MDJ;
import vendor.konka.hardware.dtvmanager.V1_0.HEPG_Struct_Event;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;

public class DTVEPG {
    private final static String TAG = "framework_DTVEPG_";
    //region 获取实例
    private static volatile DTVEPG INSTANCE = null;
    private DTVEPG() {
    }
    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock makes sure only one instance is created.
     */
    public static DTVEPG getInstance() {
        if(INSTANCE == null) {
            synchronized(DTVEPG.class) {
                if(INSTANCE == null) {
                    INSTANCE = new DTVEPG();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the shared reference, so the next getInstance builds a fresh object; references
     * callers already hold keep working.
     */
    public void destroy(){
        INSTANCE = null;
    }

    /**
     * Returns null if there is no current program or no native time, and otherwise a list that may
     * be empty.
     */
    public ArrayList<HEPG_Struct_Event> getEpgEventListByDayIndex(int dayindex){//0 表示当前天， 1 表示第二天 -1 表示昨天 依次类推
        //获取当前频道节目
        HProg_Struct_ProgInfo progInfo = DTVProg.getInstance().getCurrProgMangInfo();
        if(progInfo == null)
            return null;
        //获取系统时间
        HCommon_Struct_MDJ date = DTVCommon.getInstance().getNativeMjdTime();
        if(date == null)
            return null;
        // All of the service's events are collected first, because day filtering needs each
        // event's date and the chain cannot be searched by date.
        ArrayList<HEPG_Struct_Event> serviceEvents = new ArrayList<>();
        //获取当前节目所有事件
        int eventid = getEventHeaderOfServID(progInfo.Sat, progInfo.TsID, progInfo.ServID);
        // The chain ends when the next index is zero or negative, or when the service returns
        // null, which covers the -1 that the wrappers return on a remote error.
        while (eventid>0){
            HEPG_Struct_Event event = getNextEventOfService(eventid);
            if(event == null)
                break;
            serviceEvents.add(event);
            eventid = event.sNextveit_index;
        }

        ArrayList<HEPG_Struct_Event> dayEvents = new ArrayList<>();
        // This is true only when dayindex is 0, since adding any other value changes the sum.
        boolean today = (date.date==date.date+dayindex);
        for(HEPG_Struct_Event event:serviceEvents){
            if(today){
                // For today, events are kept only if their start plus duration is not before the
                // current time, so finished programs drop out. With a time of 100, an event
                // starting at 40 that lasts 50 ends at 90 and is skipped; one lasting 60 ends at
                // 100 and is kept.
                if(event.utcStartData==date.date && (event.utcStartTime+event.DurSeconds)>=date.time){
                    dayEvents.add(event);
                }
            }else {
                // Other days keep every event whose start date equals the current date plus
                // dayindex: with date 500 and dayindex -1, only events dated 499 remain, whatever
                // their time.
                if(event.utcStartData==date.date+dayindex){
                    dayEvents.add(event);
                }
            }
        }
        return dayEvents;
    }

    public int sentDataReq (int Sat,int TsID, int ServID)
    {
        try {
            int result = DTVService.getDTVEPG().sentDataReq(Sat,TsID,ServID);
            Log.i(TAG+ "sentDataReq","sat = "+ String.valueOf(Sat)+ ", tsid = " + String.valueOf(TsID)+ ", serviceid = " +String.valueOf(ServID)+ ", result = " + String.valueOf(result));

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public int setLanguage(String lan3Byte)
    {
        try {
            int result = DTVService.getDTVEPG().setLanguage(lan3Byte);
            Log.i(TAG+ "setLanguage","language = "+ lan3Byte+ ", result = " + String.valueOf(result));

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getEventNumOfServID(int Sat, int TsID, int ServID)
    {
        try {
            int result = DTVService.getDTVEPG().getEventNumOfServID(Sat, TsID, ServID);
            Log.i(TAG+ "getEventNumOfServID","sat = "+ String.valueOf(Sat)+ ", tsid = " + String.valueOf(TsID)+ ", serviceid = " +String.valueOf(ServID)+ ", result = " + String.valueOf(result));

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public int getEventHeaderOfServID(int Sat, int TsID, int ServID)
    {
        try {
            int result = DTVService.getDTVEPG().getEventHeaderOfServID(Sat, TsID, ServID);
            Log.i(TAG+ "getEventHeaderOfServID","sat = "+ String.valueOf(Sat)+ ", tsid = " + String.valueOf(TsID)+ ", serviceid = " +String.valueOf(ServID)+ ", result = " + String.valueOf(result));

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public HEPG_Struct_Event getNextEventOfService(int EvetID)
    {
        try {
            HEPG_Struct_Event result = DTVService.getDTVEPG().getNextEventOfService(EvetID);
            Log.i(TAG+ "getNextEventOfService","index = "+ String.valueOf(EvetID)+", result = " + result);

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public HEPG_Struct_Event getPFEventOfServID(int Sat, int TsID, int ServID, int PNFlag)//0当前，1第二
    {
        // Flags other than 0 and 1 are rejected here, before any remote call is made.
        if (PNFlag !=0 && PNFlag !=1) return null;
        try {
            HEPG_Struct_Event result = DTVService.getDTVEPG().getPFEventOfServID(Sat, TsID, ServID, PNFlag);
            Log.i(TAG+ "getPFEventOfServID","sat = "+ String.valueOf(Sat)+", tsid = " + String.valueOf(TsID)+", serviceid = " +String.valueOf(ServID)+", index = "+ String.valueOf(PNFlag)+", result = " + result);

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * EventIdx is passed to the service unchanged.
     */
    public HEPG_Struct_Event getEventOfServID(int Sat, int TsID, int ServID, int  EventIdx){

        try {
            HEPG_Struct_Event result = DTVService.getDTVEPG().getEventOfServID(Sat, TsID, ServID, EventIdx);
            Log.i(TAG+ "getEventOfServID","sat = "+ String.valueOf(Sat)+", tsid = " + String.valueOf(TsID)+", serviceid = " +String.valueOf(ServID)+ "eventid" + String.valueOf(EventIdx) +", result = " + result);

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
