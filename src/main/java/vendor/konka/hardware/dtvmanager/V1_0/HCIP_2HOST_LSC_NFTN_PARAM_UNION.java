/*
 * LSC notification fields for DTVCIP_MsgCB_LSC, held in a final nested record.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_LSC_NFTN_PARAM_UNION {
    public final HCIP_LSC_SEND stSend = new HCIP_LSC_SEND();

    public static final class HCIP_LSC_SEND {
        public int ui32Hdl;
        public int i32Size;
        public int i32TXid;
    }
}
