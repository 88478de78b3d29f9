/*
 * Colour helpers for ARGB longs: replacing the alpha, the identity conversion, and two shared
 * label colours.
 */
package unnamed;

/**
 * Colour helpers over ARGB colours held in a long.
 */
public final class Colors {
    /**
     * The colour with its alpha set to alpha (0 to 1).
     */
    public static long withAlpha(long color, float alpha) {
        // The alpha is clamped to 0 to 1 before scaling; for example, 0.5 becomes 128 and 1.7
        // becomes 255.
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        // Only the low 24 RGB bits of the input are kept, so the old alpha and any higher bits are
        // dropped.
        return (a << 24) | (color & 0xFFFFFFL);
    }

    /**
     * The colour of an ARGB value.
     */
    public static long color(long argb) {
        return argb;
    }

    /**
     * The dark grey behind labels drawn over the map, and the light text on it.
     */
    public static final long darkColor = 0xFF212121L;
    public static final long lightColor = 0xFFFFFFFFL;
}
