/*
 * Given a DescriptorBuilder, invoke registers elements in a fixed order, and that order sets each
 * element's index in the built descriptor. target must be a GeoCollectionSerializer for kind 26
 * and a GeoFeatureSerializer for any other kind, because the cast follows the kind.
 */
package unnamed;

/**
 * The element lists of the GeoJSON class descriptors, by kind: 26 a FeatureCollection's (type,
 * bbox, features), 27 a Feature's (type, geometry, properties, id, bbox). Invoked with the
 * DescriptorBuilder.
 */
public final class DispatchLambda implements TextCallback {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        DescriptorBuilder builder = (DescriptorBuilder) value;
        switch (kind) {
            case 26: {
                GeoCollectionSerializer serializer = (GeoCollectionSerializer) target;
                // Mask 12 goes to the static element overload, which passes name and descriptor
                // straight to the instance method. Invoking this twice on one builder throws,
                // because the builder rejects a repeated name such as type.
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor, 12);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "features", serializer.geometriesSerializer.descriptor, 12);
                return UnitValue.INSTANCE;
            }
            // Every kind other than 26 takes this branch, not only 27.
            default: {
                GeoFeatureSerializer serializer = (GeoFeatureSerializer) target;
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor, 12);
                DescriptorBuilder.element(builder, "geometry", serializer.geometrySerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "properties", serializer.propertiesSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "id", serializer.idSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 12);
                return UnitValue.INSTANCE;
            }
        }
    }
}
