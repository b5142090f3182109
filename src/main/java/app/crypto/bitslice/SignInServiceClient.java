/*
 * Connects to the sign-in service and keeps the sign-in options it was built with. GmsClient binds
 * using the start action and descriptor given here, and asInterface turns the bound binder into a
 * SignInService.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The client of the Play services sign-in service, with the sign-in options it was added with.
 */
public class SignInServiceClient extends GmsClient {
    private final GoogleSignInOptions options;

    public SignInServiceClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options) {
        super(context, looper, 91, settings, null, null);
        // A null options argument is replaced by GoogleSignInOptions(null), so getOptions never
        // returns null.
        this.options = options != null ? options : new GoogleSignInOptions(null);
    }

    public GoogleSignInOptions getOptions() {
        return options;
    }

    @Override
    public boolean requiresGoogleSignIn() {
        return true;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return SignInService.DESCRIPTOR;
    }

    @Override
    protected IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(SignInService.DESCRIPTOR);
        // In the same process queryLocalInterface can return the service object itself; otherwise,
        // or if that object is of another type, the binder is wrapped in a SignInServiceProxy.
        return local instanceof SignInService ? local : new SignInServiceProxy(binder);
    }
}
