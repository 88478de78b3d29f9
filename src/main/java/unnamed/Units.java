/*
 * Packs a float's raw bits into the low 32 bits of a long and reads them back; the mask keeps the
 * high bits zero, so 0f packs to 0.
 */
package unnamed;

/**
 * Text sizes in sp, packed in a long; 0 means unspecified.
 */
public final class Units {
    public static long sp(float value) {
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static float value(long sp) {
        return Float.intBitsToFloat((int) sp);
    }
}
