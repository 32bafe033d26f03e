/*
 * High-level MMI data for DTVCIP_MsgCB_HighMMI; both strings start empty, not null.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_HIGH_MMI_PARAMS_UNION {
    public String stMenuorListInfo = new String();
    public String stEnqInfo = new String();
    public int ui32HighMMIHandle;
}
