/*
 * The contract a serializer meets: a descriptor, plus the write half and the read half of one
 * type's format.
 */
package unnamed;

/**
 * A serializer of one type: its descriptor, and how a value is written to an Encoder and read
 * back from a Decoder.
 */
public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
