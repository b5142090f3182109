// Replacement for the audio stream metadata library (com.vodyasov.amr, not served): the user agents
// a stream can be asked with.
package com.vodyasov.amr;

public enum UserAgent {
    WINDOWS_MEDIA_PLAYER("Windows-Media-Player/11.0.5721.5145");

    final String header;

    UserAgent(String header) {
        this.header = header;
    }
}
