/*
 * Static helpers behind generated equals, hashCode and toString code, plus a canvas restore used
 * when drawing.
 */
package unnamed;

/**
 * Helpers of generated equals and hashCode.
 */
public final class StringUtil {
    /**
     * Adds a float's hash to a running hash and multiplies it for the next field.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f hash differently while
        // every NaN hashes the same. Overflow wraps around.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode(value) is the value itself, so hashInt(3, 1, 31) = 124.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * The value between a prefix and a suffix, as a generated toString writes a field.
     */
    public static String format(String prefix, String suffix, int value) {
        // The order is prefix, suffix, value, but the text is prefix, value, suffix.
        return prefix + value + suffix;
    }

    /**
     * Every occurrence of target in text replaced by replacement, as Kotlin's String.replace.
     */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /**
     * Returns the value as it is; the caller's cast does the checking.
     */
    public static Object checkCast(Object value) {
        // No check happens here; a bad type fails only where the caller casts.
        return value;
    }

    /** Restores the canvas saved before a group drew; the size is fixed per context. */
    public static void restore(DrawContext context, long previousSize) {
        // Pops the canvas's latest save, so every call must match an earlier save on the same
        // canvas.
        context.getCanvas().restore();
    }
}
