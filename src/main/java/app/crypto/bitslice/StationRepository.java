/*
 * Loads the bundled station list once per process and serves it from one shared instance.
 * getInstance creates that instance, and the first getStations parses stations.json into Station
 * objects, which every later call returns as the same list.
 */
package app.crypto.bitslice;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the station list that ships in assets/stations.json.
 */
public final class StationRepository {
    private static StationRepository instance;
    private List<StationCatalog.Group.Station> stations;

    /**
     * The context is not used here; only getStations needs one.
     */
    public static synchronized StationRepository getInstance(Context context) {
        if (instance == null) {
            instance = new StationRepository();
        }
        return instance;
    }

    public synchronized List<StationCatalog.Group.Station> getStations(Context context) {
        // stations is assigned only after every entry parses, so a failed read leaves it null and
        // the next call reads the whole file again instead of caching a partial list.
        if (stations == null) {
            try (InputStream in = context.getAssets().open("stations.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<StationCatalog.Group.Station> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    list.add(new StationCatalog.Group.Station(item.getString("name"), item.getString("url"),
                            item.getString("picture"), item.getString("description")));
                }
                stations = list;
            } catch (IOException | JSONException e) {
                // A missing asset, bad JSON, or an entry lacking name, url, picture or description
                // ends here as an unchecked IllegalStateException.
                throw new IllegalStateException("cannot read stations.json", e);
            }
        }
        return stations;
    }
}
