/*
 * Wraps a focus direction code as a value compared by its number.
 */
package unnamed;

/**
 * A direction focus moves in: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusDirection && ((FocusDirection) other).value == value;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, so equal directions hash alike: 2 hashes to 2 and prints as
        // FocusDirection(2).
        return value;
    }

    @Override
    public String toString() {
        return "FocusDirection(" + value + ")";
    }
}
