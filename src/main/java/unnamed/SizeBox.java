/*
 * pack(3, 4) gives 0x0000000300000004. Masking the height stops a negative height's sign bits from
 * overwriting the width.
 */
package unnamed;

/**
 * A size in whole pixels packed in a long (width high, height low), boxed.
 */
public final class SizeBox {
    public final long packed;

    public SizeBox(long packed) {
        this.packed = packed;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
