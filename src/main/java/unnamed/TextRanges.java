/*
 * Packs and unpacks text ranges as longs, so a range can be compared as one number.
 */
package unnamed;

/**
 * Text ranges packed in a long: the start in the high 32 bits, the end in the low 32.
 */
public final class TextRanges {
    public static long pack(int start, int end) {
        // The mask keeps a negative end from filling the high half with ones; e.g. pack(2, 5) is
        // 0x0000000200000005.
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        // Arithmetic shift, so a negative start keeps its sign.
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
