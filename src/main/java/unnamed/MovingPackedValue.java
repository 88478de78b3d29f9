/*
 * A boxed packed long used as a snapshot state's value; b is the starting value.
 */
package unnamed;

/**
 * A packed long value boxed for a snapshot state; b (0) is the value a state starts from. Its
 * only caller (ItemsPlacementState mode 1) reads nothing more of it.
 */
public final class MovingPackedValue {
    public static final long b = 0L;

    /**
     * Set once at construction.
     */
    public final long value;

    public MovingPackedValue(long value) {
        this.value = value;
    }
}
