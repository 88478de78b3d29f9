/*
 * Immutable packed size: width is Float.intBitsToFloat(packedValue >>> 32), and height comes from
 * the low 32 bits.
 */
package unnamed;

/**
 * A size in pixels: the float bits of width in the high 32 bits of packedValue, those of height in
 * the low.
 */
public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public long packedValue() {
        return packedValue;
    }
}
