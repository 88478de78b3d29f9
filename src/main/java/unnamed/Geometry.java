package unnamed;

/**
 * A GeoJSON geometry.
 */
public interface Geometry extends SerialEntity {
    /**
     * Any geometry's serializer (GeometrySerializer kind 6).
     */
    GeometryCompanion Companion = new GeometryCompanion(new GeometrySerializer(6));
}
