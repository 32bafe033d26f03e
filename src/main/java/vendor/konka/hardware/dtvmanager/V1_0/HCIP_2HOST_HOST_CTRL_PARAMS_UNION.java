/*
 * Tune IDs for DTVCIP_MsgCB_HstCntrl held as signed Java shorts, so values above 32767 read
 * negative; plus two reserved bytes.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_2HOST_HOST_CTRL_PARAMS_UNION {
    public final HCIP_TUNE_PARAMS stTuneparams = new HCIP_TUNE_PARAMS();

    public static final class HCIP_TUNE_PARAMS {
        public short ui16NetworkId;
        public short ui16OriginalNwId;
        public short ui16TranportStreamId;
        public short ui16ServiceId;
        public final byte[/* 2 */] aui8Reserved = new byte[2];
    }
}
