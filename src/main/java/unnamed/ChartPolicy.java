/*
 * Sizes a chart's layout node and paints a line chart into it. Measuring fills the width offered
 * and picks a height. Drawing then hands the node's content size, the list of values and two theme
 * colours to LineChart.draw. The chart, values and colours are fixed when the policy is built, so
 * new values need a new policy.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.List;

/**
 * The measure policy of a chart's node: it takes all the room offered (200 dp high when the
 * height is unbounded) and draws the chart of the values in the theme's colours.
 */
public final class ChartPolicy implements LayoutPolicy {
    public final LineChart chart;
    public final List values;
    public final ExtendedColors colors;

    public ChartPolicy(LineChart chart, List values, ExtendedColors colors) {
        this.chart = chart;
        this.values = values;
        this.colors = colors;
    }

    @Override
    public long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maximum width falls back to the minimum width. Any other constraint uses
        // the full maximum.
        int width = maxWidth == EmptyLayoutNode.UNBOUNDED ? minWidth : maxWidth;
        // When the height is unbounded, the height is 200 dp converted with the shared density,
        // but never less than minHeight; for example, at density 2.0 this gives 400 px, or 500
        // when minHeight is 500.
        int height = maxHeight == EmptyLayoutNode.UNBOUNDED ? Math.max(minHeight, Math.round(200.0f * EmptyLayoutNode.density)) : maxHeight;
        return EmptyLayoutNode.size(width, height);
    }

    @Override
    public void draw(EmptyLayoutNode node, Canvas canvas) {
        // The text-primary colour and the border colour are the two colours passed to the chart;
        // no other theme colour reaches it.
        chart.draw(canvas, node.contentWidth, node.contentHeight, values, colors.textPrimary, colors.border);
    }
}
