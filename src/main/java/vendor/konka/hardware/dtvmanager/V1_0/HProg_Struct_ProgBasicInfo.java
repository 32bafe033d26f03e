/*
 * Short programme record from getProgInfoByIndex and getProgInfoOfServiceID; Name starts empty.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_ProgBasicInfo {
    public int ProgNo;
    public int ProgIndex;
    public String Name = new String();
    public int ServID;
    public int TsID;
    public int Sat;
}
