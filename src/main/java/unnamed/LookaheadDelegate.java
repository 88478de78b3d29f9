package unnamed;

/**
 * A coordinator's lookahead delegate: the coordinator as the lookahead pass measured and placed
 * it, at A (int x high, int y low).
 */
public final class LookaheadDelegate extends LookaheadCapablePlaceable {
    public long A;

    @Override
    public long position() {
        return A;
    }
}
