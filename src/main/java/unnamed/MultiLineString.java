/*
 * A GeoJSON geometry of several lines. Its Companion wraps a GeometrySerializer built with this
 * type's own number, 3, and bbox may be null.
 */
package unnamed;

import java.util.List;

/**
 * A GeoJSON MultiLineString: its lines (lists of positions) and an optional bounding box.
 */
public final class MultiLineString implements Geometry {
    /**
     * The serializer's number 3 selects this type among the geometry types.
     */
    public static final GeometryCompanion Companion = new GeometryCompanion(new GeometrySerializer(3));
    /**
     * Each element is one line, given as a list of positions.
     */
    public final List coordinates;
    public final BoundingBox bbox;

    public MultiLineString(List coordinates, BoundingBox bbox) {
        this.coordinates = coordinates;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }
}
