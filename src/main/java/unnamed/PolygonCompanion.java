/*
 * serializer() returns the one shared PolygonSerializer.INSTANCE on every call and never builds a
 * new one.
 */
package unnamed;

/**
 * PolygonGeometry's companion: its serializer.
 */
public final class PolygonCompanion {
    public Serializer serializer() {
        return PolygonSerializer.INSTANCE;
    }
}
