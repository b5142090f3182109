// Stand-in for Play services' HintRequest: what the hint picker is asked to show, carried in its
// intent.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class HintRequest implements Parcelable {
    public static final Parcelable.Creator<HintRequest> CREATOR = new Parcelable.Creator<HintRequest>() {
        @Override
        public HintRequest createFromParcel(Parcel in) {
            return new HintRequest();
        }

        @Override
        public HintRequest[] newArray(int size) {
            return new HintRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
