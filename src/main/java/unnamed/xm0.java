package unnamed;

/**
 * A placeable of a fixed size, what an intrinsic-size query measures to: nothing to place, only
 * the size. kind is the tag of the adapter that made it.
 */
public final class xm0 extends Placeable {
    public final int kind;

    public xm0(int width, int height, int kind) {
        super(width, height);
        this.kind = kind;
    }
}
