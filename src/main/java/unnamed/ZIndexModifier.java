/*
 * A layout modifier node that measures its one child with the incoming constraints, reports the
 * child's own size, and hands placement to a lambda that also receives this node, which carries
 * zIndex.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements MeasuringModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureContext measureContext, Measurable measurable, long j) {
        Placeable measureChild = measurable.measure(j);
        // No alignment lines are reported. The lambda gets the node itself, not a copied zIndex,
        // so it sees the value as it stands when placement runs.
        return measureContext.layout(measureChild.width, measureChild.height, EmptyAlignmentLines.INSTANCE, new ScreenActionLambda(8, measureChild, this));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
