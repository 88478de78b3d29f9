/*
 * Holds a GeoJSON LineString's positions and optional box exactly as passed in; Companion pairs
 * the type with a GeometrySerializer built with argument 1.
 */
package unnamed;

import java.util.List;

/**
 * A GeoJSON LineString: its positions in order and an optional bounding box.
 */
public final class LineString implements Geometry {
    public static final GeometryCompanion Companion = new GeometryCompanion(new GeometrySerializer(1));
    public final List coordinates;
    public final BoundingBox bbox;

    public LineString(List coordinates, BoundingBox bbox) {
        this.coordinates = coordinates;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }
}
