/*
 * A layout policy for nodes that draw: measure reports the minimum constraints as the size, and
 * draw passes onDraw a ShadowPainter built from the canvas and the node's content size.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The measure policy of a node that draws itself: it takes the least size offered (its modifiers
 * give it one) and draws with onDraw, told a ShadowPainter over the node's content.
 */
public final class CanvasPolicy implements LayoutPolicy {
    public final TextCallback onDraw;

    public CanvasPolicy(TextCallback onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The maximum constraints are ignored; with a 0 by 0 minimum the node is empty unless a
        // size modifier raises it.
        return EmptyLayoutNode.size(minWidth, minHeight);
    }

    @Override
    public void draw(EmptyLayoutNode node, Canvas canvas) {
        // Always left-to-right, whatever the surrounding layout direction is.
        onDraw.invoke(new ShadowPainter(canvas, node.contentWidth, node.contentHeight, LayoutDirection.Ltr));
    }
}
