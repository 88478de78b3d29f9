package unnamed;

/**
 * The state of a library decoration; this app keeps none.
 */
public final class DecorationState {
}
