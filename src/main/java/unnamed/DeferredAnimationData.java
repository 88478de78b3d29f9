/*
 * An immutable bundle of three references with no behaviour. The two callbacks are stored as given
 * and are never invoked here.
 */
package unnamed;

/**
 * What a DeferredAnimation holds once used: the animation, the spec for a segment
 * (transitionSpec) and the value for a state (targetValueByState).
 */
public final class DeferredAnimationData {
    public final TransitionAnimationState animation;
    public final TextCallback transitionSpec;
    public final TextCallback targetValueByState;

    public DeferredAnimationData(TransitionAnimationState animation, TextCallback transitionSpec, TextCallback targetValueByState) {
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = targetValueByState;
    }
}
