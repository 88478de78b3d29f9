/*
 * Two conversion paths coexist. toPx always multiplies by the shared EmptyLayoutNode.density.
 * scale prefers this instance's own density and falls back to the shared value only when the field
 * is zero; for example, a Density read at 2.75 gives 2.75.
 */
package unnamed;

/**
 * The density of the window being laid out: dp to pixels.
 */
public final class Density {
    public float toPx(float dp) {
        return dp * EmptyLayoutNode.density;
    }

    /**
     * Pixels per dp of the display this density was read from (0 when made without one).
     */
    public float density;

    /**
     * The density of a context's display.
     */
    public static Density from(android.content.Context context) {
        Density result = new Density();
        result.density = context.getResources().getDisplayMetrics().density;
        return result;
    }

    /**
     * Pixels per dp: this density's, or the layout's when made without one.
     */
    public float scale() {
        return density != 0f ? density : EmptyLayoutNode.density;
    }
}
