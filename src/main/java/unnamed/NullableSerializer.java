/*
 * Adds null handling around another serializer, and reports the wrapped serializer's own
 * descriptor.
 */
package unnamed;

/**
 * Serializer that also takes null: null is written and read as the format's null, any other
 * value through the wrapped serializer.
 */
public final class NullableSerializer implements Serializer {
    public final Serializer serializer;

    public NullableSerializer(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A null value never reaches the wrapped serializer.
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.serialize(encoder, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The not-null mark is read first. When it is false, decodeNull produces the value and the
        // wrapped serializer is skipped.
        return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : decoder.decodeNull();
    }
}
