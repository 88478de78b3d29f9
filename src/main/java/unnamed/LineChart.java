/*
 * Draws a line chart onto an Android Canvas in one pass. It sizes an 11sp label paint, builds a
 * DrawingCanvas over the values' ranges, and derives the plot area's margins from the label sizes.
 * It then draws the axes, and the layers on top. The tick cache is shared across draws through the
 * context.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Collections;
import java.util.List;

/**
 * A line chart: its layers over the values, with a start axis and a bottom axis (either may be
 * null), and the ticks its axes computed.
 */
public final class LineChart {
    public final NodeProvider[] layers;
    public final ChartAxis startAxis;
    public final ChartAxis bottomAxis;
    public final TickCache tickCache = new TickCache();

    public LineChart(NodeProvider[] layers, ChartAxis startAxis, ChartAxis bottomAxis) {
        this.layers = layers;
        this.startAxis = startAxis;
        this.bottomAxis = bottomAxis;
    }

    /**
     * Draws the chart of the values (y at x = 0, 1, 2...) into width by height px: the axes with
     * their labels in labelColor and lines in lineColor, then the layers.
     */
    public void draw(Canvas canvas, int width, int height, List values, long labelColor, long lineColor) {
        float d = EmptyLayoutNode.density;
        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 11sp, scaled by density and font scale.
        label.setTextSize(11.0f * d * EmptyLayoutNode.fontScale);
        // The cast keeps the low 32 bits, which hold the ARGB colour.
        label.setColor((int) labelColor);
        Paint.FontMetrics metrics = label.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        DrawingCanvas context = new DrawingCanvas(canvas, ChartRanges.of(values), tickCache);
        // Half a text height at the top leaves room for a label centred on the top line.
        context.top = textHeight / 2.0f;
        // A bottom axis reserves a full text height plus 8dp for its labels. For example, with
        // textHeight 30 and density 2, bottom is height minus 46.
        context.bottom = height - (bottomAxis != null ? textHeight + 8.0f * d : textHeight / 2.0f);
        context.left = 0.0f;
        context.right = width - 4.0f * d;
        List startTicks = Collections.emptyList();
        if (startAxis != null) {
            // The start ticks are computed while left is still 0; the widest of their labels then
            // sets left.
            startTicks = startAxis.tickValues(context, label);
            float labelWidth = 0.0f;
            for (Object value : startTicks) {
                labelWidth = Math.max(labelWidth, label.measureText(ChartAxis.format(((Number) value).doubleValue())));
            }
            // For example, a widest label of 60px at density 2 gives left 80.
            context.left = labelWidth + 10.0f * d;
        }
        if (bottomAxis != null) {
            // The right edge moves in by half the last x label's width, but by at least 4dp. For
            // example, width 1000, density 2 and a 30px label give right 1000 minus 15, that is
            // 985.
            context.right = width - Math.max(4.0f * d, label.measureText(ChartAxis.format(context.getRange().maxX)) / 2.0f);
        }
        if (startAxis != null) {
            // The axes are drawn only after all four edges are final. The start ticks are reused,
            // while the bottom ticks are computed here, after right is set.
            startAxis.draw(context, startTicks, label, lineColor);
        }
        if (bottomAxis != null) {
            bottomAxis.draw(context, bottomAxis.tickValues(context, label), label, lineColor);
        }
        // The layers are drawn last, in array order, so they lie over the axes.
        for (NodeProvider layer : layers) {
            layer.draw(context, values);
        }
    }
}
