/*
 * Holds one program record as plain public fields and converts it to and from a fixed 200-byte
 * layout on an HwParcel. readFromParcel and writeToParcel handle a single top-level record.
 * readVectorFromParcel and writeVectorToParcel handle a list of records packed back to back at
 * 200-byte steps. All four hand the per-record work to readEmbeddedFromParcel and
 * writeEmbeddedToBlob at a given offset, and those two methods share one offset table that both
 * sides of the parcel rely on, so it must change in both at once. equals, hashCode and toString
 * all cover the same 31 fields.
 */
package vendor.konka.hardware.dtvmanager.V1_0;

public final class HProg_Struct_ProgInfo {
    /**
     * The 28 int fields from valid through FavFlag take consecutive 4-byte slots at offsets 0 to
     * 108 of the record. The wire layout comes from the explicit offsets in the read and write
     * methods, not from the order of declarations here.
     */
    public int valid;
    public int Sat;
    public int Freq;
    public int TsID;
    public int Symbol;
    public int Qam;
    public int ServType;
    public int VidType;
    public int AudType;
    public int sPmtPid;
    public int sPcrPid;
    public int sVidPid;
    public int CurTrack;
    public int CurVolume;
    public int ProgType;
    public int Group;
    public int GroupL2;
    public int Provider;
    public int ServID;
    public int ProgNo;
    public int PShowNo;
    public int ProgIndex;
    public int Logicnumber;
    public int LockFlag;
    public int HideFlag;
    public int CasFlag;
    public int TxtFlag;
    public int FavFlag;
    /**
     * Starts as an empty string rather than null, so a freshly built record already has a non-null
     * Name when it is compared, hashed, printed or written.
     */
    public String Name = new String();
    public String CurSubtitle = new String();
    /**
     * The reference is final, so reading fills this same object in place at offset 144 instead of
     * replacing it. That leaves it the 56 bytes from 144 up to the 200-byte record end.
     */
    public final HProg_Struct_AudDB_t audioDB = new HProg_Struct_AudDB_t();


