/*
 * Masks an int to its low byte before writing it to a sink: 0x1FF becomes 0xFF, and -1 becomes
 * 255.
 */
package unnamed;

/**
 * Writes bytes to a ByteSink.
 */
public final class Bytes {
    private Bytes() {
    }

    /**
     * Writes the low 8 bits of value.
     */
    public static void write(ByteSink sink, int value) {
        sink.writeByte(value & 0xff);
    }
}
