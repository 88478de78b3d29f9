/*
 * An immutable pair: the offset is stored unchanged, and reversed is only a flag beside it.
 */
package unnamed;

/**
 * A scroll delta, with whether the scrollable runs reversed.
 */
public final class DirectionalOffset {
    public final Offset offset;
    public final boolean reversed;

    public DirectionalOffset(Offset offset, boolean reversed) {
        this.offset = offset;
        this.reversed = reversed;
    }
}
