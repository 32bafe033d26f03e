/*
 * Checks DTVProg against the in-memory device that scan() fills, which the EPG and PVR tests
 * reuse. setUp rebuilds the programme list; the tests then move the current number and group, read
 * lists and single programmes, edit favourites and channels, and change satellites, transponders
 * and PIDs, checking each answer against the scanned data.
 */
package com.sw.dvblib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import dtvservice.DTVDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgBasicInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgEditInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_ProgInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo;
import vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_TP;

@RunWith(RobolectricTestRunner.class)
public class DTVProgTest {

    private DTVDevice device;
    private final DTVProg prog = DTVProg.getInstance();

    static HProg_Struct_SatInfo sat(String name) {
        HProg_Struct_SatInfo sat = new HProg_Struct_SatInfo();
        sat.sat_name = name;
        return sat;
    }

    static HProg_Struct_TP tp(int sat, int freq) {
        HProg_Struct_TP tp = new HProg_Struct_TP();
        tp.SatIndex = sat;
        tp.Freq = freq;
        tp.Symbol = 27500;
        return tp;
    }

    /**
     * Test programmes share Group 5, provider 1, video and PCR PID 512 and two audio tracks (650,
     * 651); TsID is sat + 1, so Three on satellite 2 has TsID 3.
     */
    static HProg_Struct_ProgInfo prog(int index, String name, int sat, int servId, int type, int groupL2) {
        HProg_Struct_ProgInfo p = new HProg_Struct_ProgInfo();
        p.valid = 1;
        p.ProgIndex = index;
        p.Name = name;
        p.Sat = sat;
        p.TsID = sat + 1;
        p.ServID = servId;
        p.ProgType = type;
        p.Group = 5;
        p.GroupL2 = groupL2;
        p.Provider = 1;
        p.sVidPid = 512;
        p.sPcrPid = 512;
        p.audioDB.AudNum = 2;
        p.audioDB.AudPid[0] = 650;
        p.audioDB.AudType[0] = 1;
        p.audioDB.AudPid[1] = 651;
        p.audioDB.AudType[1] = 2;
        return p;
    }

    /** Fills the device as a channel scan would: three satellites (the middle one without programmes). */
    static void scan(DTVDevice device) {
        device.satellites.addAll(Arrays.asList(sat("Astra"), sat("Hotbird"), sat("Nilesat")));
        for (int i = 0; i < 3; i++) {
            // SatIndex matches each satellite's list position.
            device.satellites.get(i).SatIndex = i;
        }
        device.transponders.addAll(Arrays.asList(tp(0, 11720), tp(0, 12000), tp(2, 10700)));
        for (int i = 0; i < 3; i++) {
            // TPIndex starts at 1 because 0 marks an unused slot on the device.
            device.transponders.get(i).TPIndex = i + 1;
        }
        // One, Two and Three are TV (type 0) and Radio is type 1; all but Three sit on satellite
        // 0, and only Two has GroupL2 2.
        device.programmes.addAll(Arrays.asList(prog(100, "One", 0, 101, 0, 1), prog(101, "Two", 0, 102, 0, 2),
                prog(102, "Radio", 0, 103, 1, 1), prog(103, "Three", 2, 201, 0, 1)));
        device.providers.put(1, "Sky");
    }

    private static List<String> names(List<HProg_Struct_ProgInfo> list) {
        List<String> names = new ArrayList<>();
        for (HProg_Struct_ProgInfo p : list) {
            names.add(p.Name);
        }
        return names;
    }

    @Before
    public void setUp() {
        device = DTVDevice.start();
        scan(device);
        // Default type 0 in group 0 (all) keeps the three TV programmes, numbered 0 to 2.
        assertEquals(3, prog.rebulitProgUI());
    }

