/*
 * Lays children out with fixed spacing from START and leaves the group's offset to the alignment
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Children the given dp apart, the group placed in the free space by alignment (free size and
 * layout direction to offset).
 */
public final class SpacedArrangement extends ArrangementSpec {
    public final Function2<Object, Object, Object> alignment;

    public SpacedArrangement(float spacing, Function2 alignment) {
        super(START, spacing);
        this.alignment = alignment;
    }

    @Override
    protected int offset(int free) {
        // Always asks with Ltr. The result must be an Integer, since it is unboxed straight away.
        return (Integer) alignment.invoke(free, LayoutDirection.Ltr);
    }
}