    /**
     * Returns false at the first field that differs. The ints compare by value, while the two
     * strings and audioDB go through HidlSupport.deepEquals.
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        // The class is final, so this exact-class test has the same effect as an instanceof check
        // once null has been ruled out above.
        if (otherObject.getClass() != HProg_Struct_ProgInfo.class) {
            return false;
        }
        HProg_Struct_ProgInfo other = (HProg_Struct_ProgInfo) otherObject;
        if (this.valid != other.valid) {
            return false;
        }
        if (this.Sat != other.Sat) {
            return false;
        }
        if (this.Freq != other.Freq) {
            return false;
        }
        if (this.TsID != other.TsID) {
            return false;
        }
        if (this.Symbol != other.Symbol) {
            return false;
        }
        if (this.Qam != other.Qam) {
            return false;
        }
        if (this.ServType != other.ServType) {
            return false;
        }
        if (this.VidType != other.VidType) {
            return false;
        }
        if (this.AudType != other.AudType) {
            return false;
        }
        if (this.sPmtPid != other.sPmtPid) {
            return false;
        }
        if (this.sPcrPid != other.sPcrPid) {
            return false;
        }
        if (this.sVidPid != other.sVidPid) {
            return false;
        }
        if (this.CurTrack != other.CurTrack) {
            return false;
        }
        if (this.CurVolume != other.CurVolume) {
            return false;
        }
        if (this.ProgType != other.ProgType) {
            return false;
        }
        if (this.Group != other.Group) {
            return false;
        }
        if (this.GroupL2 != other.GroupL2) {
            return false;
        }
        if (this.Provider != other.Provider) {
            return false;
        }
        if (this.ServID != other.ServID) {
            return false;
        }
        if (this.ProgNo != other.ProgNo) {
            return false;
        }
        if (this.PShowNo != other.PShowNo) {
            return false;
        }
        if (this.ProgIndex != other.ProgIndex) {
            return false;
        }
        if (this.Logicnumber != other.Logicnumber) {
            return false;
        }
        if (this.LockFlag != other.LockFlag) {
            return false;
        }
        if (this.HideFlag != other.HideFlag) {
            return false;
        }
        if (this.CasFlag != other.CasFlag) {
            return false;
        }
        if (this.TxtFlag != other.TxtFlag) {
            return false;
        }
        if (this.FavFlag != other.FavFlag) {
            return false;
        }
        // deepEquals on two strings compares their content, so two records whose equal names are
        // held in distinct String objects still match.
        if (!android.os.HidlSupport.deepEquals(this.Name, other.Name)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.CurSubtitle, other.CurSubtitle)) {
            return false;
        }
        if (!android.os.HidlSupport.deepEquals(this.audioDB, other.audioDB)) {
            return false;
        }
        return true;
    }

    /**
     * Passes each field's deepHashCode into Objects.hash. This must stay in step with equals: a
     * field hashed here but not compared there would let two equal records get different hashes.
     */
    @java.lang.Override
    public final int hashCode() {
        return java.util.Objects.hash(
                android.os.HidlSupport.deepHashCode(this.valid),
                android.os.HidlSupport.deepHashCode(this.Sat),
                android.os.HidlSupport.deepHashCode(this.Freq),
                android.os.HidlSupport.deepHashCode(this.TsID),
                android.os.HidlSupport.deepHashCode(this.Symbol),
                android.os.HidlSupport.deepHashCode(this.Qam),
                android.os.HidlSupport.deepHashCode(this.ServType),
                android.os.HidlSupport.deepHashCode(this.VidType),
                android.os.HidlSupport.deepHashCode(this.AudType),
                android.os.HidlSupport.deepHashCode(this.sPmtPid),
                android.os.HidlSupport.deepHashCode(this.sPcrPid),
                android.os.HidlSupport.deepHashCode(this.sVidPid),
                android.os.HidlSupport.deepHashCode(this.CurTrack),
                android.os.HidlSupport.deepHashCode(this.CurVolume),
                android.os.HidlSupport.deepHashCode(this.ProgType),
                android.os.HidlSupport.deepHashCode(this.Group),
                android.os.HidlSupport.deepHashCode(this.GroupL2),
                android.os.HidlSupport.deepHashCode(this.Provider),
                android.os.HidlSupport.deepHashCode(this.ServID),
                android.os.HidlSupport.deepHashCode(this.ProgNo),
                android.os.HidlSupport.deepHashCode(this.PShowNo),
                android.os.HidlSupport.deepHashCode(this.ProgIndex),
                android.os.HidlSupport.deepHashCode(this.Logicnumber),
                android.os.HidlSupport.deepHashCode(this.LockFlag),
                android.os.HidlSupport.deepHashCode(this.HideFlag),
                android.os.HidlSupport.deepHashCode(this.CasFlag),
                android.os.HidlSupport.deepHashCode(this.TxtFlag),
                android.os.HidlSupport.deepHashCode(this.FavFlag),
                android.os.HidlSupport.deepHashCode(this.Name),
                android.os.HidlSupport.deepHashCode(this.CurSubtitle),
                android.os.HidlSupport.deepHashCode(this.audioDB));
    }

