/*
 * Checks the DTVManager singleton against the in-memory device: getInstance() initialises and
 * connects it, registers one service callback and starts a heartbeat, and destroy() undoes all of
 * that. Service messages reach app listeners only once the main looper runs, decoded per module
 * into CallbackListener calls. Custom emitters, an extra service listener and the CI+ log are
 * checked too, and two tests race registration changes against messages sent from another thread.
 */
package com.sw.dvblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.dvblib.msg.MsgEvent;
import com.sw.dvblib.msg.MsgModeEnum;
import com.sw.dvblib.msg.emitter.MsgEventEmitter;
import com.sw.dvblib.msg.listener.CallbackListenerAdapter;

import dtvservice.DTVDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import vendor.konka.hardware.dtvmanager.V1_0.HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVManagerCallback;

@RunWith(RobolectricTestRunner.class)
public class DTVManagerTest {

    private DTVDevice device;
    private DTVManager manager;
    private final Recorder recorder = new Recorder();

    /** An app's listener that writes down what reaches it. */
    static class Recorder extends CallbackListenerAdapter {
        /**
         * Each override records its arguments in call order, so the expected strings show how the
         * manager split the message parameters.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void TIME_onTimeToPlay(int listKind, int eventIdx, int sat, int freq, int sym, int qam) {
            calls.add("timeToPlay " + listKind + " " + eventIdx + " " + sat + " " + freq + " " + sym + " " + qam);
        }

        @Override
        public void PLAYER_onNoSignal(int msgCode, int sat, int freq) {
            calls.add("noSignal " + msgCode + " " + sat + " " + freq);
        }

        @Override
        public void PLAYER_onUSBCompleted() {
            calls.add("usbCompleted");
        }

        @Override
        public void PVR_onPvrPlayModule(int msgCode, int sat, int freq, int sym, int qam) {
            calls.add("pvr " + msgCode + " " + sat + " " + freq + " " + sym + " " + qam);
        }

        @Override
        public void EPG_onPfInfoReady(int msgCode, int progNo1, int progNo2) {
            calls.add("pfReady " + msgCode + " " + progNo1 + " " + progNo2);
        }

        @Override
        public void SEARCH_onOneTSOk(int msgCode, int di, int seq, int TvCount, int RadioCount, int DataCount, int plp) {
            calls.add("oneTsOk " + msgCode + " " + di + " " + seq + " " + TvCount + " " + RadioCount + " " + DataCount + " " + plp);
        }

        @Override
        public void SEARCH_onBlindScanProgress(int i) {
            calls.add("blindScan " + i);
        }
    }

    @Before
    public void setUp() {
        device = DTVDevice.start();
        manager = DTVManager.getInstance();
    }

    @After
    public void tearDown() {
        // One test destroys the manager itself and nulls the field, so it is not destroyed twice.
        if (manager != null) {
            manager.destroy();
        }
    }

    private void send(MsgModeEnum from, int p0, int p1, int p2, int p3, int p4) throws Exception {
        // From_M is the module's enum ordinal; idling the main looper runs the delivery queued
        // there before the caller asserts.
        device.send(from.ordinal(), p0, p1, p2, p3, p4);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends service messages from another thread, as the binder does, while the app repeats appStep. */
    private Throwable raceWithServiceMessages(Runnable appStep) throws Exception {
        // Holds any throwable from the sending thread; null back means all 5000 sends finished
        // without one.
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread binder = new Thread(() -> {
            try {
                for (int i = 0; i < 5000; i++) {
                    device.send(MsgModeEnum.MODE_OSD.ordinal(), 0, 0, 0, 0, 0);
                }
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        binder.start();
        // appStep repeats for as long as the sender runs, so registration changes overlap the
        // incoming messages.
        while (binder.isAlive()) {
            appStep.run();
        }
        binder.join();
        return thrown.get();
    }

    @Test
    public void startConnectsRegistersAndBeatsUntilDisabled() throws Exception {
        assertTrue(device.initialised);
        assertEquals(1, device.connectedId);
        // getInstance() has already initialised the device, connected with id 1, logged reconnect
        // flags 1 then 0 and registered one callback.
        assertEquals(Arrays.asList(1, 0), device.reconnectFlags);
        assertEquals(1, device.callbacks.size());

        assertSame(manager, DTVManager.getInstance());
        manager.connect();
        manager.reconnect();
        // connect() and reconnect() together append 0, 1, 0 to the flags.
        assertEquals(Arrays.asList(1, 0, 0, 1, 0), device.reconnectFlags);

        // Heartbeats arrive without the main looper being idled, so the test polls with sleeps for
        // up to 3 s.
        long end = System.currentTimeMillis() + 3000;
        while (device.heartbeats.get() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(device.heartbeats.get() >= 2);

        manager.setHeartbeatEnable(0);
        // 500 ms lets a beat already under way land; the count must then stay put for 900 ms.
        Thread.sleep(500);
        int beats = device.heartbeats.get();
        Thread.sleep(900);
        assertEquals(beats, device.heartbeats.get());
    }

    @Test
    public void destroyEndsModulesDropsMessagesAndReleases() throws Exception {
        DTVProg prog = DTVProg.getInstance();
        manager.registerMsgEvent(1).registerCallbackListener(recorder);
        // The message stays queued until the looper runs; destroy() before the idle must drop it.
        device.send(MsgModeEnum.MODE_USB.ordinal(), 4, 0, 0, 0, 0);

        manager.destroy();
        manager = null;
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(recorder.calls.isEmpty());
        // destroy() also ends the modules, so DTVProg.getInstance() then builds a new instance.
        assertNotSame(prog, DTVProg.getInstance());
        assertTrue(device.callbacks.isEmpty());
        assertEquals(0, device.connectedId);
        assertFalse(device.initialised);
        int beats = device.heartbeats.get();
        Thread.sleep(900);
        assertEquals(beats, device.heartbeats.get());
    }

    @Test
    public void eachModuleMessageReachesListenerDecodedUntilUnregistered() throws Exception {
        // Listeners hang off MsgEvent registrations keyed by the given id.
        MsgEvent event = manager.registerMsgEvent(7);
        event.registerCallbackListener(recorder);

        // For AVPLAY, p1 to p3 become msgCode, sat and freq; PVR passes p0 to p4 through in order.
        send(MsgModeEnum.MODE_AVPLAY, 5, 11, 2, 12000, 0);
        send(MsgModeEnum.MODE_EPG, 1, 0, 3, 4, 0);
        send(MsgModeEnum.MODE_PVRPLAYMODULE, 2, 1, 11500, 27500, 3);
        // Search packs two values per int, high half first: (2 << 16) | 1 gives di 2 and plp 1,
        // and (45000 << 16) | 2 overflows to a negative int yet yields RadioCount 45000, so the
        // high half is read without sign.
        send(MsgModeEnum.MODE_SEARCH, 0, 9, (2 << 16) | 1, (3 << 16) | 11720, (45000 << 16) | 2);
        // Timer: p1 is listKind, p2 eventIdx, p3 packs sat 2 and freq 1001, p4 packs sym 40000 and
        // qam 512.
        send(MsgModeEnum.MODE_TIMER, 3, 1, 6, (2 << 16) | 1001, (40000 << 16) | 512);
        send(MsgModeEnum.MODE_TUNER, 2, 40, 0, 0, 0);
        send(MsgModeEnum.MODE_USB, 4, 0, 0, 0, 0);
        assertEquals(Arrays.asList(
                "noSignal 11 2 12000",
                "pfReady 0 3 4",
                "pvr 2 1 11500 27500 3",
                "oneTsOk 9 2 3 11720 45000 2 1",
                "timeToPlay 1 6 2 1001 40000 512",
                "blindScan 40",
                "usbCompleted"), recorder.calls);

        // After removeMsgEvent, and for a registration dropped by unregisterMsgEvent, nothing more
        // is delivered, so the count stays at 7.
        manager.removeMsgEvent(7, event);
        send(MsgModeEnum.MODE_USB, 4, 0, 0, 0, 0);
        manager.registerMsgEvent(8).registerCallbackListener(recorder);
        manager.unregisterMsgEvent(8);
        send(MsgModeEnum.MODE_USB, 4, 0, 0, 0, 0);
        assertEquals(7, recorder.calls.size());

        // Registering and unregistering while the other thread sends must not make that thread
        // throw.
        assertNull(raceWithServiceMessages(() -> {
            manager.registerMsgEvent(9);
            manager.unregisterMsgEvent(9);
        }));
    }

    @Test
    public void customEmitterGetsEveryMessageUntilRemoved() throws Exception {
        List<Integer> seen = new ArrayList<>();
        MsgEventEmitter emitter = (model, listener) -> seen.add(model.p1);
        manager.registerMsgEvent(1).registerCallbackListener(recorder);

        // Ids of built-in modules are refused with -1; a free id such as 100 is accepted.
        assertEquals(-1, manager.addEmitter(MsgModeEnum.MODE_EPG.ordinal(), emitter));
        assertEquals(0, manager.addEmitter(100, emitter));
        // The emitter at 100 also receives the OSD message: custom emitters see every message,
        // whatever its module.
        send(MsgModeEnum.MODE_OSD, 0, 42, 0, 0, 0);
        assertEquals(Arrays.asList(42), seen);

        // removeEmitter answers null for a built-in module or an id with no emitter, else the
        // removed emitter.
        assertNull(manager.removeEmitter(MsgModeEnum.MODE_EPG.ordinal()));
        assertNull(manager.removeEmitter(101));
        assertSame(emitter, manager.removeEmitter(100));
        send(MsgModeEnum.MODE_OSD, 0, 43, 0, 0, 0);
        assertEquals(Arrays.asList(42), seen);

        // The emitter at 101 stays registered during the race, so messages pass through an emitter
        // while 100 is added and removed.
        manager.addEmitter(101, emitter);
        assertNull(raceWithServiceMessages(() -> {
            manager.addEmitter(100, emitter);
            manager.removeEmitter(100);
        }));
        manager.removeEmitter(101);
    }

    @Test
    public void extraServiceListenerDeliversToo() throws Exception {
        manager.registerMsgEvent(1).registerCallbackListener(recorder);
        DTVManager.DTVListener extra = new DTVManager.DTVListener(manager);

        // The extra listener registers a second device callback, so each message reaches the
        // recorder twice: one send makes 2 calls, and after unregistering one send adds just one.
        manager.registerMsgCallbackListener(extra);
        assertEquals(2, device.callbacks.size());
        send(MsgModeEnum.MODE_USB, 4, 0, 0, 0, 0);
        assertEquals(2, recorder.calls.size());

        manager.unregisterMsgCallbackListener(extra);
        send(MsgModeEnum.MODE_USB, 4, 0, 0, 0, 0);
        assertEquals(3, recorder.calls.size());
    }

    @Test
    public void ciPlusCallIsLogged() throws Exception {
        HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION caInfo = new HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION();
        caInfo.stCAInfo.ui32Handle = 3;
        caInfo.stCAInfo.ui32NumberOfCASystemID = 2;
        // 0x0b00 and 0x1702 are logged in decimal as 2816 and 5890.
        caInfo.stCAInfo.pui16CaSystemID.add((short) 0x0b00);
        caInfo.stCAInfo.pui16CaSystemID.add((short) 0x1702);
        IDTVManagerCallback cb = device.callbacks.get(0);

        cb.DTVCIP_MsgCB_CAInfo(1, caInfo);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("framework_DTVManager_DTVCIP_MsgCB_CAInfo")) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("eFlag=1, ui32Handle=3, ui32NumberOfCASystemID=2", "size=2",
                "ID0=2816", "ID1=5890"), logged);
    }
}
