/*
 * Builds a feature serializer from two given serializers: one for the geometry and one for the
 * properties.
 */
package unnamed;

/**
 * Feature's companion: the serializer of features with the given geometry and properties
 * serializers.
 */
public final class FeatureSerializers {
    public Serializer serializer(Serializer geometrySerializer, Serializer propertiesSerializer) {
        // A new GeoFeatureSerializer is made on every call; none is cached.
        return new GeoFeatureSerializer(geometrySerializer, propertiesSerializer);
    }
}