    /**
     * Produces text of the form {.valid = 1, .Sat = 0, ... , .audioDB = ...} with the fields in
     * declaration order. audioDB and the strings are appended through their own string form.
     */
    @java.lang.Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        builder.append(".valid = ");
        builder.append(this.valid);
        builder.append(", .Sat = ");
        builder.append(this.Sat);
        builder.append(", .Freq = ");
        builder.append(this.Freq);
        builder.append(", .TsID = ");
        builder.append(this.TsID);
        builder.append(", .Symbol = ");
        builder.append(this.Symbol);
        builder.append(", .Qam = ");
        builder.append(this.Qam);
        builder.append(", .ServType = ");
        builder.append(this.ServType);
        builder.append(", .VidType = ");
        builder.append(this.VidType);
        builder.append(", .AudType = ");
        builder.append(this.AudType);
        builder.append(", .sPmtPid = ");
        builder.append(this.sPmtPid);
        builder.append(", .sPcrPid = ");
        builder.append(this.sPcrPid);
        builder.append(", .sVidPid = ");
        builder.append(this.sVidPid);
        builder.append(", .CurTrack = ");
        builder.append(this.CurTrack);
        builder.append(", .CurVolume = ");
        builder.append(this.CurVolume);
        builder.append(", .ProgType = ");
        builder.append(this.ProgType);
        builder.append(", .Group = ");
        builder.append(this.Group);
        builder.append(", .GroupL2 = ");
        builder.append(this.GroupL2);
        builder.append(", .Provider = ");
        builder.append(this.Provider);
        builder.append(", .ServID = ");
        builder.append(this.ServID);
        builder.append(", .ProgNo = ");
        builder.append(this.ProgNo);
        builder.append(", .PShowNo = ");
        builder.append(this.PShowNo);
        builder.append(", .ProgIndex = ");
        builder.append(this.ProgIndex);
        builder.append(", .Logicnumber = ");
        builder.append(this.Logicnumber);
        builder.append(", .LockFlag = ");
        builder.append(this.LockFlag);
        builder.append(", .HideFlag = ");
        builder.append(this.HideFlag);
        builder.append(", .CasFlag = ");
        builder.append(this.CasFlag);
        builder.append(", .TxtFlag = ");
        builder.append(this.TxtFlag);
        builder.append(", .FavFlag = ");
        builder.append(this.FavFlag);
        builder.append(", .Name = ");
        builder.append(this.Name);
        builder.append(", .CurSubtitle = ");
        builder.append(this.CurSubtitle);
        builder.append(", .audioDB = ");
        builder.append(this.audioDB);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Takes one top-level 200-byte buffer and decodes it from offset 0. The string text is then
     * read as embedded buffers, so this call must come at the point in the parcel where
     * writeToParcel put the record.
     */
    public final void readFromParcel(android.os.HwParcel parcel) {
        android.os.HwBlob blob = parcel.readBuffer(200 /* size */);

        readEmbeddedFromParcel(
                parcel,
                blob,
                0 /* parentOffset */);
    }

