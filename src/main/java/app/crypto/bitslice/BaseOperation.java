/*
 * Shared base for the sign-in, sign-out and revoke operations; each delivered result is cast to R
 * and stored.
 */
package app.crypto.bitslice;

abstract class BaseOperation<R extends Result> extends BaseApiCall {

    public BaseOperation(ApiClient client) {
        super(Auth.CLIENT_KEY, client);
    }

    @Override
    public final void deliverResult(Object result) {
        super.setResult((R) result);
    }
}
