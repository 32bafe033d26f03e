/*
 * CA info for DTVCIP_MsgCB_CAInfo; the final ID list starts empty and its count field is set
 * separately.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_CA_INFO_NFTN_PARAM_UNION {
    public final HCIP_CA_INFO stCAInfo = new HCIP_CA_INFO();

    public static final class HCIP_CA_INFO {
        public int ui32Handle;
        public int ui32NumberOfCASystemID;
        public final java.util.ArrayList<Short> pui16CaSystemID = new java.util.ArrayList<Short>();
    }
}
