/*
 * Parcelable form of a sign-in request: a version code, a request type and a bundle. They are
 * written as numbered fields 1 to 3 and read back by SignInRequestParcelCreator.
 */
package app.crypto.bitslice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRequestParcel extends ParcelableBase {

    public static final Parcelable.Creator<SignInRequestParcel> CREATOR = new SignInRequestParcelCreator();
    private int versionCode;
    private int type;
    private Bundle bundle;

    SignInRequestParcel(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }

    public SignInRequestParcel(SignInRequest request) {
        // Requests built from a SignInRequest always get version code 1.
        this(1, request.getType(), request.toBundle());
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader is closed by finishHeader after all three fields
        // are written; the field ids must match the ones the creator reads.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeIntField(parcel, 1, this.versionCode);
        ParcelWriter.writeIntField(parcel, 2, this.type);
        ParcelWriter.writeBundleField(parcel, 3, this.bundle, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
