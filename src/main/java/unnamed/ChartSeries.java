/*
 * Wraps a list of ChartEntry objects and computes their smallest x once, at construction. Later
 * changes to the list do not update minX.
 */
package unnamed;

import java.util.List;

/**
 * One series of a chart: its entries (ChartEntry) in order, and the smallest x among them, 0 when
 * there are none.
 */
public final class ChartSeries {
    public final List entries;
    public final double minX;

    public ChartSeries(List entries) {
        this.entries = entries;
        // A non-empty list starts at +infinity, so the first entry always replaces it; every
        // element must be a ChartEntry or the cast fails.
        double min = entries.isEmpty() ? 0.0 : Double.POSITIVE_INFINITY;
        for (Object entry : entries) {
            min = Math.min(min, ((ChartEntry) entry).x);
        }
        this.minX = min;
    }
}
