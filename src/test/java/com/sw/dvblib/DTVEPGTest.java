/*
 * Checks DTVEPG against the in-memory device. setUp scans channels so "One" (0, 1, 101) is
 * current, pins the device clock and stores six events out of start order. The tests then read
 * counts, the next-event chain, present and following events and per-day lists, all relative to
 * that clock.
 */
package com.sw.dvblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dtvservice.DTVDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HEPG_Struct_Event;

@RunWith(RobolectricTestRunner.class)
public class DTVEPGTest {

    /**
     * DAY counts days since 1970; adding 40587, the same offset CommonService adds, makes TODAY
     * the MJD date form that utcStartData uses.
     */
    private static final int DAY = 20432;
    private static final int TODAY = DAY + 40587;
    private static final int H = 3600;

    private DTVDevice device;
    private final DTVEPG epg = DTVEPG.getInstance();

    private static HEPG_Struct_Event event(int day, int start, int duration) {
        HEPG_Struct_Event event = new HEPG_Struct_Event();
        event.utcStartData = day;
        event.utcStartTime = start;
        event.DurSeconds = duration;
        return event;
    }

    private static List<String> starts(List<HEPG_Struct_Event> events) {
        List<String> starts = new ArrayList<>();
        for (HEPG_Struct_Event e : events) {
            // Formats day offset/start minute, e.g. TODAY at 11 * H + 1800 gives "0/690".
            starts.add((e.utcStartData - TODAY) + "/" + e.utcStartTime / 60);
        }
        return starts;
    }

    /** The current programme "One" (0, 1, 101) and its broadcast schedule, at 12:00 UTC on the device. */
    @Before
    public void setUp() {
        device = DTVDevice.start();
        DTVProgTest.scan(device);
        DTVProg.getInstance().rebulitProgUI();
        // 12:00 UTC on DAY, so the 11:30 event is running and the 08:00 one has ended.
        device.clockMillis = (DAY * 86400L + 12 * H) * 1000;
        // Event ids follow insertion, 1 to 6; id 4 belongs to service 102, so 101 has five events,
        // in start order 1, 3, 2, 5, 6.
        device.addEvent(0, 1, 101, event(TODAY - 1, 20 * H, H));
        device.addEvent(0, 1, 101, event(TODAY, 11 * H + 1800, H));
        device.addEvent(0, 1, 101, event(TODAY, 8 * H, H));
        device.addEvent(0, 1, 102, event(TODAY, 12 * H, H));
        device.addEvent(0, 1, 101, event(TODAY, 20 * H, 2 * H));
        device.addEvent(0, 1, 101, event(TODAY + 1, 9 * H, 1800));
    }

    @Test
    public void eventQueries() {
        assertEquals(0, epg.sentDataReq(0, 1, 101));
        assertEquals(Arrays.asList(0, 1, 101), device.epgRequest);
        assertEquals(0, epg.setLanguage("eng"));
        assertEquals("eng", device.epgLanguage);

        assertEquals(5, epg.getEventNumOfServID(0, 1, 101));
        assertEquals(1, epg.getEventHeaderOfServID(0, 1, 101));
        // The next-event chain follows start order (1 to 3, 3 to 2) and ends with 0 after id 6,
        // the last.
        assertEquals(3, epg.getNextEventOfService(1).sNextveit_index);
        assertEquals(2, epg.getNextEventOfService(3).sNextveit_index);
        assertEquals(0, epg.getNextEventOfService(6).sNextveit_index);
        // Index 2 is the third in start order (yesterday, 08:00, 11:30); index 5 is past the five
        // events.
        assertEquals(11 * H + 1800, epg.getEventOfServID(0, 1, 101, 2).utcStartTime);
        assertNull(epg.getEventOfServID(0, 1, 101, 5));

        // Present is the 11:30 event running at 12:00 and following is the 20:00 one; there is no
        // third slot.
        assertEquals(11 * H + 1800, epg.getPFEventOfServID(0, 1, 101, 0).utcStartTime);
        assertEquals(20 * H, epg.getPFEventOfServID(0, 1, 101, 1).utcStartTime);
        assertNull(epg.getPFEventOfServID(0, 1, 101, 2));
    }

    @Test
    public void daySchedule() {
        // Day 0 leaves out the 08:00 event that ended before the clock and service 102's event;
        // days 1 and -1 hold tomorrow's 09:00 and yesterday's 20:00.
        assertEquals(Arrays.asList("0/690", "0/1200"), starts(epg.getEpgEventListByDayIndex(0)));
        assertEquals(Arrays.asList("1/540"), starts(epg.getEpgEventListByDayIndex(1)));
        assertEquals(Arrays.asList("-1/1200"), starts(epg.getEpgEventListByDayIndex(-1)));
    }

    @Test
    public void dayScheduleWithoutCurrentProgrammeIsNull() {
        // No programme has group 9, so there is no current programme.
        DTVProg.getInstance().setCurrGroup(9, 9);
        assertNull(epg.getEpgEventListByDayIndex(0));
    }
}
