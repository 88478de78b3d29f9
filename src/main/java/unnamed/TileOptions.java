/*
 * Holds mutable tile-selection settings; the defaults are DEFAULT mode, radius 0, scale 1, a
 * 60-degree pitch threshold and no zoom shift.
 */
package unnamed;

/** How the map picks tiles: mode, minimum radius, scale, pitch threshold in degrees, zoom shift. */
public final class TileOptions {
    /** Tile choice mode (ordinal 0 or 1 is sent to native). */
    public enum Mode { DEFAULT, PITCHED }

    public Mode mode = Mode.DEFAULT;
    public int minRadius;
    public double scale = 1.0;
    public double pitchThresholdDegrees = 60.0;
    public double zoomShift;
}
