package app.crypto.bitslice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request of the older SMS retriever call: the hash that names this app in its messages.
 */
public class StartRequest implements Parcelable {
    public static final Parcelable.Creator<StartRequest> CREATOR = new Parcelable.Creator<StartRequest>() {
        @Override
        public StartRequest createFromParcel(Parcel in) {
            return new StartRequest(in.readString());
        }

        @Override
        public StartRequest[] newArray(int size) {
            return new StartRequest[size];
        }
    };

    final String appHash;

    public StartRequest(String appHash) {
        this.appHash = appHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appHash);
    }
}
