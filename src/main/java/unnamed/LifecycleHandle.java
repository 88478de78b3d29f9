package unnamed;

/**
 * The lifecycle of an owner such as the activity: its current state.
 */
public final class LifecycleHandle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
}
