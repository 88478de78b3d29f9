/*
 * Thin wrappers over the String methods of the same names.
 */
package unnamed;

/**
 * String helpers of the open delegate.
 */
public final class StringOps {
    /**
     * Replaces every occurrence of oldValue, case sensitive.
     */
    public static String replace(String text, String oldValue, String newValue) {
        // The match is literal, not a regular expression. An empty oldValue inserts newValue
        // between every pair of characters and at both ends.
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix) {
        // An empty prefix always gives true.
        return text.startsWith(prefix);
    }
}
