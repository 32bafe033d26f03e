/*
 * Application info for DTVCIP_MsgCB_ApplInfo, kept in a final nested record whose menu string
 * starts empty.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_APPL_INFO_PARAMS_UNION {
    public final HCIP_APPL_INFO appInfo = new HCIP_APPL_INFO();

    public static final class HCIP_APPL_INFO {
        public int applType;
        public int applManuf;
        public int manufCode;
        public String menuStr = new String();
        public int uhandle;
    }
}
