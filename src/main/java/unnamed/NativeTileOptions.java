/*
 * A plain mutable holder whose fields NativeTileOptionsHandle copies one by one into a native
 * struct.
 */
package unnamed;

/** Tile options as sent to native. */
public final class NativeTileOptions {
    public TileMode mode;
    public int minRadius;
    public double scale;
    public double pitchThreshold;
    public double zoomShift;
}
