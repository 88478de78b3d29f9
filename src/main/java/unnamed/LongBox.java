/*
 * Equality and hash follow the long value, and toString prints just the number. For example, new
 * LongBox(5) equals any other LongBox(5) and prints 5.
 */
package unnamed;

/**
 * A long value boxed so that it compares and hashes by value.
 */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongBox && ((LongBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
