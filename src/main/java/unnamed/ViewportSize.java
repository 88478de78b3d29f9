/*
 * Carries the map surface's logical size, pixel size and scale; EMPTY is a zero size at scale 1.
 */
package unnamed;

/**
 * The size of the map's drawing surface: logical width and height (device pixels over the scale,
 * rounded up), the scale, and the device pixels.
 */
public final class ViewportSize {
    public static final ViewportSize EMPTY = new ViewportSize(0, 0, 1.0, 0, 0);

    public final int width;
    public final int height;
    public final double scale;
    /**
     * Device pixels; width is derived from them: 1081 pixels at scale 2 give a width of 541 once
     * rounded up.
     */
    public final int widthPixels;
    public final int heightPixels;

    public ViewportSize(int width, int height, double scale, int widthPixels, int heightPixels) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    @Override
    public String toString() {
        // Prints the logical size and scale only, without the pixel counts.
        return "ViewportSize(width=" + width + ", height=" + height + ", scale=" + scale + ")";
    }
}
