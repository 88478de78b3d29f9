package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * The block LayoutNodeMeasure.copyInitialValues runs for each child's owner (kind 3): it brings
 * the child's alignment lines up to date and adds them, and those of the coordinators between the
 * child and this node, to this node's lines.
 */
public final class r implements TextCallback {
    public final int kind;
    public final Object target;

    public r(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            default: {
                LayoutNodeMeasure measure = (LayoutNodeMeasure) target;
                z4 child = (z4) value;
                LayoutNodeMeasure childLines = child.b();
                if (childLines.dirty) {
                    childLines.copyInitialValues();
                }
                hy1 childCoordinator = child.n();
                for (Object entry : new ArrayList<Object>(childLines.values.entrySet())) {
                    Map.Entry line = (Map.Entry) entry;
                    measure.applyModifier((v4) line.getKey(), ((Number) line.getValue()).intValue(), childCoordinator);
                }
                hy1 own = measure.owner.n();
                for (hy1 coordinator = childCoordinator.B; coordinator != null && !coordinator.equals(own); coordinator = coordinator.B) {
                    for (Object line : new ArrayList<Object>(measure.linesOf(coordinator).keySet())) {
                        measure.applyModifier((v4) line, measure.linePosition(coordinator, (v4) line), coordinator);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
