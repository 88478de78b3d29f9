/*
 * Both fields are boxed so that null can mean not given, and the constructor stores them as passed
 * without checking range.
 */
package unnamed;

/**
 * How a camera change is animated: its duration in milliseconds (null for the library's default)
 * and the transition id its finished event names (null for none).
 */
public final class AnimationOptions {
    public final Double durationMillis;
    public final Long transitionId;

    public AnimationOptions(Double durationMillis, Long transitionId) {
        this.durationMillis = durationMillis;
        this.transitionId = transitionId;
    }
}
