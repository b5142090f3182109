/*
 * Runs an HTTP GET on a new background thread, reads the whole body as UTF-8, and posts the
 * outcome to the callback through a Handler on the main looper. Codes 200 to 299 go to onSuccess,
 * other codes and I/O errors go to onFailure, and the Track array argument is always null.
 */
package app.crypto.bitslice;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP GET off the main thread whose answer reaches the callback on the main thread.
 */
public class HttpRequester {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void get(final String url, final ResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // getResponseCode performs the request; an IOException thrown here leaves code
                    // at 0, and onFailure then receives that 0.
                    code = connection.getResponseCode();
                    boolean ok = code >= 200 && code < 300;
                    // An error answer's body comes from getErrorStream, which can be null when the
                    // server sent none, hence the empty-body case below.
                    try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                        final String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        // The lambdas can only capture effectively final locals, and code is
                        // reassigned, so it is copied first.
                        final int answered = code;
                        if (ok) {
                            mainHandler.post(() -> callback.onSuccess(answered, null, body));
                        } else {
                            mainHandler.post(() -> callback.onFailure(answered, null, body, null));
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (final IOException e) {
                    final int failed = code;
                    mainHandler.post(() -> callback.onFailure(failed, null, e.getMessage(), e));
                }
            }
        }, "HttpRequester").start();
    }
}
