/*
 * Holds five ints and three int lists and moves them across an HwParcel in a 72-byte layout.
 * UnicEnable, SCRType and SCRNO sit at 0, 4 and 8. SCR4UBand and SCR8UBand have 16-byte vector
 * headers at 16 and 32. SatPosition and DCSSNO sit at 48 and 52, and DcssUBand's header is at 56.
 * Bytes 12 to 15 are neither read nor written. Each list's values go into a separate child buffer,
 * four bytes per entry, linked from its header. HProg_Struct_SatInfo embeds one instance at its
 * own offset 64 through readEmbeddedFromParcel and writeEmbeddedToBlob, while readFromParcel,
 * writeToParcel and the vector methods handle an object on its own.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_Unicable {
    public int UnicEnable;
    public int SCRType;
    public int SCRNO;
    /**
     * Final, so a read clears and refills this same list rather than replacing it. Entries must be
     * non-null, because writing unboxes each one.
     */
    public final java.util.ArrayList<Integer> SCR4UBand = new java.util.ArrayList<Integer>();
    public final java.util.ArrayList<Integer> SCR8UBand = new java.util.ArrayList<Integer>();
    public int SatPosition;
    public int DCSSNO;
    /**
     * Its header comes after SatPosition and DCSSNO, at offset 56, and its entries are read and
     * written last of the three lists.
     */
    public final java.util.ArrayList<Integer> DcssUBand = new java.util.ArrayList<Integer>();


    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable.class) {
            return false;
        }
        vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable other = (vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable)otherObject;
        if (this.UnicEnable != other.UnicEnable) {
            return false;
        }
        if (this.SCRType != other.SCRType) {
            return false;
        }
        if (this.SCRNO != other.SCRNO) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.SCR4UBand, other.SCR4UBand)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.SCR8UBand, other.SCR8UBand)) {
            return false;
        }
        if (this.SatPosition != other.SatPosition) {
            return false;
        }
        if (this.DCSSNO != other.DCSSNO) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.DcssUBand, other.DcssUBand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.UnicEnable), 
                android.os.HidlSupport.deepHashCode(this.SCRType), 
                android.os.HidlSupport.deepHashCode(this.SCRNO), 
                android.os.HidlSupport.deepHashCode(this.SCR4UBand), 
                android.os.HidlSupport.deepHashCode(this.SCR8UBand), 
                android.os.HidlSupport.deepHashCode(this.SatPosition), 
                android.os.HidlSupport.deepHashCode(this.DCSSNO), 
                android.os.HidlSupport.deepHashCode(this.DcssUBand));
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".UnicEnable = ");
        builder.append(this.UnicEnable);
        builder.append(", .SCRType = ");
        builder.append(this.SCRType);
        builder.append(", .SCRNO = ");
        builder.append(this.SCRNO);
        builder.append(", .SCR4UBand = ");
        builder.append(this.SCR4UBand);
        builder.append(", .SCR8UBand = ");
        builder.append(this.SCR8UBand);
        builder.append(", .SatPosition = ");
        builder.append(this.SatPosition);
        builder.append(", .DCSSNO = ");
        builder.append(this.DCSSNO);
        builder.append(", .DcssUBand = ");
        builder.append(this.DcssUBand);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(android.os.HwParcel parcel) {
        // Reads the 72-byte struct as one buffer; the three lists' entries are in separate
        // embedded buffers that readEmbeddedFromParcel reads next.
        android.os.HwBlob blob = parcel.readBuffer(72 /* size */);
        readEmbeddedFromParcel(parcel, blob, 0 /* parentOffset */);
    }

    public static final java.util.ArrayList<vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable> readVectorFromParcel(android.os.HwParcel parcel) {
        java.util.ArrayList<vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable> _hidl_vec = new java.util.ArrayList();
        // Element i's fields start at i * 72 in the shared child buffer. With three entries, the
        // child is 216 bytes and the last entry starts at 144; a count of 0 yields an empty list.
        android.os.HwBlob _hidl_blob = parcel.readBuffer(16 /* sizeof hidl_vec<T> */);
        {
            int _hidl_vec_size = _hidl_blob.getInt32(0 + 8 /* offsetof(hidl_vec<T>, mSize) */);
            android.os.HwBlob childBlob = parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 72,_hidl_blob.handle(),
                    0 + 0 /* offsetof(hidl_vec<T>, mBuffer) */,true /* nullable */);

            _hidl_vec.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable _hidl_vec_element = new vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable();
                ((vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable) _hidl_vec_element).readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 72);
                _hidl_vec.add(_hidl_vec_element);
            }
        }

        return _hidl_vec;
    }

    /**
     * Reads the scalars at fixed offsets from _hidl_offset. For each list, it takes the count from
     * header + 8 and then the child buffer of count * 4 bytes. The lists are read in the order
     * SCR4UBand, SCR8UBand, DcssUBand, matching writeEmbeddedToBlob. When embedded in SatInfo at
     * 64, SCR4UBand's count sits at 64 + 16 + 8 = 88.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        UnicEnable = _hidl_blob.getInt32(_hidl_offset + 0);
        SCRType = _hidl_blob.getInt32(_hidl_offset + 4);
        SCRNO = _hidl_blob.getInt32(_hidl_offset + 8);
        {
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_offset + 16 + 8 /* offsetof(hidl_vec<T>, mSize) */);
            {
                // A count of 3 asks for a 12-byte buffer and reads the entries at offsets 0, 4 and
                // 8; a count of 0 asks for an empty buffer and adds nothing.
                android.os.HwBlob childBlob = parcel.readEmbeddedBuffer(
                        _hidl_vec_size * 4,_hidl_blob.handle(),
                        _hidl_offset + 16 + 0 /* offsetof(hidl_vec<T>, mBuffer) */,true /* nullable */);

                ((java.util.ArrayList<Integer>) SCR4UBand).clear();
                // The list was cleared just above, so a reused object ends up with exactly the
                // received entries, with no old ones left in front of them.
                for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                    int _hidl_vec_element = childBlob.getInt32(_hidl_index_0 * 4);
                    ((java.util.ArrayList<Integer>) SCR4UBand).add(_hidl_vec_element);
                }
            }
        }

        {
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_offset + 32 + 8 /* offsetof(hidl_vec<T>, mSize) */);
            {
                android.os.HwBlob childBlob = parcel.readEmbeddedBuffer(
                        _hidl_vec_size * 4,_hidl_blob.handle(),
                        _hidl_offset + 32 + 0 /* offsetof(hidl_vec<T>, mBuffer) */,true /* nullable */);

                ((java.util.ArrayList<Integer>) SCR8UBand).clear();
                for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                    int _hidl_vec_element = childBlob.getInt32(_hidl_index_0 * 4);
                    ((java.util.ArrayList<Integer>) SCR8UBand).add(_hidl_vec_element);
                }
            }
        }

        // Scalars resume at 48, because SCR8UBand's header occupies bytes 32 through 47.
        SatPosition = _hidl_blob.getInt32(_hidl_offset + 48);
        DCSSNO = _hidl_blob.getInt32(_hidl_offset + 52);
        {
            int _hidl_vec_size = _hidl_blob.getInt32(_hidl_offset + 56 + 8 /* offsetof(hidl_vec<T>, mSize) */);
            {
                android.os.HwBlob childBlob = parcel.readEmbeddedBuffer(
                        _hidl_vec_size * 4,_hidl_blob.handle(),
                        _hidl_offset + 56 + 0 /* offsetof(hidl_vec<T>, mBuffer) */,true /* nullable */);

                ((java.util.ArrayList<Integer>) DcssUBand).clear();
                for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                    int _hidl_vec_element = childBlob.getInt32(_hidl_index_0 * 4);
                    ((java.util.ArrayList<Integer>) DcssUBand).add(_hidl_vec_element);
                }
            }
        }

    }

    public final void writeToParcel(android.os.HwParcel parcel) {
        // Builds the 72-byte blob, with every list header and child blob attached, before
        // writeBuffer sends it.
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(72 /* size */);
        writeEmbeddedToBlob(_hidl_blob, 0 /* parentOffset */);
        parcel.writeBuffer(_hidl_blob);
    }

    public static final void writeVectorToParcel(
            android.os.HwParcel parcel, java.util.ArrayList<vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable> _hidl_vec) {
        // Same vector framing as in SatInfo, but each element is a 72-byte struct whose own list
        // child blobs hang off this child blob. With two elements, the child is 144 bytes and the
        // second element starts at 72.
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(16 /* sizeof(hidl_vec<T>) */);
        {
            int _hidl_vec_size = _hidl_vec.size();
            _hidl_blob.putInt32(0 + 8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
            _hidl_blob.putBool(0 + 12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
            android.os.HwBlob childBlob = new android.os.HwBlob((int)(_hidl_vec_size * 72));
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                ((vendor.konka.hardware.dtvmanager.V1_0.HProg_Struct_Unicable) _hidl_vec.get(_hidl_index_0)).writeEmbeddedToBlob(childBlob, _hidl_index_0 * 72);
            }
            _hidl_blob.putBlob(0 + 0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
        }

        parcel.writeBuffer(_hidl_blob);
    }

    public final void writeEmbeddedToBlob(
            android.os.HwBlob _hidl_blob, long _hidl_offset) {
        // Each list is written as its count at header + 8, a false ownership flag at header + 12,
        // and a new child blob of count * 4 bytes attached at header + 0. An empty list still
        // writes a header with count 0 and a zero-byte child.
        _hidl_blob.putInt32(_hidl_offset + 0, UnicEnable);
        _hidl_blob.putInt32(_hidl_offset + 4, SCRType);
        _hidl_blob.putInt32(_hidl_offset + 8, SCRNO);
        {
            int _hidl_vec_size = SCR4UBand.size();
            _hidl_blob.putInt32(_hidl_offset + 16 + 8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
            _hidl_blob.putBool(_hidl_offset + 16 + 12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
            android.os.HwBlob childBlob = new android.os.HwBlob((int)(_hidl_vec_size * 4));
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                // Unboxes each Integer into the child blob at i * 4; a null entry throws
                // NullPointerException here, and the write stops partway.
                childBlob.putInt32(_hidl_index_0 * 4, ((java.util.ArrayList<Integer>) SCR4UBand).get(_hidl_index_0));
            }
            _hidl_blob.putBlob(_hidl_offset + 16 + 0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
        }

        {
            int _hidl_vec_size = SCR8UBand.size();
            _hidl_blob.putInt32(_hidl_offset + 32 + 8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
            _hidl_blob.putBool(_hidl_offset + 32 + 12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
            android.os.HwBlob childBlob = new android.os.HwBlob((int)(_hidl_vec_size * 4));
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                childBlob.putInt32(_hidl_index_0 * 4, ((java.util.ArrayList<Integer>) SCR8UBand).get(_hidl_index_0));
            }
            _hidl_blob.putBlob(_hidl_offset + 32 + 0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
        }

        // SatPosition and DCSSNO sit between the second and third list headers, at the same 48 and
        // 52 that readEmbeddedFromParcel reads.
        _hidl_blob.putInt32(_hidl_offset + 48, SatPosition);
        _hidl_blob.putInt32(_hidl_offset + 52, DCSSNO);
        {
            int _hidl_vec_size = DcssUBand.size();
            _hidl_blob.putInt32(_hidl_offset + 56 + 8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
            _hidl_blob.putBool(_hidl_offset + 56 + 12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
            android.os.HwBlob childBlob = new android.os.HwBlob((int)(_hidl_vec_size * 4));
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                // Same layout as the two lists above: with DcssUBand holding [7, 8], the child
                // blob is 8 bytes, with 7 at 0 and 8 at 4.
                childBlob.putInt32(_hidl_index_0 * 4, ((java.util.ArrayList<Integer>) DcssUBand).get(_hidl_index_0));
            }
            _hidl_blob.putBlob(_hidl_offset + 56 + 0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
        }

    }
};
