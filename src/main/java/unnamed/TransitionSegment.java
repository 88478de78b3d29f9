/*
 * An immutable pair of states; Transition starts with both equal and makes a new one whenever its
 * target changes.
 */
package unnamed;

/**
 * One change of a Transition: the state it left and the state it goes to.
 */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
