package unnamed;

/**
 * The owner whose saved-state handles a SavedStateHolder saves (the activity or a screen).
 */
public interface StateHandlesFactory {
}
