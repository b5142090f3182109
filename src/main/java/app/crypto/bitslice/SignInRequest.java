package app.crypto.bitslice;

import android.os.Bundle;

/**
 * A sign-in request: its type and its parameters.
 */
public class SignInRequest {
    private final int type;
    private final Bundle params;

    public SignInRequest(int type, Bundle params) {
        this.type = type;
        this.params = params;
    }

    public int getType() {
        return type;
    }

    public Bundle toBundle() {
        return params;
    }
}
