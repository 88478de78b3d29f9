/*
 * Lets alignment-line code walk the layout tree, upward through parentAlignmentLinesOwner and
 * downward through forEachChildAlignmentLinesOwner, and ask a node to measure or lay out again.
 */
package unnamed;

/**
 * A layout node as its alignment lines (LayoutNodeMeasure) see it: its innermost coordinator,
 * the parent's owner (null at the root), remeasure and relayout requests, its own alignment
 * lines, and each child's owner in turn.
 */
public interface AlignmentLinesOwner {
    NodeCoordinator innerCoordinator();

    AlignmentLinesOwner parentAlignmentLinesOwner();

    void requestMeasure();

    void requestLayout();

    LayoutNodeMeasure alignmentLines();

    void forEachChildAlignmentLinesOwner(TextCallback block);
}
