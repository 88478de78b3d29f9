package unnamed;

/**
 * A text unit packed in a long: its type in the high 32 bits (b), its float value in the low (c).
 */
public final class TextUnit {
    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
