/*
 * A caller loops on decodeElementIndex until it returns DECODE_DONE, decoding each index it
 * returns, then calls endStructure to finish the structure.
 */
package unnamed;

/**
 * Reads the elements of one structure or collection: decodeElementIndex gives the index of the
 * next element (DECODE_DONE when there is none), which is then read with its serializer.
 */
public interface CompositeDecoder {
    int DECODE_DONE = -1;

    int decodeElementIndex(SerialDescriptor descriptor);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object previous);

    void endStructure(SerialDescriptor descriptor);

    /**
     * decodeSerializableElement with no previous value.
     */
    static Object decodeSerializableElement(CompositeDecoder decoder, SerialDescriptor descriptor, int index, Serializer serializer) {
        // Fills previous with null and delegates to the instance method.
        return decoder.decodeSerializableElement(descriptor, index, serializer, null);
    }
}
