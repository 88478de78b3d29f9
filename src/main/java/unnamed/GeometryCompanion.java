/*
 * Holds one serializer fixed at construction and returns it both from the field and from
 * serializer(). Geometry.Companion is an example, holding kind 6.
 */
package unnamed;

/**
 * The companion of a GeoJSON geometry class (and of Geometry itself): its serializer.
 */
public final class GeometryCompanion {
    public final Serializer serializer;

    public GeometryCompanion(Serializer serializer) {
        this.serializer = serializer;
    }

    public Serializer serializer() {
        return serializer;
    }
}
