/*
 * Reads the type and float value back out of a packed text unit.
 */
package unnamed;

/**
 * A text unit packed in a long: its type in the high 32 bits, its float value in the low.
 */
public final class TextUnit {
    public static long type(long packed) {
        // Only bits 32 to 39 survive the mask; the rest of the high half is dropped.
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        // The low 32 bits are read as the float's raw bits, as TextUnitPacking writes them.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
