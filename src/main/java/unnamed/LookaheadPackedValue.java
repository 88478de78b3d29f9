/*
 * An immutable box around one long; g is a zero constant kept beside it and not read by this
 * class.
 */
package unnamed;

/**
 * A packed long value boxed for a snapshot state; g (0) is the value a state starts from. Its
 * only caller (ItemsPlacementState mode 1) reads nothing more of it.
 */
public final class LookaheadPackedValue {
    public static final long g = 0L;

    public final long value;

    public LookaheadPackedValue(long value) {
        this.value = value;
    }
}
