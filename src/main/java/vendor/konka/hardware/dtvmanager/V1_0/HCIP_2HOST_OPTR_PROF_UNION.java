/*
 * Operator status for DTVCIP_MsgCB_OprProfile: three values, each in one signed Java byte.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_OPTR_PROF_UNION {
    public final HCIP_OPERATOR_STATUS stOperatorStatus = new HCIP_OPERATOR_STATUS();

    public static final class HCIP_OPERATOR_STATUS {
        public byte aubi3InfoVersion;
        public byte aubi5NitVersion;
        public byte aubi2ProfileType;
    }
}
