/*
 * Lays children out in two passes. The first measures every child and grows the box to the widest
 * and tallest. The second places each child within that final size, by its own alignment modifier
 * or else by the box's. Placement always uses left to right.
 */
package unnamed;

/**
 * Places the children over one another by the alignment; the box takes the largest child's size,
 * and gives its own minimum to the children when propagateMinConstraints is set.
 */
public final class BoxLayoutPolicy implements LayoutPolicy {
    public static final BoxLayoutPolicy TOP_START = new BoxLayoutPolicy(new BoxAlignment(-1, -1), false);

    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The box starts at its minimum, so it is never smaller than that even with no children.
        int width = minWidth;
        int height = minHeight;
        for (Object o : node.children) {
            EmptyLayoutNode child = (EmptyLayoutNode) o;
            if (propagateMinConstraints) {
                // Children get the box's minimum only when asked; otherwise they may be as small
                // as zero.
                child.measure(minWidth, maxWidth, minHeight, maxHeight);
            } else {
                child.measure(0, maxWidth, 0, maxHeight);
            }
            width = Math.max(width, child.width);
            height = Math.max(height, child.height);
        }
        // Placement waits until all children are measured, since the final width and height depend
        // on every child.
        for (Object o : node.children) {
            EmptyLayoutNode child = (EmptyLayoutNode) o;
            UiModifier own = child.find(UiModifier.ALIGN);
            // A child's own alignment wins over the box's; min width 0 and children 30 and 50 wide
            // give width 50, and a centred 30 sits at x 10.
            BoxAlignment alignment = own != null && own.value instanceof BoxAlignment ? (BoxAlignment) own.value : this.alignment;
            child.x = alignment.horizontal.align(child.width, width, LayoutDirection.Ltr);
            child.y = alignment.vertical.align(child.height, height);
        }
        return EmptyLayoutNode.size(width, height);
    }
}
