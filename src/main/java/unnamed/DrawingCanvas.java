/*
 * Maps chart values to pixels inside the drawing area. toX spreads the x range across left to
 * right, and toY lays the start axis's range from bottom up to top, so a larger y is drawn higher.
 * The area fields are public and set after construction, and both conversions use whatever they
 * hold at call time.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * What the parts of a chart draw with: the canvas, the area the layers fill (left, top, right,
 * bottom, in px), the ranges of the values, and the ticks the axes computed.
 */
public final class DrawingCanvas {
    public final Canvas canvas;
    public final ChartRanges ranges;
    public final TickCache tickCache;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public DrawingCanvas(Canvas canvas, ChartRanges ranges, TickCache tickCache) {
        this.canvas = canvas;
        this.ranges = ranges;
        this.tickCache = tickCache;
    }

    public ChartRanges getRange() {
        return ranges;
    }

    public TickCache getTickCache() {
        return tickCache;
    }

    /**
     * The px at which x is drawn; a single x sits in the middle.
     */
    public float toX(double x) {
        if (ranges.length <= 0.0) {
            // With a zero-width x range every x maps to the centre; for example, left 0 and right
            // 200 give 100.
            return (left + right) / 2.0f;
        }
        // With minX 0, length 10, left 0 and right 200, x 5 maps to 0 + 0.5 * 200 = 100.
        return left + (float) ((x - ranges.minX) / ranges.length) * (right - left);
    }

    /**
     * The px at which the start axis's value y is drawn.
     */
    public float toY(double y) {
        Vector range = ranges.yRange;
        // With start 0, length 100, top 100 and bottom 500, y 25 maps to 500 - 0.25 * 400 = 400.
        return bottom - (float) ((y - range.start) / range.length()) * (bottom - top);
    }
}
