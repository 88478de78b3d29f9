/*
 * Every method takes the initial value, the target and the initial velocity, so callers pass the
 * same three on each call for one animation.
 */
package unnamed;

/**
 * How an animation moves a vector from its initial value to its target (Compose's vectorized
 * animation spec): its length, and its value and velocity at a play time in nanoseconds.
 */
public interface AnimSpec {
    long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    /**
     * The velocity in units per second.
     */
    AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
