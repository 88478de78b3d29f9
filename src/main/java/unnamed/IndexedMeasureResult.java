/*
 * Immutable wrapper that keeps a measure result together with the layout node state, the slot
 * count and a second result; it only stores them.
 */
package unnamed;

/**
 * The result of a composed-slot measure, with the number of slots the block used (index) and
 * whether it was an approach pass (kind 0) or a regular one (kind 1).
 */
public final class IndexedMeasureResult implements MeasureResult {
    public final MeasureResult result;
    public final LayoutNodeState state;
    public final int index;
    public final MeasureResult placed;
    public final int kind;

    public IndexedMeasureResult(MeasureResult result, LayoutNodeState state, int index, MeasureResult placed, int kind) {
        this.result = result;
        this.state = state;
        this.index = index;
        this.placed = placed;
        this.kind = kind;
    }
}
