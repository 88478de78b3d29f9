package unnamed;

/**
 * A layout node as its alignment lines (LayoutNodeMeasure) see it: its innermost coordinator (n),
 * the parent's owner (p, null at the root), remeasure (T) and relayout requests, its own
 * alignment lines (b), and each child's owner in turn (i).
 */
public interface AlignmentLinesOwner {
    NodeCoordinator n();

    AlignmentLinesOwner p();

    void T();

    void requestLayout();

    LayoutNodeMeasure b();

    void i(TextCallback block);
}
