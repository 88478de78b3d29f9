/*
 * Wraps Float.compare to test two floats for equality.
 */
package unnamed;

/**
 * Float comparison helpers.
 */
public final class FloatCompare {
    /**
     * True when the two floats are the same value, by Float.compare (so NaN equals NaN).
     */
    public static boolean same(float a, float b) {
        // Unlike ==, this tells 0.0f from -0.0f, so same(0f, -0f) is false.
        return Float.compare(a, b) == 0;
    }
}
