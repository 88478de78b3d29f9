/*
 * Immutable value that the constructor fills without checks, so zero or negative sizes pass
 * through unchanged.
 */
package unnamed;

/**
 * The options of a render session: the surface's size in device pixels and its pixel ratio.
 */
public final class SessionOptions {
    public final int widthPixels;
    public final int heightPixels;
    public final double pixelRatio;

    public SessionOptions(int widthPixels, int heightPixels, double pixelRatio) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.pixelRatio = pixelRatio;
    }
}
