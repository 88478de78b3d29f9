/*
 * Builds the packed text units TextUnit reads.
 */
package unnamed;

/**
 * Packs a text unit: the type in the high 32 bits, the float value in the low.
 */
public final class TextUnitPacking {
    public static long pack(long type, float value) {
        // The mask stops a negative float's sign bit from spreading into the type's bits.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