    @Test
    public void currentProgrammeState() {
        assertEquals(0, prog.getCurrProgType());
        // Setting number 2 makes the former current number, 0, the last one.
        assertEquals(0, prog.setCurrProgNo(2));
        assertEquals(2, prog.getCurrProgNo());
        assertEquals(0, prog.getLastProgNo());
        // Stepping wraps: +1 from 2, the last of three, gives 0; -1 from 0 gives 2.
        assertEquals(0, prog.stepProg(1));
        assertEquals(2, prog.getLastProgNo());
        assertEquals(2, prog.stepProg(-1));

        assertEquals(3, prog.getProgNumOfCurrType());
        assertEquals(1, prog.getProgNumOfType(1, 0));
        assertEquals(3, prog.getProgNumOfGroup(2, 0));
        // Group 5 with param 1 keeps programmes whose Group is 5 and GroupL2 is 1: One and Three
        // among TV, and Radio alone once the type is radio.
        assertEquals(0, prog.setCurrGroup(5, 1));
        assertEquals(5, prog.getCurrGroup());
        assertEquals(1, prog.getCurrGroupParam());
        assertEquals(2, prog.getProgNumOfCurrGroup());
        assertEquals(0, prog.setCurrProgType(1, 0));
        assertEquals(1, prog.getProgNumOfCurrGroup());

        assertEquals(0, prog.setSortType(2));
        assertEquals(2, prog.getSortType());
        assertEquals(0, prog.setProgShowNoType(1));
        // The show-number type is stored on the device.
        assertEquals(1, device.showNoType);
    }

    @Test
    public void listsAndLookUps() {
        prog.setCurrProgNo(1);
        int[] pos = new int[1];
        // pos receives the current programme's position, 1 for Two.
        assertEquals(Arrays.asList("One", "Two", "Three"), names(prog.getCurrGroupProgInfoList(pos)));
        assertEquals(1, pos[0]);
        List<HProg_Struct_ProgBasicInfo> basic = prog.getCurrGroupProgBasicInfoList();
        assertEquals(3, basic.size());
        assertEquals(201, basic.get(2).ServID);
        // Type 0 in group 2 with satellite 0 gives One and Two; this temporary list stays for
        // getProgMangInfoInTempGroup below.
        assertEquals(Arrays.asList("One", "Two"), names(prog.getTempGroupProgInfoList(0, 2, 0)));

        assertEquals("Two", prog.getCurrProgMangInfo().Name);
        assertEquals("Three", prog.getProgMangInfo(2).Name);
        assertEquals("Two", prog.getProgMangInfoInTempGroup(1).Name);
        assertEquals(101, prog.getProgInfoByIndex(0).ServID);
        // Found by ServID 201, TsID 3 and satellite 2.
        assertEquals("Three", prog.getProgInfoOfServiceID(201, 3, 2).Name);
        assertEquals("Sky", prog.getProviderName(1));
    }

    @Test
    public void emptyGroupAndInvalidProgrammeAnswerNull() {
        // Number 3 is past the three-entry list, and the temporary group and favourite group 1 are
        // still empty.
        assertNull(prog.getProgMangInfo(3));
        assertNull(prog.getProgMangInfoInTempGroup(0));
        assertNull(prog.getFavProgInfo(1, 0));
        assertNull(prog.getFavGroupProgInfoList(1));

        // No programme has Group 9, so the current list and programme are empty.
        prog.setCurrGroup(9, 9);
        assertNull(prog.getCurrGroupProgInfoList(new int[1]));
        assertNull(prog.getCurrProgMangInfo());
    }

    @Test
    public void favourites() {
        // Flag 1 adds ProgIndex 103 and 100 in the given order; the flag-0 call with 101, which is
        // not in the list, leaves two.
        assertEquals(0, prog.editFavProgList(1, new int[] {103, 100}, 1));
        assertEquals(0, prog.editFavProgList(1, new int[] {101}, 0));
        assertEquals(2, prog.getFavProgNum(1));
        assertEquals(Arrays.asList("Three", "One"), names(prog.getFavGroupProgInfoList(1)));
        assertEquals("One", prog.getFavProgInfo(1, 1).Name);

        assertEquals(0, prog.setFavName(1, "Sport"));
        assertEquals("Sport", prog.getFavName(1));
    }

    private static HProg_Struct_ProgEditInfo edit(int used, int index) {
        HProg_Struct_ProgEditInfo edit = new HProg_Struct_ProgEditInfo();
        edit.UseFlag = used;
        edit.ProgIndex = index;
        return edit;
    }

