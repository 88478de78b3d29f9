/*
 * Mutable slot for a GeoJSON update; version and feature data are both set after construction.
 */
package unnamed;

/**
 * A GeoJSON source's update waiting to be applied: its number (increasing) and its data.
 */
public final class PendingUpdate {
    public long version;
    public GeoJsonContent features;
}
