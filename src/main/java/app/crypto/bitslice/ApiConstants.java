/*
 * Declares the SMS retriever API: its client key and a builder that makes an SmsRetrieverApiClient
 * from the context, looper and settings, ignoring the Void options.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Looper;

/**
 * The SMS retriever API and the key of its client.
 */
public final class ApiConstants {
    private ApiConstants() {
    }

    public static final Api.ClientKey<SmsRetrieverApiClient> SMS_RETRIEVER = new Api.ClientKey<>();
    public static final Api<Void> SMS_RETRIEVER_API = new Api<>("SmsRetriever.API",
            new Api.ApiBuilder<SmsRetrieverApiClient, Void>() {
                @Override
                public SmsRetrieverApiClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                         Void options) {
                    // The two trailing arguments are passed as null, so this client is built
                    // without connection callbacks or a failure listener of its own.
                    return new SmsRetrieverApiClient(context, looper, settings, null, null);
                }
            }, SMS_RETRIEVER);
}
