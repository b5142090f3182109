// Stand-in for Play services' Status: the status code of an API call's outcome, with only the
// members that the library calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.crypto.bitslice.Result;

public class Status implements Result, Parcelable {
    /** The call succeeded. */
    public static final Status RESULT_SUCCESS = new Status(0);
    /** The call was interrupted: its client was resuming a suspended connection. */
    public static final Status RESULT_INTERRUPTED = new Status(14);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Status && ((Status) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + "}";
    }
}
