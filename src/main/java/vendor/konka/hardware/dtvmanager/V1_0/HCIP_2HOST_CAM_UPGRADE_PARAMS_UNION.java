/*
 * Wraps the CAM upgrade download status for DTVCIP_MsgCB_CAMUpg in a final nested holder.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_CAM_UPGRADE_PARAMS_UNION {
    public final HCIP_CAM_UPG_PRGSS_REQUEST stCAMUpgPrgssRequest = new HCIP_CAM_UPG_PRGSS_REQUEST();

    public static final class HCIP_CAM_UPG_PRGSS_REQUEST {
        public int ui32DwnldProgsStatus;
    }
}
