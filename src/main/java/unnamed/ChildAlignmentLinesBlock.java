/*
 * Merges alignment lines from a child into a parent's LayoutNodeMeasure. It runs once for each
 * child owner. First it refreshes the child's own lines if they are dirty. Then it adds each child
 * line, positioned against the child's inner coordinator. Finally it climbs the chain of wrapper
 * coordinators above that child and adds the lines each one holds. It stops at the parent's own
 * inner coordinator, or at the end of the chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * The block LayoutNodeMeasure.copyInitialValues runs for each child's owner (kind 3): it brings
 * the child's alignment lines up to date and adds them, and those of the coordinators between the
 * child and this node, to this node's lines.
 */
public final class ChildAlignmentLinesBlock implements TextCallback {
    public final int kind;
    public final Object target;

    public ChildAlignmentLinesBlock(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // The switch has only a default branch, so every kind runs the same merge.
        switch (kind) {
            default: {
                LayoutNodeMeasure measure = (LayoutNodeMeasure) target;
                AlignmentLinesOwner child = (AlignmentLinesOwner) value;
                LayoutNodeMeasure childLines = child.alignmentLines();
                // The child's values are only read after copyInitialValues has run on a dirty
                // child, so stale positions are never merged.
                if (childLines.dirty) {
                    childLines.copyInitialValues();
                }
                NodeCoordinator childCoordinator = child.innerCoordinator();
                // The loop runs over a copy of the entries, so it does not see changes that
                // applyModifier makes to the maps meanwhile.
                for (Object entry : new ArrayList<Object>(childLines.values.entrySet())) {
                    Map.Entry line = (Map.Entry) entry;
                    measure.applyModifier((AlignmentLine) line.getKey(), ((Number) line.getValue()).intValue(), childCoordinator);
                }
                NodeCoordinator own = measure.owner.innerCoordinator();
                // The walk starts at the coordinator that wraps the child's inner one. It stops
                // before the parent's inner coordinator, or at null when that coordinator is never
                // reached.
                for (NodeCoordinator coordinator = childCoordinator.wrapper; coordinator != null && !coordinator.equals(own); coordinator = coordinator.wrapper) {
                    for (Object line : new ArrayList<Object>(measure.linesOf(coordinator).keySet())) {
                        // Each line's position is read from the coordinator that holds it and
                        // added relative to that same coordinator.
                        measure.applyModifier((AlignmentLine) line, measure.linePosition(coordinator, (AlignmentLine) line), coordinator);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
