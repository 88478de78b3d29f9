/*
 * Static string and hash helpers in the shape of generated toString and hashCode code; each one
 * only concatenates or does int arithmetic, and none keeps any state.
 */
package unnamed;

/**
 * String and hash helpers of generated toString and hashCode methods.
 */
public final class StringFormatter {
    /** prefix followed by value. */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix followed by the number. */
    public static String appendNumber(String prefix, int value) {
        return prefix + value;
    }

    /** first, the number, then last. */
    public static String concat(String first, long value, String last) {
        return first + value + last;
    }

    /** A builder holding first, the number and then second. */
    public static StringBuilder builder(String first, long value, String second) {
        // The builder comes back unfinished, so more pieces can still be appended, for example by
        // StringTemplate.appendAndBuild.
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(second);
        return builder;
    }

    /** The number between prefix and suffix. */
    public static String wrap(String prefix, String suffix, int value) {
        // The parameters are ordered prefix, suffix, value, but the text is prefix, value, suffix:
        // wrap("(", ")", 3) gives "(3)".
        return prefix + value + suffix;
    }

    /** The number between prefix and suffix. */
    public static String surround(String prefix, String suffix, int value) {
        // Same result as wrap, with the same argument order.
        return prefix + value + suffix;
    }

    /** The number between prefix and suffix. */
    public static String wrapNumber(String prefix, String suffix, int value) {
        // Same result as wrap and surround.
        return prefix + value + suffix;
    }

    /** One step of a data class hash: (hash + the long's hash) times multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        // Long.hashCode is value ^ (value >>> 32), so mixLong(1, 31, 5) = (1 + 5) * 31 = 186. The
        // int product wraps around on overflow.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data class hash: (hash + the boolean's hash) times multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so mixBoolean(0, 31, true) =
        // 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
