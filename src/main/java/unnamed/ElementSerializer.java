/*
 * Writes each item as its String.valueOf text, so a null item is written as "null", and reads a
 * plain String back. Items that were not strings therefore come back as their text, not as their
 * original type.
 */
package unnamed;

/**
 * Serializer of one ListWrapper item, written and read in its text form.
 */
public final class ElementSerializer implements Serializer {
    public static final ElementSerializer INSTANCE = new ElementSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("ListWrapper.Element", PrimitiveKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(String.valueOf(value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
