/*
 * Writes a box as a plain array of doubles and reads one back.
 */
package unnamed;

/**
 * Serializer of a BoundingBox as the array of its values (west, south, east, north).
 */
public final class BoundingBoxSerializer implements Serializer {
    public static final BoundingBoxSerializer INSTANCE = new BoundingBoxSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor is the double-array one, so the encoded form is just the numbers.
        return SerializerUtils.doubles.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerializerUtils.serializeDoubles(encoder, ((BoundingBox) value).values);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded array becomes the box's values unchanged.
        return new BoundingBox(SerializerUtils.deserializeDoubles(decoder));
    }
}
