package unnamed;

import java.util.List;

/**
 * A GeoJSON MultiPoint: its positions and an optional bounding box.
 */
public final class MultiPoint implements Geometry {
    /**
     * Its Companion wraps a serializer built with this type's number, 2, which is how the geometry
     * types are told apart.
     */
    public static final GeometryCompanion Companion = new GeometryCompanion(new GeometrySerializer(2));
    /**
     * A flat list of positions, one per point.
     */
    public final List coordinates;
    public final BoundingBox bbox;

    public MultiPoint(List coordinates, BoundingBox bbox) {
        this.coordinates = coordinates;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }
}
