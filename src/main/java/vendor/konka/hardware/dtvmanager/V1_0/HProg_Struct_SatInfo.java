/*
 * Holds one satellite entry's settings and moves it across an HwParcel in a fixed 152-byte layout:
 * SatIndex and Enable at 0 and 4, sat_name's string header at 8, ten more ints from 24 to 60, the
 * nested HProg_Struct_Unicable at 64 through 135, and four ints from 136 to 148. readFromParcel
 * and writeToParcel handle a single object. readVectorFromParcel and writeVectorToParcel pack a
 * list as a 16-byte vector header plus one child buffer that holds the elements back to back.
 * Every path hands the per-field work to readEmbeddedFromParcel or writeEmbeddedToBlob, which take
 * a base offset, so the same code serves a lone object and a list element. equals, hashCode and
 * toString all cover the same eighteen fields.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_SatInfo {
    public int SatIndex;
    public int Enable;
    /**
     * Starts as an empty string rather than null, so an object that was never read or assigned
     * still has a name to write, compare and print.
     */
    public String sat_name = new String();
    public int LnbType;
    public int LnbPower;
    public int lnb_low;
    public int lnb_high;
    public int switch_22k;
    public int diseqc10_pos;
    public int diseqc10_tone;
    public int diseqc12;
    public int diseqc12_pos;
    public int diseqc12_longitude;
    /**
     * Final and embedded by value at offset 64, so a read overwrites this same object in place; a
     * reference taken to it earlier sees the new values afterward.
     */
    public final HProg_Struct_Unicable unicConfig = new HProg_Struct_Unicable();
    public int switch_012v;
    public int skewonoff;
    public int skewhdata;
    public int skewvdata;


    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo.class) {
            return false;
        }
        vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo other = (vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo)otherObject;
        if (this.SatIndex != other.SatIndex) {
            return false;
        }
        if (this.Enable != other.Enable) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.sat_name, other.sat_name)) {
            return false;
        }
        if (this.LnbType != other.LnbType) {
            return false;
        }
        if (this.LnbPower != other.LnbPower) {
            return false;
        }
        if (this.lnb_low != other.lnb_low) {
            return false;
        }
        if (this.lnb_high != other.lnb_high) {
            return false;
        }
        if (this.switch_22k != other.switch_22k) {
            return false;
        }
        if (this.diseqc10_pos != other.diseqc10_pos) {
            return false;
        }
        if (this.diseqc10_tone != other.diseqc10_tone) {
            return false;
        }
        if (this.diseqc12 != other.diseqc12) {
            return false;
        }
        if (this.diseqc12_pos != other.diseqc12_pos) {
            return false;
        }
        if (this.diseqc12_longitude != other.diseqc12_longitude) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.unicConfig, other.unicConfig)) {
            return false;
        }
        if (this.switch_012v != other.switch_012v) {
            return false;
        }
        if (this.skewonoff != other.skewonoff) {
            return false;
        }
        if (this.skewhdata != other.skewhdata) {
            return false;
        }
        if (this.skewvdata != other.skewvdata) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.SatIndex), 
                android.os.HidlSupport.deepHashCode(this.Enable), 
                android.os.HidlSupport.deepHashCode(this.sat_name), 
                android.os.HidlSupport.deepHashCode(this.LnbType), 
                android.os.HidlSupport.deepHashCode(this.LnbPower), 
                android.os.HidlSupport.deepHashCode(this.lnb_low), 
                android.os.HidlSupport.deepHashCode(this.lnb_high), 
                android.os.HidlSupport.deepHashCode(this.switch_22k), 
                android.os.HidlSupport.deepHashCode(this.diseqc10_pos), 
                android.os.HidlSupport.deepHashCode(this.diseqc10_tone), 
                android.os.HidlSupport.deepHashCode(this.diseqc12), 
                android.os.HidlSupport.deepHashCode(this.diseqc12_pos), 
                android.os.HidlSupport.deepHashCode(this.diseqc12_longitude), 
                android.os.HidlSupport.deepHashCode(this.unicConfig), 
                android.os.HidlSupport.deepHashCode(this.switch_012v), 
                android.os.HidlSupport.deepHashCode(this.skewonoff), 
                android.os.HidlSupport.deepHashCode(this.skewhdata), 
                android.os.HidlSupport.deepHashCode(this.skewvdata));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".SatIndex = ");
        builder.append(this.SatIndex);
        builder.append(", .Enable = ");
        builder.append(this.Enable);
        builder.append(", .sat_name = ");
        builder.append(this.sat_name);
        builder.append(", .LnbType = ");
        builder.append(this.LnbType);
        builder.append(", .LnbPower = ");
        builder.append(this.LnbPower);
        builder.append(", .lnb_low = ");
        builder.append(this.lnb_low);
        builder.append(", .lnb_high = ");
        builder.append(this.lnb_high);
        builder.append(", .switch_22k = ");
        builder.append(this.switch_22k);
        builder.append(", .diseqc10_pos = ");
        builder.append(this.diseqc10_pos);
        builder.append(", .diseqc10_tone = ");
        builder.append(this.diseqc10_tone);
        builder.append(", .diseqc12 = ");
        builder.append(this.diseqc12);
        builder.append(", .diseqc12_pos = ");
        builder.append(this.diseqc12_pos);
        builder.append(", .diseqc12_longitude = ");
        builder.append(this.diseqc12_longitude);
        builder.append(", .unicConfig = ");
        builder.append(this.unicConfig);
        builder.append(", .switch_012v = ");
        builder.append(this.switch_012v);
        builder.append(", .skewonoff = ");
        builder.append(this.skewonoff);
        builder.append(", .skewhdata = ");
        builder.append(this.skewhdata);
        builder.append(", .skewvdata = ");
        builder.append(this.skewvdata);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // Reads the whole 152-byte struct as one top-level buffer. The string's characters and the
        // nested lists in unicConfig live in separate embedded buffers that readEmbeddedFromParcel
        // fetches afterward, so this parent buffer has to be read first.
        android.os.HwBlob blob = parcel.readBuffer(152 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public static final java.util.ArrayList<vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo> readVectorFromParcel(android.os.HwParcel parcel) {
        java.util.ArrayList<vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo> _hidl_vec = new java.util.ArrayList();
        // The element count sits in this header, and all elements share one child buffer. For a
        // list of three, that buffer is 3 * 152 = 456 bytes and the third element starts at offset
        // 304. A count of 0 gives a zero-byte child, and the loop adds nothing.
        android.os.HwBlob _hidl_blob = parcel.readBuffer(16 /* sizeof hidl_vec<T> */);
        {
            int _hidl_vec_size = _hidl_blob.getInt32(0 + 8 /* offsetof(hidl_vec<T>, mSize) */);
            android.os.HwBlob childBlob = parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 152,_hidl_blob.handle(),
                    0 + 0 /* offsetof(hidl_vec<T>, mBuffer) */,true /* nullable */);

            _hidl_vec.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo _hidl_vec_element = new vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo();
                ((vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo) _hidl_vec_element).readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 152);
                _hidl_vec.add(_hidl_vec_element);
            }
        }

        return _hidl_vec;
    }

    /**
     * Reads each field at _hidl_offset plus its fixed position. For the third list element
     * (_hidl_offset 304), lnb_high comes from byte 304 + 36 = 340. Embedded buffers are pulled
     * from the parcel in field order, first the string and then unicConfig's lists, matching the
     * order in which writeEmbeddedToBlob attached them.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        SatIndex = _hidl_blob.getInt32(_hidl_offset + 0);
        Enable = _hidl_blob.getInt32(_hidl_offset + 4);

        {
            sat_name = _hidl_blob.getString(_hidl_offset + 8);
            // The string's bytes live in their own embedded buffer, referenced from the header at
            // offset 8. This call reads that buffer, sized as the string's byte length plus one
            // for the terminator. Its result is not kept, because getString already gave the text.
            parcel.readEmbeddedBuffer(
                    ((long) (sat_name.getBytes().length + 1)),_hidl_blob.handle(),
                    _hidl_offset + 8 + 0, false);
        }

        LnbType = _hidl_blob.getInt32(_hidl_offset + 24);
        LnbPower = _hidl_blob.getInt32(_hidl_offset + 28);
        lnb_low = _hidl_blob.getInt32(_hidl_offset + 32);
        lnb_high = _hidl_blob.getInt32(_hidl_offset + 36);
        switch_22k = _hidl_blob.getInt32(_hidl_offset + 40);
        diseqc10_pos = _hidl_blob.getInt32(_hidl_offset + 44);
        diseqc10_tone = _hidl_blob.getInt32(_hidl_offset + 48);
        diseqc12 = _hidl_blob.getInt32(_hidl_offset + 52);
        diseqc12_pos = _hidl_blob.getInt32(_hidl_offset + 56);
        diseqc12_longitude = _hidl_blob.getInt32(_hidl_offset + 60);
        ((vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable) unicConfig).readEmbeddedFromParcel(
                parcel,
                _hidl_blob,
                _hidl_offset + 64);

        // The nested struct fills bytes 64 to 135 (72 bytes), which is why the next field starts
        // at 136; any change in its size shifts every offset from here on, on both the read and
        // the write side.
        switch_012v = _hidl_blob.getInt32(_hidl_offset + 136);
        skewonoff = _hidl_blob.getInt32(_hidl_offset + 140);
        skewhdata = _hidl_blob.getInt32(_hidl_offset + 144);
        skewvdata = _hidl_blob.getInt32(_hidl_offset + 148);
    }

    public final void writeToParcel(android.os.HwParcel parcel) {
        // Fills a fresh 152-byte blob completely before handing it to the parcel; the string and
        // the list contents go with it as child blobs attached inside.
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(152 /* size */);
        writeEmbeddedToBlob(_hidl_blob, 0 /* parentOffset */);
        parcel.writeBuffer(_hidl_blob);
    }

    public static final void writeVectorToParcel(
            android.os.HwParcel parcel, java.util.ArrayList<vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo> _hidl_vec) {
        // Writes a 16-byte vector header with the element count at 8 and a false ownership flag at
        // 12. It then attaches one child blob of count * 152 bytes, with element i at i * 152. For
        // two elements, the child is 304 bytes and the second element starts at 152.
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(16 /* sizeof(hidl_vec<T>) */);
        {
            int _hidl_vec_size = _hidl_vec.size();
            _hidl_blob.putInt32(0 + 8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
            _hidl_blob.putBool(0 + 12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
            android.os.HwBlob childBlob = new android.os.HwBlob((int)(_hidl_vec_size * 152));
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                ((vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_SatInfo) _hidl_vec.get(_hidl_index_0)).writeEmbeddedToBlob(childBlob, _hidl_index_0 * 152);
            }
            _hidl_blob.putBlob(0 + 0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
        }

        parcel.writeBuffer(_hidl_blob);
    }

    public final void writeEmbeddedToBlob(
            android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // Each field goes to _hidl_offset plus the same position that readEmbeddedFromParcel uses,
        // so the two methods must change together. unicConfig writes its own 72 bytes starting at
        // +64.
        _hidl_blob.putInt32(_hidl_offset + 0, SatIndex);
        _hidl_blob.putInt32(_hidl_offset + 4, Enable);
        _hidl_blob.putString(_hidl_offset + 8, sat_name);
        _hidl_blob.putInt32(_hidl_offset + 24, LnbType);
        _hidl_blob.putInt32(_hidl_offset + 28, LnbPower);
        _hidl_blob.putInt32(_hidl_offset + 32, lnb_low);
        _hidl_blob.putInt32(_hidl_offset + 36, lnb_high);
        _hidl_blob.putInt32(_hidl_offset + 40, switch_22k);
        _hidl_blob.putInt32(_hidl_offset + 44, diseqc10_pos);
        _hidl_blob.putInt32(_hidl_offset + 48, diseqc10_tone);
        _hidl_blob.putInt32(_hidl_offset + 52, diseqc12);
        _hidl_blob.putInt32(_hidl_offset + 56, diseqc12_pos);
        _hidl_blob.putInt32(_hidl_offset + 60, diseqc12_longitude);
        ((vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable) unicConfig).writeEmbeddedToBlob(
                _hidl_blob,
                _hidl_offset + 64);

        _hidl_blob.putInt32(_hidl_offset + 136, switch_012v);
        _hidl_blob.putInt32(_hidl_offset + 140, skewonoff);
        _hidl_blob.putInt32(_hidl_offset + 144, skewhdata);
        _hidl_blob.putInt32(_hidl_offset + 148, skewvdata);
    }
};
