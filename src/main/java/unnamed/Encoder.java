/*
 * The write side of a serializer. Null and primitives are written directly, while beginStructure
 * and beginCollection return the encoder for nested elements. encodeSerializableElement writes one
 * element at its index in the descriptor through the given serializer.
 */
package unnamed;

/**
 * Writes values in some format: primitives directly, structures and collections through the
 * encoder that beginStructure/beginCollection return, closed with endStructure.
 */
public interface Encoder {
    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeDouble(double value);

    void encodeString(String value);

    Encoder encodeInline(SerialDescriptor descriptor);

    Encoder beginStructure(SerialDescriptor descriptor);

    Encoder beginCollection(SerialDescriptor descriptor);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
