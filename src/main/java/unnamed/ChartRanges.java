/*
 * Works out the x and y ranges of a chart from a plain list of numeric values, and answers the
 * Interval queries over the x range. Every y value is read through Number, so each element must be
 * a Number. The y range is widened to whole multiples of a step that TickComputation chooses for
 * about four ticks.
 */
package unnamed;

import java.util.List;

/**
 * The ranges a chart draws over: x from minX to maxX (length apart), and y as the start axis's
 * range.
 */
public final class ChartRanges implements Interval {
    public final double minX;
    public final double maxX;
    public final double length;
    public final Vector yRange;

    public ChartRanges(double minX, double maxX, Vector yRange) {
        this.minX = minX;
        this.maxX = maxX;
        this.length = maxX - minX;
        this.yRange = yRange;
    }

    /**
     * The ranges of values drawn at x = 0, 1, 2...: y from the lowest value rounded down to the
     * highest rounded up (from 0 when the lowest is nearer to 0 than to the highest), never empty.
     */
    public static ChartRanges of(List values) {
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (Object value : values) {
            double y = ((Number) value).doubleValue();
            min = Math.min(min, y);
            max = Math.max(max, y);
        }
        // An empty list leaves min at +infinity and max at -infinity, so both are reset to 0
        // before any rounding.
        if (values.isEmpty()) {
            min = 0.0;
            max = 0.0;
        }
        // For values 1 and 10, 1 <= 10 - 1, so the range starts at 0. For 8 and 10, 8 > 2, so it
        // stays at 8.
        if (min > 0.0 && min <= max - min) {
            min = 0.0;
        }
        // A flat series gets a range of one unit; for example, all values at 5 give 5 to 6. This
        // keeps the step computation away from a zero span.
        if (max - min < 1e-9) {
            max = min + 1.0;
        }
        double step = TickComputation.niceStep(max - min, 4);
        // The lower end is rounded down and the upper end rounded up to multiples of the step, so
        // the drawn range always contains every value.
        Vector y = new Vector(Math.floor(min / step) * step, Math.ceil(max / step) * step);
        // The x values are the list indices. A list with zero or one element gives maxX 0, so
        // length is 0.
        return new ChartRanges(0.0, Math.max(0, values.size() - 1), y);
    }

    @Override
    public double midpoint() {
        return (minX + maxX) / 2.0;
    }

    @Override
    public double upper() {
        return maxX;
    }

    @Override
    public double lower() {
        return minX;
    }

    @Override
    public Vector toVector(Axis axis) {
        // The same y range is returned whichever axis is asked for.
        return yRange;
    }
}
