package unnamed;

public final class ZIndexModifier extends BaseNode implements MeasuringModifier {
    public float zIndex;

    @Override
    public final LayoutResult measure(MeasureContext measureContext, MeasurableChild measurable, long j) {
        MeasuredItem measureChild = measurable.measureChild(j);
        // Measures the child with the incoming constraints and reports the child's own size.
        // Placement is left to the lambda, which receives this modifier.
        return measureContext.layout(measureChild.width, measureChild.height, Alignments.EMPTY, new ScreenActionLambda(8, measureChild, this));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
