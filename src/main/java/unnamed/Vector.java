/*
 * Holds a chart's y range; its length is end minus start, so 10 to 35 gives 25, and a range with
 * start above end gives a negative length.
 */
package unnamed;

/**
 * A chart's range of values along y, from start (the lowest) to end (the highest).
 */
public final class Vector {
    public final double start;
    public final double end;

    public Vector(double start, double end) {
        this.start = start;
        this.end = end;
    }

    public double length() {
        return end - start;
    }
}
