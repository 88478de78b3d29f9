/*
 * A value wrapper for a source type code; instances with the same code are equal and hash alike.
 */
package unnamed;

/**
 * The type of a style source as the native map codes it: 1 vector, 2 raster, 3 raster-dem,
 * 4 geojson, 5 image, 6 video, 7 a source the map keeps to itself.
 */
public final class StyleSourceType {
    public final int value;

    public StyleSourceType(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleSourceType && ((StyleSourceType) other).value == value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the code itself, so type 4 hashes to 4.
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        // For example, code 4 prints as StyleSourceType(value=4).
        return "StyleSourceType(value=" + value + ")";
    }
}
