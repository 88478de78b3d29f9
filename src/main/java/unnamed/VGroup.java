/*
 * Group node of a vector image tree. It holds ordered children, draws them under its own transform
 * and optional clip path, and tracks whether every colored descendant shares one solid color. The
 * transform matrix and clip path are rebuilt lazily on draw while their dirty flags are set. Each
 * inserted child gets invalidateListener, which merges that child's tint into this group and
 * forwards to observer, so changes travel up the tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VNode {
    /**
     * Allocated on the first draw that needs a transform, then reset and reused.
     */
    public float[] matrix;
    public NodePath pathData;
    public TextCallback observer;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translateX;
    public float translateY;
    public final ArrayList children = new ArrayList<>();
    /**
     * Stays true while all merged children paint with one solid color. Nothing here sets it back
     * to true once it is cleared.
     */
    public boolean isStatic = true;
    /**
     * Shared color while isStatic holds, otherwise UNSPECIFIED.
     */
    public long tint = ColorValues.UNSPECIFIED;
    public List clipPathNodes;
    public boolean clipDirty;
    public final LambdaAdapter invalidateListener;
    public String name;
    public float scaleX;
    public float scaleY;
    public boolean transformDirty;

    public VGroup() {
        int defaultValue = VectorDefaults.defaultValue;
        clipPathNodes = EmptyLists.EMPTY;
        clipDirty = true;
        // Handed to every inserted child; it runs LambdaAdapter case 4, which merges that child's
        // tint and notifies observer.
        invalidateListener = new LambdaAdapter(4, this);
        name = "";
        scaleX = 1.0f;
        scaleY = 1.0f;
        transformDirty = true;
    }

    @Override
    public final void draw(ShadowPainter shadowPainter) {
        if (this.transformDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixOps.create();
                this.matrix = matrix;
            } else {
                MatrixOps.reset(matrix);
            }
            // Translate to the pivot, rotate, scale, then translate back, so rotation and scale
            // happen about the pivot point rather than the origin.
            MatrixOps.translate(matrix, this.translateX + this.pivotX, this.translateY + this.pivotY);
            float degrees = this.rotation;
            // Rotation only touches a 4x4 matrix, mixing entries 0 to 3 with entries 4 to 7. At 90
            // degrees sin is 1 and cos is 0, so matrix[0] becomes the old matrix[4] and matrix[4]
            // becomes the negated old matrix[0].
            if (matrix.length >= 16) {
                double radians = degrees * 0.017453292519943295d;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float m0 = matrix[0];
                float m4 = matrix[4];
                float negSin = -sin;
                float m1 = matrix[1];
                float m5 = matrix[5];
                float m2 = matrix[2];
                float m6 = matrix[6];
                float m3 = matrix[3];
                float m7 = matrix[7];
                matrix[0] = m0 * cos + sin * m4;
                matrix[1] = m1 * cos + sin * m5;
                matrix[2] = m2 * cos + sin * m6;
                matrix[3] = m3 * cos + sin * m7;
                matrix[4] = (m4 * cos) + (m0 * negSin);
                matrix[5] = (m5 * cos) + (m1 * negSin);
                matrix[6] = (m6 * cos) + (m2 * negSin);
                matrix[7] = cos * m7 + (negSin * m3);
            }
            float sx = this.scaleX;
            float sy = this.scaleY;
            // Scaling multiplies entries 0 to 3 by scaleX and entries 4 to 7 by scaleY; entries 8
            // to 11 keep a factor of 1.
            if (matrix.length >= 16) {
                matrix[0] = matrix[0] * sx;
                matrix[1] = matrix[1] * sx;
                matrix[2] = matrix[2] * sx;
                matrix[3] = matrix[3] * sx;
                matrix[4] = matrix[4] * sy;
                matrix[5] = matrix[5] * sy;
                matrix[6] = matrix[6] * sy;
                matrix[7] = matrix[7] * sy;
                matrix[8] = matrix[8] * 1.0f;
                matrix[9] = matrix[9] * 1.0f;
                matrix[10] = matrix[10] * 1.0f;
                matrix[11] = matrix[11] * 1.0f;
            }
            MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);
            this.transformDirty = false;
        }
        if (this.clipDirty) {
            // The clip path is built only when clip nodes exist; clipDirty is cleared either way.
            if (!this.clipPathNodes.isEmpty()) {
                NodePath nodePath = this.pathData;
                if (nodePath == null) {
                    nodePath = PathFactory.create();
                    this.pathData = nodePath;
                }
                CollectionKt.addPathNodes(this.clipPathNodes, nodePath);
            }
            this.clipDirty = false;
        }
        DrawContext drawContext = shadowPainter.drawContext();
        long previousSize = drawContext.getSize();
        // StringUtil.restore sits in finally with the size read before save, so it runs even when
        // a child's draw throws.
        drawContext.getCanvas().save();
        try {
            DrawContext context = (DrawContext) ((ContextHolder) drawContext.holder).context;
            float[] matrix = this.matrix;
            if (matrix != null) {
                context.getCanvas().concat(matrix);
            }
            NodePath nodePath = this.pathData;
            if (!this.clipPathNodes.isEmpty() && nodePath != null) {
                context.getCanvas().clipPath(nodePath);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            // Children are drawn in list order after the matrix and clip have been applied to the
            // context's canvas.
            for (int i = 0; i < size; i++) {
                ((VNode) arrayList.get(i)).draw(shadowPainter);
            }
        } finally {
            StringUtil.restore(drawContext, previousSize);
        }
    }

    @Override
    public final TextCallback getInvalidateListener() {
        return this.observer;
    }

    @Override
    public final void setInvalidateListener(LambdaAdapter function1) {
        this.observer = function1;
    }

    public final void insertAt(int index, VNode node) {
        ArrayList arrayList = this.children;
        // The node is inserted before the child at index. An index at or past the end appends
        // instead of throwing. With size 2, index 5 lands at 2.
        if (index < arrayList.size()) {
            arrayList.add(index, node);
        } else {
            arrayList.add(node);
        }
        // The child's colors are merged before its listener is hooked up, then this group
        // invalidates itself.
        mergeChildTint(node);
        node.setInvalidateListener(this.invalidateListener);
        invalidate();
    }

    public final void updateTint(long color) {
        // Colors equal to 16 are ignored, and a current tint of 16 is simply replaced. Otherwise
        // only red, green and blue are compared, and any difference marks the group non-static
        // with an UNSPECIFIED tint.
        if (this.isStatic && color != 16) {
            long current = this.tint;
            if (current == 16) {
                this.tint = color;
                return;
            }
            int defaultValue = VectorDefaults.defaultValue;
            if (ColorValues.red(current) != ColorValues.red(color) || ColorValues.green(current) != ColorValues.green(color) || ColorValues.blue(current) != ColorValues.blue(color)) {
                this.isStatic = false;
                this.tint = ColorValues.UNSPECIFIED;
            }
        }
    }

    public final void mergeChildTint(VNode node) {
        // Only ColoredNode and VGroup children affect the tint; other node kinds return without
        // changes.
        if (!(node instanceof ColoredNode)) {
            if (node instanceof VGroup) {
                VGroup vGroup = (VGroup) node;
                // A child group counts only if both it and this group are still static; its tint
                // then merges like a single color.
                if (vGroup.isStatic && this.isStatic) {
                    updateTint(vGroup.tint);
                    return;
                } else {
                    this.isStatic = false;
                    this.tint = ColorValues.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        ColoredNode coloredNode = (ColoredNode) node;
        Brush brush = coloredNode.fill;
        // Fill and then stroke are checked. A solid brush merges its color, any other brush type
        // clears isStatic, and a null brush is skipped.
        if (this.isStatic && brush != null) {
            if (brush instanceof SolidBrush) {
                updateTint(((SolidBrush) brush).color);
            } else {
                this.isStatic = false;
                this.tint = ColorValues.UNSPECIFIED;
            }
        }
        Brush brush2 = coloredNode.stroke;
        if (!this.isStatic || brush2 == null) {
            return;
        }
        if (brush2 instanceof SolidBrush) {
            updateTint(((SolidBrush) brush2).color);
        } else {
            this.isStatic = false;
            this.tint = ColorValues.UNSPECIFIED;
        }
    }

    @Override
    public final String toString() {
        // Prints the name, then each child's text with a leading tab and a trailing newline.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VNode node = (VNode) arrayList.get(i);
            sb.append("\t");
            sb.append(node.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
