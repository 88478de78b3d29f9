/*
 * An immutable value of four insets with value equality. equals compares each side with ==, and
 * hashCode folds the four Double hashes with 31. toString lists the sides in the order top, left,
 * bottom, right, which is also the constructor order.
 */
package unnamed;

/**
 * Insets from the four edges of the map view, in logical pixels.
 */
public final class EdgeInsets {
    /**
     * ZERO is the one shared instance for no insets.
     */
    public static final EdgeInsets ZERO = new EdgeInsets(0.0, 0.0, 0.0, 0.0);

    public final double top;
    public final double left;
    public final double bottom;
    public final double right;

    public EdgeInsets(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets o = (EdgeInsets) other;
        return o.top == top && o.left == left && o.bottom == bottom && o.right == right;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(top) * 31 + Double.hashCode(left)) * 31 + Double.hashCode(bottom)) * 31 + Double.hashCode(right);
    }

    @Override
    public String toString() {
        return "EdgeInsets(top=" + top + ", left=" + left + ", bottom=" + bottom + ", right=" + right + ")";
    }
}
