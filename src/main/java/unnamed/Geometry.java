package unnamed;

/**
 * A GeoJSON geometry.
 */
public interface Geometry extends SerialEntity {
}
