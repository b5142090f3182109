/*
 * Builds the PendingIntent that opens Play services' credential picker with a hint request
 * attached.
 */
package app.crypto.bitslice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.HintRequest;

/**
 * The intent of Play services' hint picker, carrying the hint request.
 */
public final class HintIntentFactory {
    static final String PICKER_ACTION = "com.google.android.gms.auth.api.credentials.PICKER";
    static final String EXTRA_HINT_REQUEST = "com.google.android.gms.credentials.HintRequest";
    /**
     * The request code given to PendingIntent.getActivity; with the same action and package it
     * identifies one PendingIntent, so repeated calls reuse it.
     */
    static final int REQUEST_CODE = 2000;

    private HintIntentFactory() {
    }

    public static PendingIntent createHintPickerIntent(Context context, AuthApis.CredentialsOptions options,
                                                       HintRequest hintRequest) {
        // setPackage limits the picker action to Play services' package, so no other app that
        // declares the action can answer it.
        Intent intent = new Intent(PICKER_ACTION).setPackage(GoogleApiAvailability.PACKAGE)
                .putExtra(EXTRA_HINT_REQUEST, hintRequest);
        // FLAG_UPDATE_CURRENT puts this hint request into a matching earlier PendingIntent, and
        // FLAG_IMMUTABLE stops the launcher from changing the intent.
        return PendingIntent.getActivity(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
