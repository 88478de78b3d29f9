/*
 * Immutable GeoJSON Point geometry holding one position and a nullable bounding box; Companion
 * wraps a GeometrySerializer constructed with argument 0.
 */
package unnamed;

/**
 * A GeoJSON Point: one position and an optional bounding box.
 */
public final class Point implements Geometry {
    public static final GeometryCompanion Companion = new GeometryCompanion(new GeometrySerializer(0));
    public final Position coordinates;
    public final BoundingBox bbox;

    public Point(Position coordinates, BoundingBox bbox) {
        this.coordinates = coordinates;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }
}
