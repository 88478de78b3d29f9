/*
 * Float-to-int rounding that rejects NaN.
 */
package unnamed;

/** Rounding helpers. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int roundToInt(float value) {
        // Otherwise Math.round applies: 2.5 gives 3, -2.5 gives -2, and out-of-range values clamp
        // to the int limits.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
