/*
 * Compares by content: equals and hashCode both go through java.util.Arrays, so two instances
 * holding different arrays with the same bytes are equal and hash alike.
 */
package unnamed;

/**
 * An unknown field's value kept as its encoded bytes.
 */
public final class EncodedValue {
    public final byte[] bytes;

    public EncodedValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodedValue && java.util.Arrays.equals(bytes, ((EncodedValue) other).bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }
}
