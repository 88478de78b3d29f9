package unnamed;

/**
 * A point or a move in pixels: the float bits of x in the high 32 bits of packed, those of y in the
 * low.
 */
public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
