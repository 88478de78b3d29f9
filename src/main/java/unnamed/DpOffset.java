/*
 * Reads the two floats packed in one long: getX reinterprets the high 32 bits as float bits and
 * getY the low 32 bits. For example, 0x3F800000_40000000 gives x 1.0 and y 2.0.
 */
package unnamed;

/**
 * An offset in dp: the float bits of x in the high 32 bits of packedValue, those of y in the low.
 */
public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }
}
