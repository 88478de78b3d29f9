/*
 * Holds a whole-pixel x, y offset as one packed long, stored exactly as given.
 */
package unnamed;

/**
 * A whole-pixel offset: x in the high 32 bits of packedValue, y in the low.
 */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
