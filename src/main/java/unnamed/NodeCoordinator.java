package unnamed;

/**
 * A coordinator of a layout node's chain: its drawing layer (Y, null without one), its position in
 * the coordinator that wraps it (K, int x high and int y low) and that wrapping coordinator (B),
 * and the lookahead delegate S0 answers (null without a lookahead pass).
 */
public final class NodeCoordinator extends LookaheadCapablePlaceable {
    public CoordinatorLayer Y;
    public long K;
    public NodeCoordinator B;
    public LookaheadDelegate lookahead;

    public LookaheadDelegate S0() {
        return lookahead;
    }

    @Override
    public long position() {
        return K;
    }
}
