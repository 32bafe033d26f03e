/*
 * Stand-in for the set's DTV service: its IDTVEPG part, the events that the broadcast brought, over
 * the device state and its clock.
 */
package dtvservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import vendor.konka.hardware.dtvmanager.V1_0.HEPG_Struct_Event;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVEPG;

class EPGService extends ServiceBinder implements IDTVEPG {

    EPGService(DTVDevice device) {
        super(device, kInterfaceName);
    }

    /** Start of the event in seconds since 1970 (UTC). */
    private static long start(HEPG_Struct_Event event) {
        return (event.utcStartData - CommonService.MJD_OF_1970) * 86400L + event.utcStartTime;
    }

    /** The service's events by start time, each linked to the id of the next one (0 after the last). */
    private List<HEPG_Struct_Event> serviceEvents(List<Integer> service) {
        List<HEPG_Struct_Event> list = new ArrayList<>();
        for (int i = 0; i < device.events.size(); i++) {
            if (device.eventServices.get(i).equals(service)) {
                list.add(device.events.get(i));
            }
        }
        list.sort(Comparator.comparingLong(EPGService::start));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).sNextveit_index = i + 1 < list.size() ? device.events.indexOf(list.get(i + 1)) + 1 : 0;
        }
        return list;
    }

    private List<HEPG_Struct_Event> serviceEvents(int Sat, int TsID, int ServID) {
        return serviceEvents(Arrays.asList(Sat, TsID, ServID));
    }

    @Override
    public int sentDataReq(int Sat, int TsID, int ServID) {
        device.epgRequest = Arrays.asList(Sat, TsID, ServID);
        return 0;
    }

    @Override
    public int setLanguage(String lan3Byte) {
        device.epgLanguage = lan3Byte;
        return 0;
    }

    @Override
    public int getEventNumOfServID(int Sat, int TsID, int ServID) {
        return serviceEvents(Sat, TsID, ServID).size();
    }

    @Override
    public int getEventHeaderOfServID(int Sat, int TsID, int ServID) {
        List<HEPG_Struct_Event> list = serviceEvents(Sat, TsID, ServID);
        return list.isEmpty() ? 0 : device.events.indexOf(list.get(0)) + 1;
    }

    @Override
    public HEPG_Struct_Event getNextEventOfService(int EvetID) {
        if (EvetID < 1 || EvetID > device.events.size()) {
            return null;
        }
        serviceEvents(device.eventServices.get(EvetID - 1));
        return device.events.get(EvetID - 1);
    }

    @Override
    public HEPG_Struct_Event getPFEventOfServID(int Sat, int TsID, int ServID, int PNFlag) {
        long now = device.now() / 1000;
        for (HEPG_Struct_Event event : serviceEvents(Sat, TsID, ServID)) {
            boolean running = start(event) <= now && now < start(event) + event.DurSeconds;
            if (PNFlag == 0 ? running : start(event) > now) {
                return event;
            }
        }
        return null;
    }

    @Override
    public HEPG_Struct_Event getEventOfServID(int Sat, int TsID, int ServID, int EventIdx) {
        List<HEPG_Struct_Event> list = serviceEvents(Sat, TsID, ServID);
        return EventIdx >= 0 && EventIdx < list.size() ? list.get(EventIdx) : null;
    }
}
