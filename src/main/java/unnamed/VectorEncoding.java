/*
 * Wraps the native encoding code as a value type: two instances are equal when their codes are
 * equal, and hashing and text follow the code.
 */
package unnamed;

/**
 * The tile encoding of a vector source as the native map codes it: 0 mvt, 1 mlt.
 */
public final class VectorEncoding {
    public final int value;

    public VectorEncoding(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorEncoding && ((VectorEncoding) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "VectorEncoding(value=" + value + ")";
    }
}
