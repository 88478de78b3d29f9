package unnamed;

/**
 * A coordinator of a layout node's chain: its drawing layer (Y, null without one), its position in
 * the coordinator that wraps it (K, int x high and int y low) and that wrapping coordinator (B),
 * and the lookahead delegate S0 answers (null without a lookahead pass).
 */
public final class hy1 extends ui1 {
    public v32 Y;
    public long K;
    public hy1 B;
    public wi1 lookahead;

    public wi1 S0() {
        return lookahead;
    }

    @Override
    public long position() {
        return K;
    }
}
