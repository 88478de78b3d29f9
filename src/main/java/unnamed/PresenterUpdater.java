/*
 * Captures every argument of one ComposeHelpers.updatePresenter call. When invoked with a
 * composer, it repeats that call on the composer. kind is stored but invoke does not read it.
 * invoke always returns the Unit instance.
 */
package unnamed;

/**
 * Restart lambda of ComposeHelpers.updatePresenter (kind 4, the one its caller builds): calls it
 * again with the arguments captured at construction.
 */
public final class PresenterUpdater extends LambdaBase implements ComposableLambda {
    public final Transition transition;
    public final TransitionAnimationState animation;
    public final Object initialState;
    public final Object targetState;
    public final AnimSpec animationSpec;
    public final int changed;
    public final int kind;

    public PresenterUpdater(Transition transition, TransitionAnimationState animation, Object initialState, Object targetState, AnimSpec animationSpec, int changed, int kind) {
        // Arity 2 matches the restart call, which passes a composer and a changed value.
        super(2);
        this.transition = transition;
        this.animation = animation;
        this.initialState = initialState;
        this.targetState = targetState;
        this.animationSpec = animationSpec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value passed in is discarded, and the captured changed with its lowest bit
        // set is used instead; for example, 6 becomes 7 before updateChangedFlags.
        ComposeHelpers.updatePresenter(this.transition, this.animation, this.initialState, this.targetState, this.animationSpec, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
