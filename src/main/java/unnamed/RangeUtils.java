/*
 * Clamping helpers for int and float.
 */
package unnamed;

/**
 * Range helpers.
 */
public final class RangeUtils {
    public static int coerceIn(int value, int min, int max) {
        // For example, 15 in 0..10 gives max(0, min(10, 15)) = 10. When min exceeds max the result
        // is always min: 5 in 8..3 gives 8.
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
