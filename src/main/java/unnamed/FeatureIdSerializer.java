/*
 * Turns a FeatureId into a plain string and back. serialize writes the text of the id's value
 * field, and deserialize wraps the string the decoder reads in a new FeatureId.
 */
package unnamed;

/**
 * Serializer of a FeatureId, written and read as its text.
 */
public final class FeatureIdSerializer implements Serializer {
    public static final FeatureIdSerializer INSTANCE = new FeatureIdSerializer();
    /**
     * The STRING kind lets formats treat the id as an ordinary string, not as a structure.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("FeatureId", PrimitiveKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a FeatureId.
        encoder.encodeString(String.valueOf(((FeatureId) value).value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new FeatureId(decoder.decodeString());
    }
}
