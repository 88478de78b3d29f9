/*
 * Singleton serializer for booleans, described as the primitive "kotlin.Boolean" of kind BOOLEAN,
 * that passes values straight to the encoder and decoder.
 */
package unnamed;

/**
 * Serializer for Boolean values.
 */
public final class BooleanSerializer implements Serializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The unboxing cast throws NullPointerException on null and ClassCastException on a
        // non-Boolean value.
        encoder.encodeBoolean((boolean) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }
}
