/*
 * An immutable pair of view coordinates with value equality.
 */
package unnamed;

/**
 * A point on the map view, in logical pixels from its top-left corner.
 */
public final class ScreenPoint {
    public final double x;
    public final double y;

    public ScreenPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenPoint && ((ScreenPoint) other).x == x && ((ScreenPoint) other).y == y;
    }

    @Override
    public int hashCode() {
        // Combines both hashes as x*31 + y, so ScreenPoint(1,2) and ScreenPoint(2,1) usually hash
        // differently.
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "ScreenPoint(x=" + x + ", y=" + y + ")";
    }
}
