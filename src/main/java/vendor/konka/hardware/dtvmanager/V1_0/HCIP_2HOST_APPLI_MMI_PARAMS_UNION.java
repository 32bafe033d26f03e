/*
 * Application MMI start request for DTVCIP_MsgCB_AMMI: byte lengths plus domain and object
 * strings, which start empty rather than null.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_APPLI_MMI_PARAMS_UNION {
    public final HCIP_AMMI_START_REQ stStartReq = new HCIP_AMMI_START_REQ();

    public static final class HCIP_AMMI_START_REQ {
        public byte ui8DomainLength;
        public byte ui8ObjectLength;
        public short ui16Reserved;
        public String pui8Domain = new String();
        public String pui8Object = new String();
    }
}
