/*
 * A value type for a screen position: two points are equal when both coordinates are equal, and
 * hashCode is built from the same two floats.
 */
package unnamed;

/**
 * A tap on the map: its position on screen.
 */
public final class TapPoint {
    public final float x;
    public final float y;

    public TapPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapPoint)) return false;
        TapPoint that = (TapPoint) other;
        // Float.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "TapPoint(x=" + x + ", y=" + y + ")";
    }
}
