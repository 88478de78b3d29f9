/*
 * A value object for GeoJSON text: two sources are equal when their texts are equal, character for
 * character.
 */
package unnamed;

/**
 * The data of a GeoJSON source as GeoJSON text.
 */
public final class StringSource {
    public final String json;

    public StringSource(String json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        // A subclass cannot exist because the class is final, so instanceof is enough for the
        // check.
        return other instanceof StringSource && ((StringSource) other).json.equals(json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "StringSource(" + json + ")";
    }
}
