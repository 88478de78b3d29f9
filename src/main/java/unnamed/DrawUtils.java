/*
 * Helpers that draw text on a ShadowPainter's canvas and reach the view hosting a modifier node,
 * either to invalidate it or to return it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Drawing helpers over a ShadowPainter.
 */
public final class DrawUtils {
    /**
     * Draws the text in the colour with its top-left at offset (float bits of x high, of y low),
     * filled or outlined as style says.
     */
    public static void drawTextLayout(ShadowPainter painter, TextLayout layout, long color, long offset, DrawStyle style) {
        // A copy of the layout's paint is changed, so the colour and style do not leak into the
        // layout's own paint for later draws.
        TextPaint paint = new TextPaint(layout.paint);
        // The cast keeps the low 32 bits of color, read as an ARGB int.
        paint.setColor((int) color);
        StateFactory.applyStyle(paint, style);
        // offset >> 32 gives x's bits, and the int cast keeps the low 32 bits for y; for example,
        // 0x3F800000_40000000 draws at (1.0, 2.0).
        layout.draw(painter.canvas, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset), paint);
    }

    /**
     * Asks for node to be drawn again: the view its layout node is attached to is invalidated
     * (nothing happens while it is not attached).
     */
    public static void invalidateDraw(ModifierNode node) {
        EmptyLayoutNode layoutNode = node.node;
        // Only an owner that is an Android View can be invalidated; any other owner, or none,
        // leaves nothing to do.
        if (layoutNode != null && layoutNode.owner instanceof android.view.View) {
            ((android.view.View) layoutNode.owner).invalidate();
        }
    }

    /**
     * The view the node's layout node is attached to, or null while it is not attached.
     */
    public static Object getOwnerView(ModifierNode node) {
        EmptyLayoutNode layoutNode = node.node;
        return layoutNode != null ? layoutNode.owner : null;
    }

    /**
     * The direction the focus last came in to node by, or null when not known.
     */
    public static FocusDirection getFocusDirection(FocusNode node) {
        return node.focusDirection;
    }
}