    @Test
    public void channelEdit() {
        // A null list answers 1 and an empty list 2.
        assertEquals(1, prog.editGroupProgList(null));
        assertEquals(2, prog.editGroupProgList(new ArrayList<>()));

        HProg_Struct_ProgEditInfo rename = edit(1, 100);
        rename.RenameFlag = 1;
        rename.NewName = "Uno";
        HProg_Struct_ProgEditInfo lock = edit(1, 101);
        lock.LockFlag = 1;
        lock.HideFlag = 1;
        HProg_Struct_ProgEditInfo delete = edit(1, 103);
        delete.DelFlag = 1;
        // An entry whose UseFlag is 0 is skipped, so Two survives its DelFlag.
        HProg_Struct_ProgEditInfo unused = edit(0, 101);
        unused.DelFlag = 1;
        assertEquals(0, prog.editGroupProgList(new ArrayList<>(Arrays.asList(rename, lock, delete, unused))));

        // A null position array is accepted.
        List<HProg_Struct_ProgInfo> list = prog.getCurrGroupProgInfoList(null);
        // Three was deleted and One renamed, and Two carries the lock and hide flags.
        assertEquals(Arrays.asList("Uno", "Two"), names(list));
        assertEquals(1, list.get(1).LockFlag);
        assertEquals(1, list.get(1).HideFlag);
    }

    @Test
    public void satellites() {
        // Only satellites that carry programmes are listed; Hotbird has none.
        List<HProg_Struct_SatInfo> withProgrammes = prog.getSatInfoList();
        assertEquals(2, withProgrammes.size());
        assertEquals("Astra", withProgrammes.get(0).sat_name);
        assertEquals("Nilesat", withProgrammes.get(1).sat_name);

        // A new satellite takes the next index, 3, and getSatNum counts all four.
        assertEquals(3, prog.addSatInfo(sat("Eutelsat")));
        assertEquals(4, prog.getSatNum(0));
        assertEquals(0, prog.setSatInfo(3, sat("Turksat")));
        assertEquals("Turksat", prog.getSatInfo(3).sat_name);
        // Deleting satellite 0 removes Astra and shifts later satellites down: Nilesat becomes 1
        // with its 10700 transponder, and Turksat becomes 2.
        assertEquals(0, prog.delSatInfo(0));
        assertEquals(3, prog.getSatNum(0));
        withProgrammes = prog.getSatInfoList();
        assertEquals(1, withProgrammes.size());
        assertEquals("Nilesat", withProgrammes.get(0).sat_name);
        assertEquals("Turksat", prog.getSatInfo(2).sat_name);
        assertEquals(1, prog.getSatInfo(1).SatIndex);
        assertEquals(0, prog.getSatTPInfo(0).size());
        assertEquals(10700, prog.getSatTPInfo(1).get(0).Freq);
    }

    @Test
    public void transponders() {
        List<HProg_Struct_TP> tps = prog.getSatTPInfo(0);
        assertEquals(2, tps.size());
        assertEquals(12000, tps.get(1).Freq);
        // The answers are copies, not the device's own objects.
        assertNotSame(device.transponders.get(0), tps.get(0));

        // Deleting TPIndex 1 leaves the other transponders' TPIndex as it was: 12000 keeps 2.
        assertEquals(0, prog.delTPInfo(1));
        assertEquals(2, prog.getTPNumBySat(0));
        tps = prog.getSatTPInfo(0);
        assertEquals(1, tps.size());
        assertEquals(2, tps.get(0).TPIndex);
        assertEquals(12000, prog.getTPInfoBySat(0, 1).Freq);

        // A new transponder takes the next TPIndex, 4.
        assertEquals(4, prog.addTPInfo(tp(2, 11000)));
        assertEquals(0, prog.setTPInfo(4, tp(2, 11100)));
        assertEquals(11100, prog.getTPInfo(4).Freq);
        assertEquals(2, prog.getSatTPInfo(2).size());
    }

    @Test
    public void servicePids() {
        // The middle value is the first audio track's PID, 650; setServicePID takes the three
        // values in the same order.
        assertArrayEquals(new int[] {512, 650, 512}, prog.getServicePID(0));
        assertEquals(0, prog.setServicePID(0, 520, 660, 521));
        assertArrayEquals(new int[] {520, 660, 521}, prog.getServicePID(0));
        // Number 3 has no programme, so the array is empty.
        assertArrayEquals(new int[0], prog.getServicePID(3));
    }
}
