/*
 * Records an owner's lifecycle state and the observers that registered with it.
 */
package unnamed;

/**
 * The lifecycle of an owner such as the activity: its current state.
 */
public final class LifecycleHandle {
    /**
     * A new lifecycle starts INITIALIZED.
     */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /**
     * Those that asked to follow this lifecycle (ComposeBinding registers itself here).
     */
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();

    public void addObserver(Object observer) {
        // There is no duplicate check, so an observer added twice is listed twice; nothing here
        // notifies observers.
        observers.add(observer);
    }
}
