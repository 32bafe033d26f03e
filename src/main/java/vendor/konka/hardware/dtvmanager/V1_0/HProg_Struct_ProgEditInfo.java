/*
 * One programme's edit for saveProgEdit: use, delete, hide, lock and rename flags, with NewName.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_ProgEditInfo {
    public int UseFlag;
    public int ProgIndex;
    public int DelFlag;
    public int HideFlag;
    public int LockFlag;
    public int RenameFlag;
    public String NewName = new String();
}
