/*
 * An immutable pair. duration stays in Duration's raw long form, so read it through kotlin.time
 * rather than as milliseconds.
 */
package unnamed;

/**
 * A zoom that carries on after the fingers let go: over duration (a raw kotlin.time.Duration) the
 * map zooms by levels zoom levels (negative: out).
 */
public final class ScaleFling {
    public final long duration;
    public final double levels;

    public ScaleFling(long duration, double levels) {
        this.duration = duration;
        this.levels = levels;
    }
}
