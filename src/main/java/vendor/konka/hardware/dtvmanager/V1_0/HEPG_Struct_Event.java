/*
 * One EPG event; the example sets utcStartTime in seconds of the day.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HEPG_Struct_Event {
    public int sNextveit_index;
    public int utcStartData;
    public int utcStartTime;
    public int DurSeconds;
}
