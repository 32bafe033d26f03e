/*
 * Wraps a remote DTV service as a process-wide singleton. Construction touches each feature
 * module's singleton, initialises and connects to the service under a fixed id, registers a binder
 * callback and starts a periodic heartbeat. Service messages arrive on DTVListener, which copies
 * their five int parameters into a Bundle and posts them to every MsgEventHandler registered by
 * callback id: once for the source module and once per custom emitter key. The handler map is
 * shared between callers that register events and the binder thread that dispatches them, and the
 * heartbeat flag is shared with the timer thread. destroy tears this down and clears the
 * singleton, so the next getInstance rebuilds it.
 */
package com.sw.dvblib;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.sw.dvblib.msg.EmitterLoader;
import com.sw.dvblib.msg.MsgEvent;
import com.sw.dvblib.msg.MsgEventHandler;
import com.sw.dvblib.msg.emitter.MsgEventEmitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import vendor.konka.hardware.dtvmanager.V1_0.HCIP2HOST_CC_EVENT_STRUCT;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2CIP_HOST_CNTRY_LANG_PARAMS_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_APPLI_MMI_PARAMS_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_APPL_INFO_PARAMS_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_CAM_UPGRADE_PARAMS_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_CC_COMMAND_REPLY_PARAM_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_HIGH_MMI_PARAMS_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_HOST_CTRL_PARAMS_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_LSC_NFTN_PARAM_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_OPTR_PROF_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_CC_EVENT_HELPER_STRUCT;
import vendor.konka.hardware.dtvmanager.V1_0.HCIP_QUERY_DATE_TIME_INFO_STRUCT;
import vendor.konka.hardware.dtvmanager.V1_0.HMsg_Struct;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVManagerCallback;

public class DTVManager {

    private static final String TAG = "framework_DTVManager_";

    private static final String FRAMEWORK_VERSION = "2019-10-17";

    /**
     * Volatile is needed for the double-checked locking in getInstance; without it another thread
     * could see a non-null reference to a partly constructed manager.
     */
    private static volatile DTVManager INSTANCE = null;

    /**
     * Fixed client id sent with every connect, disConnect and heartBeat call to the service.
     */
    private static final int DTV_ID = 1;

    /**
     * Keyed by callback id, each value being the handler that holds that caller's MsgEvents.
     * Synchronized because the binder thread reads it while app threads register and remove;
     * LinkedHashMap keeps dispatch in first-registration order.
     */
    private Map<Integer, MsgEventHandler> mMsgEventHandlerMaps;

    private DTVListener mMsgCallbackListener;

    private Timer mHeartBeatTimer;

    /**
     * Read by the timer thread on each tick and written by setHeartbeatEnable; volatile so a
     * change is seen on the next tick. Any non-zero value means send.
     */
    private volatile int mHeartBeatEnable = 1;

    private DTVManager() {

        mMsgEventHandlerMaps = Collections.synchronizedMap(new LinkedHashMap<>());

        Log.i("framework", "<<<<<<<<<<<<<< " + FRAMEWORK_VERSION + " >>>>>>>>>>>>>>");

        // Touches each module singleton so all of them exist before the service is initialised and
        // connected below.
        DTVBooking.getInstance();
        DTVCIPlus.getInstance();
        DTVCommon.getInstance();
        DTVEPG.getInstance();
        DTVFactoryTest.getInstance();
        DTVPlayer.getInstance();
        DTVProg.getInstance();
        DTVPVR.getInstance();
        DTVSearch.getInstance();
        DTVSetting.getInstance();

        // Runs init, then connect with DTV_ID (1) as the reconnect flag, then registers the
        // callback and finally starts the heartbeat.
        init();
        connect(DTV_ID);
        registerMsgCallbackListener();
        startHeartBeatTimer();
    }

