package unnamed;

import java.util.List;

/**
 * A GeoJSON MultiPolygon: its polygons (lists of rings, each a list of positions) and an optional
 * bounding box.
 */
public final class MultiPolygon implements Geometry {
    /**
     * Its Companion wraps a serializer built with this type's number, 4.
     */
    public static final GeometryCompanion Companion = new GeometryCompanion(new GeometrySerializer(4));
    /**
     * Three levels deep: polygons, then their rings, then the rings' positions.
     */
    public final List coordinates;
    public final BoundingBox bbox;

    public MultiPolygon(List coordinates, BoundingBox bbox) {
        this.coordinates = coordinates;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }
}
