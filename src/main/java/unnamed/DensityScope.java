/*
 * roundToPx rounds half up: 1.5 dp at density 3 is 4.5, which gives 5.
 */
package unnamed;

/** Converts dp to pixels with one density. */
public final class DensityScope {
    public final float density;

    public DensityScope(float density) {
        this.density = density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
