/*
 * Parses the header-and-size layout that ParcelWriter produces. readSize checks an object header
 * and returns its end, each field reader takes a header int that its caller has already read, and
 * checkEnd confirms that reading stopped exactly at that end.
 */
package app.crypto.bitslice;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Reads the objects that ParcelWriter writes.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object's header; returns where its contents end. */
    public static int readSize(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id is checked because a long-size header is followed by its
        // size int; the char cast keeps only the low 16 bits, the id.
        int size = fieldSize(parcel, header);
        if ((char) header != ParcelWriter.OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int start = parcel.dataPosition();
        // Rejects a negative size or an end past the data, e.g. start 8 with size 100 in a 50-byte
        // parcel.
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + (start + size));
        }
        return start + size;
    }

    public static int readIntField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt();
    }

    /** The bundle of the field, or null for an empty field. */
    public static Bundle readBundleField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Bundle bundle = parcel.readBundle(ParcelReader.class.getClassLoader());
        // Jumps to the field's recorded end whatever readBundle consumed, so the next header is
        // read from the right place.
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    private static int fieldSize(Parcel parcel, int header) {
        // All high 16 bits set means the size is in the next int; otherwise it is the high half,
        // e.g. header 0x00040002 gives size 4.
        return (header & ParcelWriter.LONG_SIZE) == ParcelWriter.LONG_SIZE ? parcel.readInt() : header >>> 16;
    }
}
