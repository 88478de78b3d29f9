/*
 * position simply returns packedPosition, which starts at 0 (x 0, y 0) and is set from outside.
 */
package unnamed;

/**
 * A coordinator's lookahead delegate: the coordinator as the lookahead pass measured and placed
 * it, at packedPosition (int x high, int y low).
 */
public final class LookaheadDelegate extends LookaheadCapablePlaceable {
    public long packedPosition;

    @Override
    public long position() {
        return packedPosition;
    }
}
