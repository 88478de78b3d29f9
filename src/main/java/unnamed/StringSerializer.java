/*
 * A stateless serializer, used through INSTANCE, that hands a String straight to the encoder and
 * reads one straight back from the decoder.
 */
package unnamed;

/**
 * Serializer for String values.
 */
public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * One descriptor shared by every use, naming the type kotlin.String with the STRING primitive
     * kind.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not a String.
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
