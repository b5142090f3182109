package app.crypto.bitslice;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes an object to a parcel as a list of numbered fields. The object and each field start with
 * a header int: the id in the low 16 bits and the size in bytes in the high 16, or 0xFFFF there
 * with the size in the next int. An object's id is OBJECT_HEADER.
 */
public final class ParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;
    static final int LONG_SIZE = 0xFFFF0000;

    private ParcelWriter() {
    }

    /** Opens an object; returns where its contents start, for finishHeader. */
    public static int beginHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    /** A null bundle is written as an empty field when allowed, else left out. */
    public static void writeBundleField(Parcel parcel, int id, Bundle bundle, boolean allowNull) {
        if (bundle == null) {
            if (allowNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
