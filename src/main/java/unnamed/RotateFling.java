/*
 * An immutable pair. duration stays in Duration's raw long form, so read it through kotlin.time
 * rather than as milliseconds.
 */
package unnamed;

/**
 * A rotation that carries on after the fingers let go: over duration (a raw kotlin.time.Duration)
 * the map turns by angle degrees.
 */
public final class RotateFling {
    public final long duration;
    public final double angle;

    public RotateFling(long duration, double angle) {
        this.duration = duration;
        this.angle = angle;
    }
}
