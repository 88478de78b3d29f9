package unnamed;

public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    /**
     * Inline descriptor named kotlin.UByte, built on the plain byte descriptor.
     */
    public static final InlineDescriptor descriptor;

    static {
        Item byteDescriptor = ByteCodec.descriptor;
        descriptor = StateFactory.inlineDescriptor(byteDescriptor, "kotlin.UByte");
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new UnsignedByte(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public Item getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The raw byte bits are written as they are. An unsigned 200 is encoded as the signed byte
        // -56.
        byte b = ((UnsignedByte) value).value;
        encoder.encodeInline(descriptor).encodeByte(b);
    }
}
