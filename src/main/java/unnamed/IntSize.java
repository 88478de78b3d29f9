/*
 * Holds a whole-pixel width and height as one packed long, stored exactly as given.
 */
package unnamed;

/**
 * A whole-pixel size: width in the high 32 bits of packedValue, height in the low.
 */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
