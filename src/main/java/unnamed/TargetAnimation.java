/*
 * Both end values become vectors once, at construction, and the spec is asked for the duration
 * only once. Later queries therefore need one spec call, plus one conversion back for valueAt.
 */
package unnamed;

/**
 * One animation from initialValue to targetValue by a spec (Compose's TargetBasedAnimation): the
 * value and velocity at a play time in nanoseconds, finished once the spec's duration has passed.
 */
public final class TargetAnimation {
    public final AnimSpec spec;
    public final ConverterPair converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimVector initialVector;
    public final AnimVector targetVector;
    public final AnimVector initialVelocity;
    public final long durationNanos;

    public TargetAnimation(AnimSpec spec, ConverterPair converter, Object initialValue, Object targetValue, AnimVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (AnimVector) converter.toVector.invoke(initialValue);
        this.targetVector = (AnimVector) converter.toVector.invoke(targetValue);
        this.initialVelocity = initialVelocity;
        this.durationNanos = spec.durationNanos(initialVector, targetVector, initialVelocity);
    }

    public Object valueAt(long playTimeNanos) {
        // At or past the end, the stored targetValue itself is returned rather than a conversion
        // of the spec's end vector. For example, with a 300 ms duration, a play time of 300000000
        // ns already returns targetValue.
        if (isFinished(playTimeNanos)) {
            return targetValue;
        }
        return converter.fromVector.invoke(spec.valueAt(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    /**
     * Zero once finished.
     */
    public AnimVector velocityAt(long playTimeNanos) {
        if (isFinished(playTimeNanos)) {
            return initialVector.newVector();
        }
        return spec.velocityAt(playTimeNanos, initialVector, targetVector, initialVelocity);
    }

    public boolean isFinished(long playTimeNanos) {
        // With a zero duration, every non-negative play time counts as finished.
        return playTimeNanos >= durationNanos;
    }
}
