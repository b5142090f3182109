/*
 * Wraps a remote binder so it can serve as an AccountActivationStateService, giving
 * BaseBinderProxy the matching interface descriptor.
 */
package app.crypto.bitslice;

import android.os.IBinder;

public final class AccountActivationStateServiceProxy extends BaseBinderProxy implements AccountActivationStateService {
  AccountActivationStateServiceProxy(IBinder Remote) {
      super(Remote, "com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService");
  }
}
