/*
 * Static helpers only; the private constructor blocks instances.
 */
package unnamed;

/** Sizes of a scaling transform at an animation fraction. */
public final class ScaleMath {
    /** Origin at the centre: x 0.5 and y 0.5 packed as two float bit patterns. */
    public static final long defaultOrigin = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);

    private ScaleMath() {
    }

    /** Size at fraction, between the start and end size. */
    public static float scaledSize(GraphicsTransform transform, float fraction) {
        // A linear blend: start 1, end 2 and fraction 0.25 give 1.25.
        return transform.startSize + (transform.endSize - transform.startSize) * fraction;
    }

    /** Size the scale is relative to. */
    public static float baseSize(GraphicsTransform transform, float fraction) {
        // Ignores fraction and always returns the end size.
        return transform.endSize;
    }
}
