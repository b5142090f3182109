package app.crypto.bitslice;

/**
 * The stations of the list in assets/stations.json.
 */
public final class StationCatalog {
    public static final class Group {
        public static class Station {
            private String name;
            private String url;
            private String picture;
            private String description;

            public Station() {
            }

            Station(String name, String url, String picture, String description) {
                this.name = name;
                this.url = url;
                this.picture = picture;
                this.description = description;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getStreamUrl() {
                return url;
            }

            /** The URI of the station's logo under assets/logo, as Picasso loads it. */
            public String getImageUrl() {
                return "file:///android_asset/logo/" + picture;
            }

            /** The file name of the station's logo under assets/logo. */
            public String getPicture() {
                return picture;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
