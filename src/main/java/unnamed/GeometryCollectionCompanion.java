/*
 * Returns a new GeoCollectionSerializer around the given geometry serializer on every call;
 * nothing is cached.
 */
package unnamed;

/**
 * GeometryCollection's companion: the serializer of geometry collections with the given
 * geometry serializer.
 */
public final class GeometryCollectionCompanion {
    public Serializer serializer(Serializer geometrySerializer) {
        return new GeoCollectionSerializer(geometrySerializer);
    }
}
