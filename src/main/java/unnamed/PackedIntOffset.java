/*
 * Holds the packed long as given; unpacking x and y is left to the code that reads it.
 */
package unnamed;

/**
 * An integer offset, x in the high 32 bits and y in the low 32 bits.
 */
public final class PackedIntOffset {
    public final long packedValue;

    public PackedIntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
