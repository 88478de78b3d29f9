/*
 * A stateless singleton that describes, writes and reads a Position through SerializerUtils'
 * shared double-array helpers. As a result, a Position has the same wire form as a plain array of
 * doubles.
 */
package unnamed;

/**
 * Serializer of a Position as an array of its values: longitude, latitude and the optional
 * altitude.
 */
public final class PositionSerializer implements Serializer {
    public static final PositionSerializer INSTANCE = new PositionSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return SerializerUtils.doubles.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Passing anything but a Position fails with ClassCastException.
        SerializerUtils.serializeDoubles(encoder, ((Position) value).values);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Wraps the decoded doubles as they come, with no check on how many there are.
        return new Position(SerializerUtils.deserializeDoubles(decoder));
    }
}
