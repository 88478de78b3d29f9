/*
 * DESTROYED is lowest and RESUMED highest; enum compareTo follows this declaration order.
 */
package unnamed;

/**
 * The lifecycle states in their order: a state compares greater than the ones before it.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
