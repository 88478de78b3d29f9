/*
 * Each factor is 1 - t * min(1, dp * density / size). For example, a width of 480 px at density 2
 * with t = 1 gives 1 - 96/480 = 0.8.
 */
package unnamed;

/**
 * How a bottom sheet shrinks while a back gesture is in progress (t from 0 to 1): up to 48 dp
 * narrower and 24 dp shorter at t = 1.
 */
public final class SheetScaling {
    public static float scaleX(LayerScope scope, float t) {
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        // An empty or unmeasured layer stays unscaled, which avoids dividing by zero.
        if (width <= 0.0f) {
            return 1.0f;
        }
        return 1.0f - t * Math.min(1.0f, 48.0f * scope.density / width);
    }

    public static float scaleY(LayerScope scope, float t) {
        float height = Float.intBitsToFloat((int) scope.size);
        if (height <= 0.0f) {
            return 1.0f;
        }
        return 1.0f - t * Math.min(1.0f, 24.0f * scope.density / height);
    }
}
