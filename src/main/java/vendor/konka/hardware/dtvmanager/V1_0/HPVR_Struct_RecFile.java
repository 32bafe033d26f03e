/*
 * One recording from getRecordFileList; Path and FileName are what startPlay takes.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HPVR_Struct_RecFile {
    public String Path = new String();
    public String FileName = new String();
    public int LockFlag;
    public int Length;
}
