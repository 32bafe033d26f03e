/*
 * One transponder record; the example fills only index, satellite, Freq and Symbol.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_TP {
    public int TPIndex;
    public int SatIndex;
    public int Freq;
    public int Symbol;
    public int Qam;
    public int NetID;
    public int TsID;
}
