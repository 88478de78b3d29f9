/*
 * Computes and draws one chart axis on a DrawingCanvas. For the vertical axis, tickValues samples
 * the plot height at intervals of twice the label height and drops duplicates. For the horizontal
 * axis, it calls computeTicks over the x range, leaving room for a label. draw then renders
 * guidelines or tick marks, labels and the axis line for those values. Both methods use the
 * caller's label Paint; draw changes its alignment and sets it back to LEFT at the end.
 */
package unnamed;

import android.graphics.Paint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An axis of a chart: its line and its tick labels, the start axis (vertical) with a guideline
 * across the chart at each tick. Its ticks come from ticks: the start axis's over the y range,
 * as many as the labels' height leaves room for; the bottom axis's over x, by a round step of at
 * least one point that gives at most five steps.
 */
public final class ChartAxis {
    public final boolean vertical;
    public final TickGenerator ticks;

    public ChartAxis(boolean vertical) {
        this.vertical = vertical;
        this.ticks = new TickGenerator();
        // A null step lets the ticks follow the room there is; x steps by whole points.
        this.ticks.stepFunction = vertical ? length -> null : length -> Math.max(1.0, TickComputation.niceStep((Double) length, 5));
    }

    /**
     * The tick values over the context's area: the start axis's at least two label heights
     * apart, the bottom axis's by its step.
     */
    public List tickValues(DrawingCanvas context, Paint label) {
        Paint.FontMetrics metrics = label.getFontMetrics();
        // The height of one line of text: ascent is negative, so descent minus ascent is positive,
        // as -28 and 7 give 35.
        float textHeight = metrics.descent - metrics.ascent;
        if (vertical) {
            // The LinkedHashSet drops repeated samples while keeping their order.
            return new ArrayList<>(new LinkedHashSet<Object>(new PathSampler(ticks).samplePoints(context, context.bottom - context.top, textHeight * 2.0f)));
        }
        ChartRanges ranges = context.getRange();
        // The label of maxX, widened by 12 dp of gap, sets the label width that computeTicks must
        // leave room for.
        float labelWidth = label.measureText(format(ranges.maxX)) + 12.0f * EmptyLayoutNode.density;
        // Ticks come back relative to the start of the range and are shifted by minX into data
        // values.
        return ListExtensions.shiftBy(ticks.computeTicks(context, ranges.minX, ranges.maxX, context.right - context.left, labelWidth, 1), ranges.minX);
    }

    /**
     * Draws the axis line in lineColor and the labels of the tick values with the label paint.
     */
    public void draw(DrawingCanvas context, List values, Paint label, long lineColor) {
        float d = EmptyLayoutNode.density;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        // At least one pixel wide, so the line stays visible at low density.
        line.setStrokeWidth(Math.max(1.0f, d));
        // The low 32 bits of the long colour are used as the ARGB int.
        line.setColor((int) lineColor);
        Paint guide = new Paint(line);
        // Guidelines use the same colour at alpha 60 of 255, about a quarter opacity, so they sit
        // behind the data.
        guide.setAlpha(60);
        Paint.FontMetrics metrics = label.getFontMetrics();
        if (vertical) {
            label.setTextAlign(Paint.Align.RIGHT);
            for (Object value : values) {
                float y = context.toY(((Number) value).doubleValue());
                context.canvas.drawLine(context.left, y, context.right, y, guide);
                // Right-aligned 6 dp left of the axis; subtracting half of ascent plus descent
                // centres the text vertically on y.
                context.canvas.drawText(format(((Number) value).doubleValue()), context.left - 6.0f * d, y - (metrics.ascent + metrics.descent) / 2.0f, label);
            }
            context.canvas.drawLine(context.left, context.top, context.left, context.bottom, line);
        } else {
            label.setTextAlign(Paint.Align.CENTER);
            for (Object value : values) {
                float x = context.toX(((Number) value).doubleValue());
                context.canvas.drawLine(x, context.bottom, x, context.bottom + 4.0f * d, line);
                // The baseline is 6 dp below the axis minus ascent, so the top of the text sits 6
                // dp below the axis.
                context.canvas.drawText(format(((Number) value).doubleValue()), x, context.bottom + 6.0f * d - metrics.ascent, label);
            }
            context.canvas.drawLine(context.left, context.bottom, context.right, context.bottom, line);
        }
        // Restores the shared paint's default alignment for whoever uses it next.
        label.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * A tick value as a label: at most three decimals, without trailing zeros.
     */
    public static String format(double value) {
        // Rounds HALF_UP at three places: 1.23456 gives 1.235, 2.5000 gives 2.5, and 100.0 gives
        // 100, because toPlainString avoids 1E+2.
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
