/*
 * Wraps one GeoJSON text in a value object; toString returns that same text unchanged, so the
 * content can be passed wherever a string is expected.
 */
package unnamed;

/**
 * The data of a GeoJSON source: its GeoJSON text (a FeatureCollection, a Feature or a geometry).
 */
public final class GeoJsonContent {
    public final String json;

    public GeoJsonContent(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
