/*
 * Immutable stroke settings. Only the miter limit is adjusted: the defaults mask can replace the
 * given one. cap and join are stored without any range check.
 */
package unnamed;

/**
 * Outlining: the line's width in pixels, its miter limit (4 when bit 2 of defaults is set), and its
 * cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel).
 */
public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        // Bit value 2 of defaults overrides the argument: defaults 2 with miter 10 gives 4, and
        // defaults 0 keeps 10.
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = join;
    }
}
