/*
 * Date and time pair that getNativeMjdTime returns and DTVCommon logs.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCommon_Struct_MDJ {
    public int date;
    public int time;
}
