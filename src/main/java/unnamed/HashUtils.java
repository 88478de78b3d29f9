/*
 * Static helpers: string joining, an unsupported-operation error, a length-delimited field's size,
 * one float step of a hash, and the 5-bit slot index of a hash trie.
 */
package unnamed;

/**
 * String building helpers of the messages.
 */
public final class HashUtils {
    /**
     * The prefix followed by the value's text ("null" for null).
     */
    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The error of an operation a message's schema does not support.
     */
    public static UnsupportedOperationException createUnsupported(Object message) {
        // The message names the runtime class of message, so a null message throws
        // NullPointerException here.
        return new UnsupportedOperationException("Unsupported for " + message.getClass().getName());
    }

    /**
     * The size of a length-delimited field: the varint of its length, the bytes, and its tag.
     */
    public static int computeSize(int length, int bytes, int tagSize) {
        return CodedSizes.varintSize(length) + bytes + tagSize;
    }

    /**
     * One step of a data class hash: (hash + the float's hash) times multiplier.
     */
    public static int combineFloat(float value, int hash, int multiplier) {
        // Example: 0.0f hashes to 0, so hash 17 with multiplier 31 gives (17 + 0) * 31 = 527;
        // larger values wrap as int arithmetic does.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * The 5-bit slice of hash that starts at bit shift (0..31): a trie node's slot.
     */
    public static int index(int hash, int shift) {
        // The unsigned shift keeps the sign bit from filling in; example: hash 100 gives slot 4 at
        // shift 0 and slot 3 at shift 5 (100 >>> 5 = 3).
        return (hash >>> shift) & 31;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
