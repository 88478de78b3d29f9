/*
 * The registry is built once with the owner, as a StateRegistryImpl wrapped in TypedHolder, and is
 * never replaced.
 */
package unnamed;

/**
 * The activity's saved-state controller: it owns the registry that the activity restores in
 * onCreate and saves in onSaveInstanceState.
 */
public final class SavedStateController {
    public final StateRegistry registry;

    public SavedStateController(LifecycleHolder owner) {
        registry = new TypedHolder(new StateRegistryImpl(owner));
    }
}
