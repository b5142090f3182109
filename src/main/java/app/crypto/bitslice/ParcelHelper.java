package app.crypto.bitslice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelables in a parcel, each after a marker: 1 for a value, 0 for null.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
