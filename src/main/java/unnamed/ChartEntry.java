/*
 * A single chart point that holds only its x coordinate, with nothing else attached.
 */
package unnamed;

/**
 * One point of a chart series, at x.
 */
public final class ChartEntry {
    public final double x;

    public ChartEntry(double x) {
        this.x = x;
    }
}
