/*
 * Two constants only, so code that switches on this enum needs no other case.
 */
package unnamed;

/**
 * Whether a gesture's touch events go to an Android view's handler, decided at ACTION_DOWN.
 */
public enum DispatchState {
    Dispatching,
    NotDispatching
}
