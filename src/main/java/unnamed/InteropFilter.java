/*
 * Holds whether the current touch gesture goes to an Android view; it starts as NotDispatching.
 */
package unnamed;

/**
 * Sends touch events to an Android view's handler; dispatchState says whether the current gesture
 * goes to it.
 */
public final class InteropFilter {
    public DispatchState dispatchState = DispatchState.NotDispatching;
}
