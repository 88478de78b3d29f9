/*
 * A single null-or-blank check on text.
 */
package unnamed;

/**
 * Checks on texts.
 */
public final class Strings {
    /**
     * Whether the text is null, empty or only whitespace.
     */
    public static boolean isNullOrBlank(String text) {
        // trim removes only characters up to U+0020, so "\t\n " counts as blank but a text of only
        // U+00A0 does not.
        return text == null || text.trim().isEmpty();
    }
}
