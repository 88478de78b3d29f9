/*
 * Holds the map view's width and height as doubles with value equality, plus EMPTY as the zero
 * size.
 */
package unnamed;

/**
 * The map view's size in logical pixels.
 */
public final class ViewSize {
    public static final ViewSize EMPTY = new ViewSize(0.0, 0.0);

    public final double width;
    public final double height;

    public ViewSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // The doubles are compared with ==, so a size holding NaN never equals anything, itself
        // included.
        return other instanceof ViewSize && ((ViewSize) other).width == width && ((ViewSize) other).height == height;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as width times 31 plus height, so swapped sizes usually hash apart.
        return Double.hashCode(width) * 31 + Double.hashCode(height);
    }

    @Override
    public String toString() {
        return "ViewSize(width=" + width + ", height=" + height + ")";
    }
}
