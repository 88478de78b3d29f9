/*
 * Each message type gets one schema that handles every operation on its messages.
 */
package unnamed;

/**
 * How the messages of one type are made, compared, merged, sized and written.
 */
public interface ProtoSchema {
    LiteMessage newInstance();

    boolean equals(LiteMessage message, LiteMessage other);

    int hashCode(LiteMessage message);

    void mergeFrom(Object message, Object other);

    /**
     * Reads the message's fields from data, starting at position and going up to limit.
     */
    void mergeFrom(Object message, byte[] data, int position, int limit, ExtensionLookup extensionRegistry);

    void makeImmutable(Object message);

    int getSerializedSize(ProtoMessage message);

    void writeTo(Object message, PointerInputSession writer);

    boolean isInitialized(Object message);
}
