// Replacement for the audio stream metadata library (com.vodyasov.amr, not served): what a stream
// reports, on the main thread.
package com.vodyasov.amr;

import java.util.List;

public interface OnNewMetadataListener {
    void onNewHeaders(String streamUrl, List<String> icyBr, List<String> icyDescription,
                      List<String> icyGenre, List<String> icyName, List<String> icyUrl);

    void onNewStreamTitle(String streamUrl, String streamTitle);
}
