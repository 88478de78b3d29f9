/*
 * Holds one colour value, read-only after construction.
 */
package unnamed;

/**
 * A full-width bar's colour, ARGB in the low 32 bits.
 */
public final class BarState {
    public final long color;

    public BarState(long color) {
        this.color = color;
    }
}
