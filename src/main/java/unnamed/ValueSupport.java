/*
 * Builds messages by joining the parts in order: ("item ", " missing", 3) gives "item 3 missing".
 */
package unnamed;

/**
 * Message helpers.
 */
public final class ValueSupport {
    /**
     * The prefix, the index and the suffix.
     */
    public static String indexedMessage(String prefix, String suffix, int index) {
        return prefix + index + suffix;
    }
}
