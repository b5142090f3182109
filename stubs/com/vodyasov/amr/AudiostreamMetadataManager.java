// Replacement for the audio stream metadata library (com.vodyasov.amr, not served): it opens the
// stream asking for ICY metadata, reports the icy-* headers, then each StreamTitle of the metadata
// blocks, on the main thread. A new start() ends the stream read before.
package com.vodyasov.amr;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AudiostreamMetadataManager {
    private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';", Pattern.DOTALL);
    private static AudiostreamMetadataManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Uri uri;
    private OnNewMetadataListener listener;
    private UserAgent userAgent = UserAgent.WINDOWS_MEDIA_PLAYER;
    private HttpURLConnection connection;

    private AudiostreamMetadataManager() {
    }

    public static synchronized AudiostreamMetadataManager getInstance() {
        if (instance == null) {
            instance = new AudiostreamMetadataManager();
        }
        return instance;
    }

    public AudiostreamMetadataManager setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public AudiostreamMetadataManager setOnNewMetadataListener(OnNewMetadataListener listener) {
        this.listener = listener;
        return this;
    }

    public AudiostreamMetadataManager setUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public synchronized void start() {
        if (connection != null) {
            connection.disconnect();
        }
        final String url = uri.toString();
        final OnNewMetadataListener target = listener;
        final String agent = userAgent.header;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException e) {
            connection = null;
            return;
        }
        final HttpURLConnection opened = connection;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    read(opened, url, target, agent);
                } catch (IOException | RuntimeException e) {
                    // the stream ended, failed or was replaced by a newer start()
                } finally {
                    opened.disconnect();
                }
            }
        }, "AudiostreamMetadata").start();
    }

    private void read(HttpURLConnection c, final String url, final OnNewMetadataListener target, String agent)
            throws IOException {
        c.setRequestProperty("Icy-MetaData", "1");
        c.setRequestProperty("User-Agent", agent);
        final Map<String, List<String>> headers = c.getHeaderFields();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onNewHeaders(url, header(headers, "icy-br"), header(headers, "icy-description"),
                        header(headers, "icy-genre"), header(headers, "icy-name"), header(headers, "icy-url"));
            }
        });
        String metaInt = c.getHeaderField("icy-metaint");
        if (metaInt == null) {
            return;
        }
        int interval = Integer.parseInt(metaInt.trim());
        DataInputStream in = new DataInputStream(c.getInputStream());
        byte[] audio = new byte[interval];
        while (true) {
            in.readFully(audio);
            byte[] metadata = new byte[in.readUnsignedByte() * 16];
            in.readFully(metadata);
            Matcher m = STREAM_TITLE.matcher(new String(metadata, StandardCharsets.UTF_8));
            if (m.find() && !m.group(1).isEmpty()) {
                final String title = m.group(1);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onNewStreamTitle(url, title);
                    }
                });
            }
        }
    }

    private static List<String> header(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }
}