    /**
     * Reads a 16-byte vector header whose int at offset 8 is the element count, then one embedded
     * child buffer of count times 200 bytes. For example, a count of 3 reads a 600-byte child and
     * decodes elements at offsets 0, 200 and 400. A count of 0 skips the loop and returns an empty
     * list.
     */
    public static final java.util.ArrayList<HProg_Struct_ProgInfo> readVectorFromParcel(android.os.HwParcel parcel) {
        java.util.ArrayList<HProg_Struct_ProgInfo> _hidl_vec = new java.util.ArrayList<>();
        android.os.HwBlob _hidl_blob = parcel.readBuffer(16 /* sizeof hidl_vec<T> */);

        {
            int _hidl_vec_size = _hidl_blob.getInt32(8 /* offsetof(hidl_vec<T>, mSize) */ );
            // The child buffer is attached at offset 0 of the header, and nullable true lets the
            // header carry no buffer.
            android.os.HwBlob childBlob = parcel.readEmbeddedBuffer(
                    _hidl_vec_size * 200 /* size */,
                    _hidl_blob.handle(),
                    0 /* offsetof(hidl_vec<T>, mBuffer) */,
                    true /* nullable */);

            _hidl_vec.clear();
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                HProg_Struct_ProgInfo _hidl_vec_element = new HProg_Struct_ProgInfo();
                // Each element decodes at its own multiple of 200 inside the shared child blob. It
                // still reads its string buffers from the parcel, so elements must be decoded in
                // index order.
                _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 200 /* size */ + 0);
                _hidl_vec.add(_hidl_vec_element);
            }
        }

        return _hidl_vec;
    }

    /**
     * Decodes one record starting at _hidl_offset: 28 ints every 4 bytes from 0 to 108, strings at
     * 112 and 128, then audioDB at 144. Every offset must match writeEmbeddedToBlob, because
     * shifting one field here misreads every field after it.
     */
    public final void readEmbeddedFromParcel(
            android.os.HwParcel parcel, android.os.HwBlob _hidl_blob, long _hidl_offset) {
        valid = _hidl_blob.getInt32(_hidl_offset + 0);
        Sat = _hidl_blob.getInt32(_hidl_offset + 4);
        Freq = _hidl_blob.getInt32(_hidl_offset + 8);
        TsID = _hidl_blob.getInt32(_hidl_offset + 12);
        Symbol = _hidl_blob.getInt32(_hidl_offset + 16);
        Qam = _hidl_blob.getInt32(_hidl_offset + 20);
        ServType = _hidl_blob.getInt32(_hidl_offset + 24);
        VidType = _hidl_blob.getInt32(_hidl_offset + 28);
        AudType = _hidl_blob.getInt32(_hidl_offset + 32);
        sPmtPid = _hidl_blob.getInt32(_hidl_offset + 36);
        sPcrPid = _hidl_blob.getInt32(_hidl_offset + 40);
        sVidPid = _hidl_blob.getInt32(_hidl_offset + 44);
        CurTrack = _hidl_blob.getInt32(_hidl_offset + 48);
        CurVolume = _hidl_blob.getInt32(_hidl_offset + 52);
        ProgType = _hidl_blob.getInt32(_hidl_offset + 56);
        Group = _hidl_blob.getInt32(_hidl_offset + 60);
        GroupL2 = _hidl_blob.getInt32(_hidl_offset + 64);
        Provider = _hidl_blob.getInt32(_hidl_offset + 68);
        ServID = _hidl_blob.getInt32(_hidl_offset + 72);
        ProgNo = _hidl_blob.getInt32(_hidl_offset + 76);
        PShowNo = _hidl_blob.getInt32(_hidl_offset + 80);
        ProgIndex = _hidl_blob.getInt32(_hidl_offset + 84);
        Logicnumber = _hidl_blob.getInt32(_hidl_offset + 88);
        LockFlag = _hidl_blob.getInt32(_hidl_offset + 92);
        HideFlag = _hidl_blob.getInt32(_hidl_offset + 96);
        CasFlag = _hidl_blob.getInt32(_hidl_offset + 100);
        TxtFlag = _hidl_blob.getInt32(_hidl_offset + 104);
        FavFlag = _hidl_blob.getInt32(_hidl_offset + 108);

        // After the string is taken from the blob, its text buffer, sized at the byte length plus
        // one for the terminator, is read from the parcel next, matching the order in which the
        // writer emitted it.
        Name = _hidl_blob.getString(_hidl_offset + 112 );
        parcel.readEmbeddedBuffer(
                Name.getBytes().length + 1,_hidl_blob.handle(),
                _hidl_offset + 112 + 0,false);

        // The second string sits 16 bytes after the first, and its buffer must be read after
        // Name's because embedded buffers come back in the order they were written.
        CurSubtitle = _hidl_blob.getString(_hidl_offset + 128 );
        parcel.readEmbeddedBuffer(
                CurSubtitle.getBytes().length + 1,_hidl_blob.handle(),
                _hidl_offset + 128 + 0,false);

        // Fills the final audioDB in place, with the last part of the record read after both
        // string buffers.
        audioDB.readEmbeddedFromParcel(
                parcel, _hidl_blob, _hidl_offset + 144);
    }

    /**
     * Mirrors readFromParcel by laying the record into a new 200-byte blob at offset 0 and writing
     * it as one top-level buffer. The strings stored through putString go out with that blob.
     */
    public final void writeToParcel(android.os.HwParcel parcel) {
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(200 /* size */);
        writeEmbeddedToBlob(_hidl_blob, 0 /* parentOffset */);
        parcel.writeBuffer(_hidl_blob);
    }

    /**
     * Builds the 16-byte vector header: the count at offset 8, mOwnsBuffer set to false at 12, and
     * a child blob of count times 200 bytes attached at offset 0. For example, two records give a
     * 400-byte child with elements at offsets 0 and 200.
     */
    public static final void writeVectorToParcel(
            android.os.HwParcel parcel, java.util.ArrayList<HProg_Struct_ProgInfo> _hidl_vec) {
        android.os.HwBlob _hidl_blob = new android.os.HwBlob(16 /* sizeof(hidl_vec<T>) */);
        {
            int _hidl_vec_size = _hidl_vec.size();
            _hidl_blob.putInt32(8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
            _hidl_blob.putBool(12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
            android.os.HwBlob childBlob = new android.os.HwBlob((int)(_hidl_vec_size * 200));
            for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
                _hidl_vec.get(_hidl_index_0).writeEmbeddedToBlob(childBlob, _hidl_index_0 * 200 /* size */ + 0);
            }
            _hidl_blob.putBlob(0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
        }
        parcel.writeBuffer(_hidl_blob);
    }

    /**
     * Encodes one record at _hidl_offset using the same offsets readEmbeddedFromParcel reads. The
     * caller must size the blob to hold at least _hidl_offset plus 200 bytes.
     */
    public final void writeEmbeddedToBlob(
            android.os.HwBlob _hidl_blob, long _hidl_offset) {
        _hidl_blob.putInt32(_hidl_offset + 0, valid);
        _hidl_blob.putInt32(_hidl_offset + 4, Sat);
        _hidl_blob.putInt32(_hidl_offset + 8, Freq);
        _hidl_blob.putInt32(_hidl_offset + 12, TsID);
        _hidl_blob.putInt32(_hidl_offset + 16, Symbol);
        _hidl_blob.putInt32(_hidl_offset + 20, Qam);
        _hidl_blob.putInt32(_hidl_offset + 24, ServType);
        _hidl_blob.putInt32(_hidl_offset + 28, VidType);
        _hidl_blob.putInt32(_hidl_offset + 32, AudType);
        _hidl_blob.putInt32(_hidl_offset + 36, sPmtPid);
        _hidl_blob.putInt32(_hidl_offset + 40, sPcrPid);
        _hidl_blob.putInt32(_hidl_offset + 44, sVidPid);
        _hidl_blob.putInt32(_hidl_offset + 48, CurTrack);
        _hidl_blob.putInt32(_hidl_offset + 52, CurVolume);
        _hidl_blob.putInt32(_hidl_offset + 56, ProgType);
        _hidl_blob.putInt32(_hidl_offset + 60, Group);
        _hidl_blob.putInt32(_hidl_offset + 64, GroupL2);
        _hidl_blob.putInt32(_hidl_offset + 68, Provider);
        _hidl_blob.putInt32(_hidl_offset + 72, ServID);
        _hidl_blob.putInt32(_hidl_offset + 76, ProgNo);
        _hidl_blob.putInt32(_hidl_offset + 80, PShowNo);
        _hidl_blob.putInt32(_hidl_offset + 84, ProgIndex);
        _hidl_blob.putInt32(_hidl_offset + 88, Logicnumber);
        _hidl_blob.putInt32(_hidl_offset + 92, LockFlag);
        _hidl_blob.putInt32(_hidl_offset + 96, HideFlag);
        _hidl_blob.putInt32(_hidl_offset + 100, CasFlag);
        _hidl_blob.putInt32(_hidl_offset + 104, TxtFlag);
        _hidl_blob.putInt32(_hidl_offset + 108, FavFlag);
        // Each string occupies a 16-byte slot, at 112 and at 128, and putString records the text
        // so the parcel can carry it separately.
        _hidl_blob.putString(_hidl_offset + 112,Name);
        _hidl_blob.putString(_hidl_offset + 128,CurSubtitle);
        // audioDB writes its own fields into the remaining 56 bytes from offset 144, ending
        // exactly at the 200-byte record size.
        audioDB.writeEmbeddedToBlob(_hidl_blob, _hidl_offset + 144);
    }
}
