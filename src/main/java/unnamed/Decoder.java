/*
 * An interface with no state of its own. Before reading a nullable value, a caller checks
 * decodeNotNullMark and calls decodeNull when that returns false.
 */
package unnamed;

/**
 * Reads values in some format: primitives directly, structures and collections through the
 * CompositeDecoder that beginStructure returns.
 */
public interface Decoder {
    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    double decodeDouble();

    String decodeString();

    /**
     * Returns a decoder for the single underlying value of the inline class that descriptor
     * describes.
     */
    Decoder decodeInline(SerialDescriptor descriptor);

    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
