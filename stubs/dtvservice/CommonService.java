/*
 * Stand-in for the set's DTV service: its IDTVCommon part, the device clock.
 */
package dtvservice;

import vendor.konka.hardware.dtvmanager.V1_0.HCommon_Struct_MDJ;
import vendor.konka.hardware.dtvmanager.V1_0.IDTVCommon;

class CommonService extends ServiceBinder implements IDTVCommon {

    static final int MJD_OF_1970 = 40587;

    CommonService(DTVDevice device) {
        super(device, kInterfaceName);
    }

    @Override
    public HCommon_Struct_MDJ getNativeMjdTime() {
        long seconds = Math.floorDiv(device.now(), 1000L);
        HCommon_Struct_MDJ mjd = new HCommon_Struct_MDJ();
        mjd.date = (int) Math.floorDiv(seconds, 86400L) + MJD_OF_1970;
        mjd.time = (int) Math.floorMod(seconds, 86400L);
        return mjd;
    }
}
