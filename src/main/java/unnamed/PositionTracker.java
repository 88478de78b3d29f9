/*
 * A single-method interface whose getConfig reports the tracked point.
 */
package unnamed;

/**
 * Something that follows a position on the map, such as the camera: getConfig gives where it is
 * now.
 */
public interface PositionTracker {
    GeoPoint getConfig();
}
