package unnamed;

/**
 * The density of the window being laid out: dp to pixels.
 */
public final class Density {
    public float toPx(float dp) {
        return dp * EmptyLayoutNode.density;
    }
}
