/*
 * Rebuilds a SignInRequestParcel from a parcel by reading numbered fields until it reaches the end
 * position read at the start.
 */
package app.crypto.bitslice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = ParcelReader.readSize(parcel);
        int requestCode = 0;
        int callingTypes = 0;
        Bundle callingParams = null;
        int cur;
        while (parcel.dataPosition() < validate) {
            cur = parcel.readInt();
            // The field id comes from the low 16 bits of each header through the char cast;
            // unknown ids are skipped, so extra fields do not break reading.
            switch ((char) cur) {
                case 1:
                    // Field 1 becomes the first constructor argument, the version code, and field
                    // 2 becomes the type, matching writeToParcel; missing fields stay 0, 0 and
                    // null.
                    callingTypes = ParcelReader.readIntField(parcel, cur);
                    break;
                case 2:
                    requestCode = ParcelReader.readIntField(parcel, cur);
                    break;
                case 3:
                    callingParams = ParcelReader.readBundleField(parcel, cur);
                    break;
                default:
                    ParcelReader.skipField(parcel, cur);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position.
        ParcelReader.checkEnd(parcel, validate);
        return new SignInRequestParcel(callingTypes, requestCode, callingParams);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequestParcel[size];
    }
}
