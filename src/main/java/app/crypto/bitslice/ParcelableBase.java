package app.crypto.bitslice;

import android.os.Parcelable;

/**
 * A Parcelable with no special contents.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
