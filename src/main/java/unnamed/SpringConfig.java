/*
 * Animates each vector component on its own along the closed-form critically damped curve. valueAt
 * and velocityAt give position and speed at any play time. durationNanos finds the first whole
 * millisecond at which atRest holds. All three take the same initial value, target and initial
 * velocity, so their results agree.
 */
package unnamed;

/**
 * The default spring: critically damped (no bounce) with stiffness 1500. Each component moves as
 * x(t) = (x0 + (v0 + w x0) t) e^(-w t) around the target, w = sqrt(stiffness); the spring is at
 * rest once every component is closer to the target than the visibility threshold and slower than
 * it per second.
 */
public final class SpringConfig implements AnimSpec {
    public final float stiffness;
    public final Object visibilityThreshold;
    public final float threshold;

    /**
     * A Float threshold is taken as it is; any other (null included) counts as 0.01.
     */
    public SpringConfig(Object visibilityThreshold) {
        this.stiffness = 1500.0f;
        this.visibilityThreshold = visibilityThreshold;
        // With visibilityThreshold 0.5f the threshold is 0.5; with an Integer 1 or null it is
        // 0.01.
        this.threshold = visibilityThreshold instanceof Float ? (Float) visibilityThreshold : 0.01f;
    }

    @Override
    public long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Stepped a millisecond at a time until every component is at rest, at most 10 seconds
        // (a value that never settles, such as an infinite one, stops there).
        long nanos = 0L;
        while (nanos < 10000000000L && !atRest(nanos, initialValue, targetValue, initialVelocity)) {
            // Each test recomputes the curve from time 0, so the search costs up to 10,000
            // evaluations and always returns a whole number of milliseconds.
            nanos += 1000000L;
        }
        return nanos;
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector result = initialValue.newVector();
        double w = Math.sqrt(stiffness);
        double t = playTimeNanos / 1.0e9;
        for (int i = 0; i < result.size(); i++) {
            double x0 = initialValue.get(i) - targetValue.get(i);
            double v0 = initialVelocity.get(i);
            // At t = 0 this gives target + x0, the initial value. With w about 38.73, x0 = 1 and
            // v0 = 0, the value is about 0.10 from the target at 0.1 s and 0.0038 at 0.2 s.
            result.set(i, (float) (targetValue.get(i) + (x0 + (v0 + w * x0) * t) * Math.exp(-w * t)));
        }
        return result;
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector result = initialValue.newVector();
        double w = Math.sqrt(stiffness);
        double t = playTimeNanos / 1.0e9;
        for (int i = 0; i < result.size(); i++) {
            double x0 = initialValue.get(i) - targetValue.get(i);
            double v0 = initialVelocity.get(i);
            // This is the derivative of the value curve. With x0 = 1 and v0 = 0 it is -1500 t
            // e^(-w t), about -0.13 at 0.2 s.
            result.set(i, (float) ((v0 - w * (v0 + w * x0) * t) * Math.exp(-w * t)));
        }
        return result;
    }

    private boolean atRest(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector value = valueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
        AnimVector velocity = velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity);
        for (int i = 0; i < value.size(); i++) {
            // Both tests must pass for every component. At 0.2 s the example above is close enough
            // but still too fast, so the spring is not yet at rest.
            if (Math.abs(value.get(i) - targetValue.get(i)) >= threshold || Math.abs(velocity.get(i)) >= threshold) {
                return false;
            }
        }
        return true;
    }
}
