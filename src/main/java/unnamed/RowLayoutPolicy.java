/*
 * Measures every child and places it along one axis, returning the node's packed size. measure
 * works in main and cross terms, so one body serves both rows and columns. First, children without
 * a weight are measured in order against the space that is left. Then the weighted children split
 * the remaining space by weight. Finally the arrangement turns the sizes into positions, and the
 * alignment places each child across the axis.
 */
package unnamed;

/**
 * Places the children one after the other along a row (or, as ColumnLayoutPolicy, a column),
 * by the arrangement along it and the alignment across it. Children with a weight share the
 * space the others leave.
 */
public class RowLayoutPolicy implements LayoutPolicy {
    public final boolean vertical;
    public final ArrangementSpec arrangement;
    public final VerticalAlignment verticalAlignment;
    public final HorizontalAlignment horizontalAlignment;

    public RowLayoutPolicy(ArrangementSpec arrangement, VerticalAlignment verticalAlignment) {
        this(false, arrangement, verticalAlignment, null);
    }

    protected RowLayoutPolicy(boolean vertical, ArrangementSpec arrangement, VerticalAlignment verticalAlignment, HorizontalAlignment horizontalAlignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int n = node.children.size();
        int maxMain = vertical ? maxHeight : maxWidth;
        int maxCross = vertical ? maxWidth : maxHeight;
        int gap = Math.round(arrangement.spacing * EmptyLayoutNode.density);
        int[] sizes = new int[n];
        // The gaps are counted before any child: three children with 8 dp spacing at density 2
        // start with used = 32.
        int used = n > 1 ? gap * (n - 1) : 0;
        float totalWeight = 0;
        int cross = vertical ? minWidth : minHeight;
        for (int i = 0; i < n; i++) {
            EmptyLayoutNode child = node.child(i);
            UiModifier weight = child.find(UiModifier.WEIGHT);
            // When the main space is unbounded, a weight is ignored and the child is measured like
            // the rest, so totalWeight stays 0.
            if (weight != null && maxMain != EmptyLayoutNode.UNBOUNDED) {
                totalWeight += weight.a;
                continue;
            }
            // Earlier children take space first; a child sees only what the children before it
            // left, not what later children will need.
            int left = maxMain == EmptyLayoutNode.UNBOUNDED ? maxMain : Math.max(0, maxMain - used);
            measureChild(child, 0, left, maxCross);
            sizes[i] = vertical ? child.height : child.width;
            used += sizes[i];
            cross = Math.max(cross, vertical ? child.width : child.height);
        }
        int free = Math.max(0, maxMain - used);
        for (int i = 0; i < n && totalWeight > 0; i++) {
            EmptyLayoutNode child = node.child(i);
            UiModifier weight = child.find(UiModifier.WEIGHT);
            if (weight != null) {
                // Example: in a 300 px row where the others used 142, a lone child of weight 1
                // gets round(158 * 1 / 1) = 158.
                int share = Math.round(free * weight.a / totalWeight);
                // A nonzero weight.b makes the share the minimum as well, so the child fills it;
                // zero lets the child be smaller.
                measureChild(child, weight.b != 0 ? share : 0, share, maxCross);
                sizes[i] = vertical ? child.height : child.width;
                used += sizes[i];
                cross = Math.max(cross, vertical ? child.width : child.height);
            }
        }
        int main = EmptyLayoutNode.clamp(used, vertical ? minHeight : minWidth, maxMain);
        // With any weight present, the node takes the whole main space, even if the weighted
        // children came out smaller.
        if (totalWeight > 0) {
            main = EmptyLayoutNode.clamp(maxMain, vertical ? minHeight : minWidth, maxMain);
        }
        int[] positions = arrangement.arrange(main, sizes);
        for (int i = 0; i < n; i++) {
            EmptyLayoutNode child = node.child(i);
            if (vertical) {
                child.y = positions[i];
                // Only the column path reads horizontalAlignment; the row constructor leaves it
                // null.
                child.x = horizontalAlignment.positionX(new IntRect(0, 0, cross, 0), 0L, child.width, LayoutDirection.Ltr);
            } else {
                child.x = positions[i];
                // Children were measured with a cross minimum of 0, so each is aligned within the
                // larger of the tallest child and the minimum cross size.
                child.y = verticalAlignment.align(child.height, cross);
            }
        }
        return vertical ? EmptyLayoutNode.size(cross, main) : EmptyLayoutNode.size(main, cross);
    }

    private void measureChild(EmptyLayoutNode child, int minMain, int maxMain, int maxCross) {
        if (vertical) {
            child.measure(0, maxCross, minMain, maxMain);
        } else {
            child.measure(minMain, maxMain, 0, maxCross);
        }
    }
}
