/*
 * A message for DTVMsgCallback: two routing fields and five int parameters.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HMsg_Struct {
    public int From_M;
    public int To_M;
    public int param0;
    public int param1;
    public int param2;
    public int param3;
    public int param4;
}
