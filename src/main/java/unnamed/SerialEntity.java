/*
 * Common view of GeoJSON objects, which exposes only their optional bounding box.
 */
package unnamed;

/**
 * A GeoJSON object (a geometry, a feature or a feature collection); bbox is its optional
 * bounding box.
 */
public interface SerialEntity {
    BoundingBox getBbox();
}
