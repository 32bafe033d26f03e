/*
 * Date-time data for DTVCIP_MsgCB_DateTime: local offset and a fixed five-byte array.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HCIP_QUERY_DATE_TIME_INFO_STRUCT {
    public short ui16LocalOffset;
    public short ui8Reserved;
    public final byte[/* 5 */] aui8UTCTime = new byte[5];
}
