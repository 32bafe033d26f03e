/*
 * Audio track table, AudNum plus 13 PIDs and 13 types, read from and written to a HwBlob at an
 * offset: AudNum at +0, int16 PIDs at +4 (26 bytes), types at +30, 56 bytes in all. Reading fills
 * the final arrays in place.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_AudDB_t {
    public int AudNum;
    public final short[/* 13 */] AudPid = new short[13];
    public final short[/* 13 */] AudType = new short[13];

    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        AudNum = _hidl_blob.getInt32(_hidl_offset + 0);
        _hidl_blob.copyToInt16Array(_hidl_offset + 4, AudPid, 13 /* size */);
        _hidl_blob.copyToInt16Array(_hidl_offset + 30, AudType, 13 /* size */);
    }

    public final void writeEmbeddedToBlob(
            android.os.HwBlob _hidl_blob, long _hidl_offset) {
        _hidl_blob.putInt32(_hidl_offset + 0, AudNum);
        _hidl_blob.putInt16Array(_hidl_offset + 4, AudPid);
        _hidl_blob.putInt16Array(_hidl_offset + 30, AudType);
    }
}
