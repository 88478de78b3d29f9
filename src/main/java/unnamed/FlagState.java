package unnamed;

/**
 * A state that is fixed to one boolean value.
 */
public final class FlagState {
    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }
}
