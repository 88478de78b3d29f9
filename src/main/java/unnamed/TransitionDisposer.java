/*
 * Builds the dispose callback for a remembered Transition.
 */
package unnamed;

/**
 * The disposable effect of a remembered Transition: when it leaves the composition, the
 * transition ends in its target. Kinds 0 and 1 (the two remember functions) do the same.
 */
public final class TransitionDisposer implements TextCallback {
    public final Transition transition;
    public final int kind;

    public TransitionDisposer(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final Transition transition = this.transition;
        // Returns the callback rather than running it; onDisposed runs later, when the effect
        // leaves, and kind plays no part.
        return (OnClickLambda) () -> {
            transition.onDisposed();
            return UnitValue.INSTANCE;
        };
    }
}
