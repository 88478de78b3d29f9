/*
 * Serializes an unsigned byte wrapper as an inline value over the plain byte codec, named
 * "kotlin.UByte". Both directions go through an inline encoder or decoder, and the stored bits
 * pass as a signed byte with no conversion.
 */
package unnamed;

public final class UByteSerializer implements Serializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor;

    static {
        SerialDescriptor byteDescriptor = ByteCodec.descriptor;
        descriptor = StateFactory.inlineDescriptor(byteDescriptor, "kotlin.UByte");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new UnsignedByte(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an UnsignedByte fails this cast with a ClassCastException.
        byte b = ((UnsignedByte) value).value;
        encoder.encodeInline(descriptor).encodeByte(b);
    }
}
