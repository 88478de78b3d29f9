/*
 * Carries a boolean fixed at construction, next to a mutable int of interaction bits.
 */
package unnamed;

/**
 * A state that is fixed to one boolean value.
 */
public final class FlagState {
    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }

    /**
     * Interaction bits of a link: 1 focused, 2 hovered, 4 pressed.
     */
    public int flags;

    /**
     * flags starts at 0, meaning no bits are set; focused and pressed together read 5.
     */
    public int getFlags() {
        return flags;
    }
}
