/*
 * Binder interface for the account activation state service; it declares no methods.
 */
package app.crypto.bitslice;

import android.os.IInterface;

public interface AccountActivationStateService extends IInterface {

}
