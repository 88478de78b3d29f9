/*
 * A placeable that carries only a width and height, passed to the Placeable base, plus an integer
 * tag kept as given.
 */
package unnamed;

/**
 * A placeable of a fixed size, what an intrinsic-size query measures to: nothing to place, only
 * the size. kind is the tag of the adapter that made it.
 */
public final class FixedSizePlaceable extends Placeable {
    public final int kind;

    public FixedSizePlaceable(int width, int height, int kind) {
        super(width, height);
        this.kind = kind;
    }
}
