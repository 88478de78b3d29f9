package unnamed;

import java.util.List;

/**
 * Serializer of a PolygonGeometry as the GeoJSON object {type: "Polygon", coordinates, bbox}:
 * coordinates is a list of rings, each a list of Positions; a null bbox is left out.
 */
public final class PolygonSerializer implements Serializer {
    public static final PolygonSerializer INSTANCE = new PolygonSerializer();
    public static final CollectionSerializer coordinates = new CollectionSerializer(new CollectionSerializer(PositionSerializer.INSTANCE));
    public static final Serializer bbox = SerializerUtils.nullable(BoundingBox.Companion.serializer());
    public static final ClassDescriptor descriptor;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("Polygon");
        builder.element("type", StringSerializer.descriptor);
        builder.element("coordinates", coordinates.descriptor);
        builder.element("bbox", bbox.getDescriptor());
        descriptor = new ClassDescriptor("Polygon", StructuredKind.CLASS, builder.names, builder.descriptors);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PolygonGeometry polygon = (PolygonGeometry) value;
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, "Polygon");
        output.encodeSerializableElement(descriptor, 1, coordinates, polygon.coordinates);
        if (polygon.bbox != null) {
            output.encodeSerializableElement(descriptor, 2, bbox, polygon.bbox);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String type = null;
        List rings = null;
        BoundingBox box = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    type = (String) CompositeDecoder.decodeSerializableElement(input, descriptor, 0, StringSerializer.INSTANCE);
                    break;
                case 1:
                    rings = (List) CompositeDecoder.decodeSerializableElement(input, descriptor, 1, coordinates);
                    break;
                case 2:
                    box = (BoundingBox) CompositeDecoder.decodeSerializableElement(input, descriptor, 2, bbox);
                    break;
                default:
                    throw new DecodeException(HashUtils.join("Unknown index ", index));
            }
        }
        if (type == null) {
            throw new MissingFieldException("type", "Polygon");
        }
        if (rings == null) {
            throw new MissingFieldException("coordinates", "Polygon");
        }
        if (!type.equals("Polygon")) {
            throw new DecodeException("Expected type Polygon but found ".concat(type));
        }
        input.endStructure(descriptor);
        return new PolygonGeometry(rings, box);
    }
}
