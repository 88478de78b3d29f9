package unnamed;

/**
 * A library state holder in its default state.
 */
public final class DefaultStateHolder {
}
