/*
 * Country code for DTVCIP_MsgCB_HstCntryLang, held in a final nested record created with the
 * union.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2CIP_HOST_CNTRY_LANG_PARAMS_UNION {
    public final HCIP_HOST_CNTRY stHstCntry = new HCIP_HOST_CNTRY();

    public static final class HCIP_HOST_CNTRY {
        public int ui32ISO3166_CountryCode;
    }
}
