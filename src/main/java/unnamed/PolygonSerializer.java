/*
 * Holds a single shared GeometrySerializer created with kind 5. The private constructor keeps this
 * holder from being instantiated.
 */
package unnamed;

/**
 * Serializer of a PolygonGeometry as the GeoJSON object {type: "Polygon", coordinates, bbox}:
 * GeometrySerializer kind 5.
 */
public final class PolygonSerializer {
    public static final Serializer INSTANCE = new GeometrySerializer(5);

    private PolygonSerializer() {
    }
}