    /**
     * The unlocked first test keeps later calls lock-free, and the second test inside the lock
     * stops two threads from both constructing.
     */
    public static DTVManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DTVManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DTVManager();
                }
            }
        }

        // Runs on every call, including the first one right after construction, so the service
        // receives a connect with flag 0 each time a caller fetches the manager.
        INSTANCE.reconnect();

        return INSTANCE;
    }

    /**
     * Destroys the modules, clears pending handler messages, unregisters the binder callback,
     * stops the heartbeat, disconnects and releases the service. Clearing INSTANCE last makes the
     * next getInstance construct a fresh manager and repeat init and connect.
     */
    public void destroy() {
        DTVBooking.getInstance().destroy();
        DTVCIPlus.getInstance().destroy();
        DTVCommon.getInstance().destroy();
        DTVEPG.getInstance().destroy();
        DTVFactoryTest.getInstance().destroy();
        DTVPlayer.getInstance().destroy();
        DTVProg.getInstance().destroy();
        DTVPVR.getInstance().destroy();
        DTVSearch.getInstance().destroy();
        DTVSetting.getInstance().destroy();

        // Drops messages already queued on the handlers before the callback is unregistered and
        // the connection closed.
        removeMessages();
        unregisterMsgCallbackListener();
        heartBeatTimerDestroy();
        disconnect();
        release();

        INSTANCE = null;
    }

    /**
     * Kept in a field because unregistration must pass the same binder object.
     */
    private void registerMsgCallbackListener() {
        mMsgCallbackListener = new DTVListener(DTVManager.this);
        registerMsgCallbackListener(mMsgCallbackListener);
    }

    public void registerMsgCallbackListener(DTVListener listener) {
        registerDTVEventListener(listener);
    }

    private void unregisterMsgCallbackListener() {
        unregisterMsgCallbackListener(mMsgCallbackListener);
    }

    public void unregisterMsgCallbackListener(DTVListener listener) {
        unRegisterDTVEventListener(listener);
    }

    /**
     * removeCallbacksAndMessages(null) removes every pending message and callback from each
     * handler. The handlers and their MsgEvents stay in the map.
     */
    private void removeMessages() {
        for (MsgEventHandler eventHandler : mMsgEventHandlerMaps.values()) {
            eventHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Zero pauses heartbeats and any other value resumes them; the timer keeps ticking either way.
     */
    public void setHeartbeatEnable(int enable) {
        mHeartBeatEnable = enable;

        return;
    }

    /**
     * Same call the constructor makes: passes DTV_ID (1) as the reconnect flag and returns the
     * service result, or -1 if the remote call throws.
     */
    public int connect() {
        return connect(DTV_ID);
    }

    /**
     * Passes 0 as the flag, unlike connect(); the service id is still DTV_ID.
     */
    public int reconnect() {
        return connect(0);
    }

    /**
     * Callers that share a callback id share one handler, and each call adds a new MsgEvent to it.
     * Registering twice with id 5 therefore leaves two distinct MsgEvents on the same handler. A
     * new handler is bound to the main looper, so messages posted to it are handled on the main
     * thread.
     */
    public MsgEvent registerMsgEvent(int callbackId) {
        MsgEventHandler msgEventHandler = mMsgEventHandlerMaps.get(callbackId);
        if (msgEventHandler == null) {
            msgEventHandler = new MsgEventHandler(Looper.getMainLooper());
        }
        MsgEvent msgEvent = new MsgEvent();
        msgEventHandler.putMsgEvent(msgEvent);
        // Put runs even when the handler already existed. A new key joins the end of the dispatch
        // order.
        mMsgEventHandlerMaps.put(callbackId, msgEventHandler);

        return msgEvent;
    }

    /**
     * Removes every MsgEvent for that id and then the handler itself, so the id stops receiving
     * service messages. An unknown id does nothing.
     */
    public void unregisterMsgEvent(int callbackId) {
        MsgEventHandler msgEventHandler = mMsgEventHandlerMaps.get(callbackId);
        if (msgEventHandler != null) {
            msgEventHandler.removeAllMsgEvent();
            mMsgEventHandlerMaps.remove(callbackId);
        }

        return;
    }

    /**
     * Removes one MsgEvent but keeps the handler mapped even if it is now empty, so the binder
     * callback still posts messages to it.
     */
    public void removeMsgEvent(int callbackId, MsgEvent msgEvent) {
        MsgEventHandler msgEventHandler = mMsgEventHandlerMaps.get(callbackId);
        if (msgEventHandler != null) {
            msgEventHandler.removeMsgEvent(msgEvent);
            mMsgEventHandlerMaps.put(callbackId, msgEventHandler);
        }

        return;
    }

    /**
     * Both emitter methods delegate to the EmitterLoader singleton and return its result
     * unchanged.
     */
    public int addEmitter(int emitterKey, MsgEventEmitter emitter) {
        return EmitterLoader.getInstance().addEmitter(emitterKey, emitter);
    }

    public MsgEventEmitter removeEmitter(int emitterKey) {
        return EmitterLoader.getInstance().removeEmitter(emitterKey);
    }

    /**
     * Binder callback registered with the service. It holds the manager only through a
     * WeakReference, so this stub does not by itself keep the manager reachable.
     */
    public static class DTVListener extends IDTVManagerCallback.Stub {

        private WeakReference<DTVManager> weakReference;

        public DTVListener(DTVManager swdvb) {
            weakReference = new WeakReference<DTVManager>(swdvb);
        }

        /**
         * Runs on a binder thread. Snapshots the emitter keys and the handlers first, so
         * registrations made during dispatch affect only later messages. Each handler gets a
         * message with what 0, arg1 From_M and arg2 To_M, then one message per emitter key with
         * arg1 replaced by the key. With 2 handlers and 3 keys that makes 2 × (1 + 3) = 8
         * messages.
         */
        @Override
        public void DTVMsgCallback(HMsg_Struct msg) throws RemoteException {

            if (weakReference.get() != null) {
                List<Integer> emitterKeySet = new ArrayList<>(
                        EmitterLoader.getInstance().getCustomEmitterMap().keySet());
                for (MsgEventHandler eventHandler : new ArrayList<>(weakReference.get().mMsgEventHandlerMaps.values())) {
                    // One Bundle per handler is attached to all of that handler's messages, so a
                    // receiver that changes it changes what the handler's later messages carry.
                    Bundle b = new Bundle();
                    b.putInt("param0", msg.param0);
                    b.putInt("param1", msg.param1);
                    b.putInt("param2", msg.param2);
                    b.putInt("param3", msg.param3);
                    b.putInt("param4", msg.param4);
                    Message message = eventHandler.obtainMessage(0, msg.From_M, msg.To_M);
                    message.setData(b);
                    eventHandler.sendMessage(message);
                    for (Integer emitterKey : emitterKeySet) {
                        message = eventHandler.obtainMessage(0, emitterKey, msg.To_M);
                        message.setData(b);
                        eventHandler.sendMessage(message);
                    }
                }
            }
        }

        /**
         * These CI Plus callbacks only log their payloads; none of them posts anything to the
         * handlers.
         */
        @Override
        public void DTVCIP_MsgCB_HighMMI(int eFlag,
                HCIP_2HOST_HIGH_MMI_PARAMS_UNION highMMI_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_HighMMI",
                    "eFlag=" + eFlag + ", stMenuorListInfo=" + highMMI_CIP2HostUnion.stMenuorListInfo +
                            ", stEnqInfo=" + highMMI_CIP2HostUnion.stEnqInfo + ", ui32HighMMIHandle=" +
                            highMMI_CIP2HostUnion.ui32HighMMIHandle);
        }

        @Override
        public void DTVCIP_MsgCB_ApplInfo(int eFlag,
                HCIP_2HOST_APPL_INFO_PARAMS_UNION applInfo_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_ApplInfo",
                    "eFlag=" + eFlag + ", applType=" + applInfo_CIP2HostUnion.appInfo.applType +
                            ", applManuf=" + applInfo_CIP2HostUnion.appInfo.applManuf +
                            ", manufCode=" + applInfo_CIP2HostUnion.appInfo.manufCode +
                            ", menuStr=" + applInfo_CIP2HostUnion.appInfo.menuStr +
                            ", uhandle=" + applInfo_CIP2HostUnion.appInfo.uhandle);
        }

        @Override
        public void DTVCIP_MsgCB_AMMI(int eFlag, HCIP_2HOST_APPLI_MMI_PARAMS_UNION ammi_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_AMMI",
                    "eFlag=" + eFlag + ", ui8DomainLength=" + ammi_CIP2HostUnion.stStartReq.ui8DomainLength +
                            ", ui8ObjectLength=" + ammi_CIP2HostUnion.stStartReq.ui8ObjectLength +
                            ", ui16Reserved=" + ammi_CIP2HostUnion.stStartReq.ui16Reserved +
                            ", pui8Domain=" + ammi_CIP2HostUnion.stStartReq.pui8Domain +
                            ", pui8Object=" + ammi_CIP2HostUnion.stStartReq.pui8Object);
        }

        @Override
        public void DTVCIP_MsgCB_CAInfo(int eFlag, HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION caInfo_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_CAInfo",
                    "eFlag=" + eFlag + ", ui32Handle=" + caInfo_CIP2HostUnion.stCAInfo.ui32Handle +
                            ", ui32NumberOfCASystemID=" + caInfo_CIP2HostUnion.stCAInfo.ui32NumberOfCASystemID);

            // Loops over the list's actual size rather than ui32NumberOfCASystemID, so logging
            // stays in bounds if the two disagree.
            int size = caInfo_CIP2HostUnion.stCAInfo.pui16CaSystemID.size();
            Log.i(TAG + "DTVCIP_MsgCB_CAInfo", "size=" + size);

            for (int i = 0; i < size; i++) {
                Log.i(TAG + "DTVCIP_MsgCB_CAInfo", "ID" + i + "=" + caInfo_CIP2HostUnion.stCAInfo.pui16CaSystemID.get(i));
            }
        }

        @Override
        public void DTVCIP_MsgCB_CAMUpg(int eFlag, HCIP_2HOST_CAM_UPGRADE_PARAMS_UNION camUpg_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_CAMUpg",
                    "eFlag=" + eFlag + " ui32DwnldProgsStatus=" + camUpg_CIP2HostUnion.stCAMUpgPrgssRequest.ui32DwnldProgsStatus);
        }

        @Override
        public void DTVCIP_MsgCB_CC_COMRPY(int eFlag,
                HCIP_2HOST_CC_COMMAND_REPLY_PARAM_UNION cc_com_CIP2HostUnion,
                HCIP_CC_EVENT_HELPER_STRUCT cc_com_CIP2HostHelperStruct)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_CC_COMRPY", "eFlag=" + eFlag);
        }

        @Override
        public void DTVCIP_MsgCB_CC_EventNotify(int eFlag,
                HCIP2HOST_CC_EVENT_STRUCT cc_event_CIP2HostStruct,
                HCIP_CC_EVENT_HELPER_STRUCT cc_event_CIP2HostHelperStruct)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_CC_EventNotify", "eFlag=" +eFlag);
        }

        @Override
        public void DTVCIP_MsgCB_DateTime(HCIP_QUERY_DATE_TIME_INFO_STRUCT dateTime_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_DateTime", "ui16LocalOffset=" +
                    dateTime_CIP2HostUnion.ui16LocalOffset + " ui8Reserved=" + dateTime_CIP2HostUnion.ui8Reserved);

            // Logs each byte of the UTC time array on its own line, indexed from 0.
            int size = dateTime_CIP2HostUnion.aui8UTCTime.length;
            for (int i=0;i<size;i++) {
                Log.i(TAG + "DTVCIP_MsgCB_DateTime", "ID" + i + "=" + dateTime_CIP2HostUnion.aui8UTCTime[i]);
            }
        }

        @Override
        public void DTVCIP_MsgCB_HstCntrl(int eFlag,
                HCIP_2HOST_HOST_CTRL_PARAMS_UNION HstCntrl_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "eFlag=" + eFlag + " ui16NetworkId="
                    + HstCntrl_CIP2HostUnion.stTuneparams.ui16NetworkId);

            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "ui16OriginalNwId=" + HstCntrl_CIP2HostUnion.stTuneparams.ui16OriginalNwId);
            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "ui16TranportStreamId=" + HstCntrl_CIP2HostUnion.stTuneparams.ui16TranportStreamId);
            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "ui16ServiceId=" + HstCntrl_CIP2HostUnion.stTuneparams.ui16ServiceId);
            // Requires at least two entries in aui8Reserved; fewer throws
            // ArrayIndexOutOfBoundsException on the binder thread.
            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "aui8Reserved[0]=" + HstCntrl_CIP2HostUnion.stTuneparams.aui8Reserved[0]);
            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "aui8Reserved[1]=" + HstCntrl_CIP2HostUnion.stTuneparams.aui8Reserved[1]);
        }

        @Override
        public void DTVCIP_MsgCB_HstCntryLang(int eFlag,
                HCIP_2CIP_HOST_CNTRY_LANG_PARAMS_UNION HstCtryLang_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_HstCntrl", "eFlag=" +eFlag + " ui32ISO3166_CountryCode=" +
                    HstCtryLang_CIP2HostUnion.stHstCntry.ui32ISO3166_CountryCode);
        }

        @Override
        public void DTVCIP_MsgCB_OprProfile(int eFlag,
                HCIP_2HOST_OPTR_PROF_UNION profile_Host2CIPUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_OprProfile", "eFlag" + eFlag + ", aubi3InfoVersion" +
                    profile_Host2CIPUnion.stOperatorStatus.aubi3InfoVersion +
                    ", aubi5NitVersion" + profile_Host2CIPUnion.stOperatorStatus.aubi5NitVersion +
                    ", aubi2ProfileType" + profile_Host2CIPUnion.stOperatorStatus.aubi2ProfileType);
        }

        @Override
        public void DTVCIP_MsgCB_LSC(int eFlag, HCIP_2HOST_LSC_NFTN_PARAM_UNION lsc_CIP2HostUnion)
                throws RemoteException {

            Log.i(TAG + "DTVCIP_MsgCB_LSC", "eFlag" + eFlag +", ui32Hdl  " +
                    lsc_CIP2HostUnion.stSend.ui32Hdl + ",i32Size  " +
                    lsc_CIP2HostUnion.stSend.i32Size + ",i32TXid  " +
                    lsc_CIP2HostUnion.stSend.i32TXid);
        }
    }

    /**
     * An inner class so that run can read mHeartBeatEnable and call heartbeat on the enclosing
     * manager. It runs on the Timer's own background thread.
     */
    private class HeartBeatTimerTask extends TimerTask {

        @Override
        public void run() {

            // Checked on each tick, so disabling skips the calls without cancelling the timer.
            if (mHeartBeatEnable != 0) {
                heartbeat();
            }
        }
    }

    private void startHeartBeatTimer() {
        if (mHeartBeatTimer == null) {
            // The null check stops a second start from creating a second timer. The first
            // heartbeat fires immediately, with a delay of 0.
            mHeartBeatTimer = new Timer();
            // send a heartbeat to the service every 400 ms
            mHeartBeatTimer.schedule(new HeartBeatTimerTask(), 0L, 400L);
        }
    }

    /**
     * cancel stops future runs, purge drops the cancelled task, and nulling the field lets
     * startHeartBeatTimer create a new timer later.
     */
    private void heartBeatTimerDestroy() {
        if (mHeartBeatTimer != null) {
            mHeartBeatTimer.cancel();
            mHeartBeatTimer.purge();
            mHeartBeatTimer = null;
        }
    }

    /**
     * This helper and those below each wrap one remote service call. A RemoteException is printed
     * and swallowed, so callers never see it.
     */
    private static void registerDTVEventListener(IDTVManagerCallback cb) {

        try {
            DTVService.getService().registerEventListener(cb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private static void unRegisterDTVEventListener(IDTVManagerCallback cb) {

        try {
            DTVService.getService().unRegisterEventListener(cb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the service's result, or -1 when the remote call throws.
     */
    private int init() {

        try {
            return DTVService.getService().init();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    private void release() {

        try {
            DTVService.getService().release();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is the reconnect flag, passed through unchanged; the service id sent is
     * DTV_ID. Logs and returns the result, or returns -1 if the call throws.
     */
    private int connect(int reconnect) {

        try {
            int result = DTVService.getService().connect(DTV_ID, reconnect);
            Log.i(TAG + "connect", "result = " + result);

            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    private void disconnect() {

        try {
            DTVService.getService().disConnect(DTV_ID);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the timer thread every 400 ms while enabled. A failure is only printed, and the
     * next tick tries again.
     */
    private void heartbeat() {

        try {
            DTVService.getService().heartBeat(DTV_ID);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
