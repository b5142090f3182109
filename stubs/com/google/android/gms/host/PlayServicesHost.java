// Stand-in for the Play services app, the host of the binder services that the library's clients
// bind (it is not rebuilt): one plain binder a service, answering each call at once. The runner
// (Robolectric here) answers bindService for each intent of services() with its binder.
package com.google.android.gms.host;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayServicesHost {
    public static final String PACKAGE = "com.google.android.gms";

    private PlayServicesHost() {
    }

    /** The stand-in services by the intent that binds each. */
    public static Map<Intent, IBinder> services() {
        Map<Intent, IBinder> services = new LinkedHashMap<>();
        services.put(intent("com.google.android.gms.common.service.START"), new CommonService());
        services.put(intent("com.google.android.gms.auth.api.accountactivationstate.START"),
                new Described("com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService"));
        services.put(intent("com.google.android.gms.auth.api.signin.service.START"), new SignInService());
        services.put(intent("com.google.android.gms.auth.api.credentials.service.START"), new CredentialsService());
        services.put(intent("com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START"),
                new SmsRetrieverService());
        return services;
    }

    private static Intent intent(String action) {
        return new Intent(action).setPackage(PACKAGE);
    }

    static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** A one-way call on a callback binder. */
    static void callBack(IBinder callback, String descriptor, int code, Parcelable... values) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (Parcelable value : values) {
                write(data, value);
            }
            callback.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** A service that declares its interface and has no calls. */
    static class Described extends Binder {
        final String descriptor;

        Described(String descriptor) {
            this.descriptor = descriptor;
            attachInterface(null, descriptor);
        }
    }

    /** The common service: call 1 clears the default account and answers success. */
    static final class CommonService extends Described {
        CommonService() {
            super("com.google.android.gms.common.internal.service.ICommonService");
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            write(reply, Status.RESULT_SUCCESS);
            return true;
        }
    }

    /**
     * The sign-in service: sign-in (1) answers with one account named after the options' account
     * (or a default one); sign-out (2) and revoke (3) answer success.
     */
    static final class SignInService extends Described {
        static final String CALLBACK = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks";

        SignInService() {
            super("com.google.android.gms.auth.api.signin.internal.ISignInService");
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            IBinder callback = data.readStrongBinder();
            GoogleSignInOptions options = read(data, GoogleSignInOptions.CREATOR);
            if (code == 1) {
                String email = options != null && options.accountName != null ? options.accountName : "user@example.org";
                callBack(callback, CALLBACK, code, new GoogleSignInAccount(String.valueOf(email.hashCode()), email), Status.RESULT_SUCCESS);
            } else {
                callBack(callback, CALLBACK, code, Status.RESULT_SUCCESS);
            }
            return true;
        }
    }

    /**
     * The credentials service, keeping what is saved in memory: request (1) answers with the
     * credential saved last, or status 4 and none; save (2), delete (3) and status (4) answer with
     * a status.
     */
    static final class CredentialsService extends Described {
        static final String CALLBACK = "com.google.android.gms.auth.api.credentials.internal.ICredentialsCallbacks";
        private final List<Credential> saved = new ArrayList<>();

        CredentialsService() {
            super("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        }

        @Override
        protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 4) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            IBinder callback = data.readStrongBinder();
            Credential credential = read(data, Credential.CREATOR);
            if (code == 1) {
                Credential last = saved.isEmpty() ? null : saved.get(saved.size() - 1);
                callBack(callback, CALLBACK, 1, last != null ? Status.RESULT_SUCCESS : new Status(4), last);
                return true;
            }
            if (code == 2) {
                saved.add(credential);
            } else if (code == 3) {
                saved.removeIf(c -> c.id.equals(credential.id));
            }
            callBack(callback, CALLBACK, 3, Status.RESULT_SUCCESS);
            return true;
        }
    }

    /**
     * The SMS retriever service: start (1) answers success on the result callback; the older start
     * (2) answers on its callback with a response message whose field 1 is the request's app hash.
     */
    static final class SmsRetrieverService extends Described {
        SmsRetrieverService() {
            super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            IBinder callback = data.readStrongBinder();
            if (code == 1) {
                callBack(callback, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback", 1, Status.RESULT_SUCCESS);
                return true;
            }
            String appHash = data.readInt() != 0 ? data.readString() : "";
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverCallbacks");
                answer.writeByteArray(stringField(1, appHash));
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }

        /** A protobuf string field: its tag, its length as a varint, its UTF-8 bytes. */
        private static byte[] stringField(int field, String value) {
            byte[] text = value.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(field << 3 | 2);
            for (int n = text.length; ; n >>>= 7) {
                if (n < 0x80) {
                    out.write(n);
                    break;
                }
                out.write(n & 0x7f | 0x80);
            }
            out.write(text, 0, text.length);
            return out.toByteArray();
        }
    }
}
