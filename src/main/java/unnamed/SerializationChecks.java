/*
 * Null guards that fail at once with a NullPointerException naming the missing argument, decoder
 * or encoder.
 */
package unnamed;

/**
 * Argument checks of the serializers.
 */
public final class SerializationChecks {
    public static void checkDecoder(Decoder decoder) {
        if (decoder == null) {
            throw new NullPointerException("decoder");
        }
    }

    public static void checkEncoder(Encoder encoder) {
        if (encoder == null) {
            throw new NullPointerException("encoder");
        }
    }
}
