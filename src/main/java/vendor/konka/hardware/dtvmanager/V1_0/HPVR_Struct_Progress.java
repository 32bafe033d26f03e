/*
 * Playback position from getPlayProgress; the example divides CurrMs and EndMs by 1000.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HPVR_Struct_Progress {
    public int valid;
    public int StartMs;
    public int CurrMs;
    public int EndMs;
}
