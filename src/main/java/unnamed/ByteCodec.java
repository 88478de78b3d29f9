/*
 * Bridges Byte values to an encoder or decoder: serialize casts the value to Byte and hands it to
 * encodeByte, and deserialize returns decodeByte's result boxed. The shared INSTANCE and
 * descriptor identify the kind.
 */
package unnamed;

/**
 * Serializer for Byte values.
 */
public final class ByteCodec implements Serializer {
    public static final ByteCodec INSTANCE = new ByteCodec();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // An unboxing cast: a value that is not a Byte throws ClassCastException, and a null one
        // throws NullPointerException.
        encoder.encodeByte((Byte) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }
}
