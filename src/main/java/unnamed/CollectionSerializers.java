/*
 * Builds a new GeoCollectionSerializer from the given geometry and properties serializers on each
 * call.
 */
package unnamed;

/**
 * FeatureCollection's companion: the serializer of feature collections with the given geometry
 * and properties serializers.
 */
public final class CollectionSerializers {
    public Serializer serializer(Serializer geometrySerializer, Serializer propertiesSerializer) {
        return new GeoCollectionSerializer(geometrySerializer, propertiesSerializer);
    }
}
