/*
 * Binds to a remote service through the ServiceClient base class by supplying its start action and
 * interface descriptor, then turns the binder it receives into an AccountActivationStateService.
 * The constructor forwards its callbacks and settings unchanged to the base class.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AccountActivationStateClient extends ServiceClient {
  public AccountActivationStateClient(Context context, Looper looper, ClientSettings clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 74, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.auth.api.accountactivationstate.START";
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService";
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields no interface rather than a proxy wrapped around nothing.
      if (binder == null) {
          return null;
      }
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService");
      // queryLocalInterface finds an implementation only when the binder lives in this process;
      // otherwise calls are wrapped in a proxy over the binder.
      return iInterface instanceof AccountActivationStateService ? (AccountActivationStateService) iInterface : new AccountActivationStateServiceProxy(binder);
  }

}
