/*
 * Plain mutable state of one coordinator, read through position() and lookaheadDelegate().
 */
package unnamed;

/**
 * A coordinator of a layout node's chain: its drawing layer (null without one), its position in
 * the coordinator that wraps it (int x high and int y low) and that wrapping coordinator, and its
 * lookahead delegate (null without a lookahead pass).
 */
public final class NodeCoordinator extends LookaheadCapablePlaceable {
    public CoordinatorLayer layer;
    /**
     * For example x 3 and y 5 pack as (3L << 32) | 5. position() returns this packed value as it
     * is.
     */
    public long packedPosition;
    public NodeCoordinator wrapper;
    public LookaheadDelegate lookahead;

    public LookaheadDelegate lookaheadDelegate() {
        return lookahead;
    }

    @Override
    public long position() {
        return packedPosition;
    }
}
