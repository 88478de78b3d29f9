/*
 * Immutable fling description: a raw duration plus the total x and y displacement applied over
 * that time.
 */
package unnamed;

/**
 * A pan that carries on after the finger lets go: over duration (a raw kotlin.time.Duration) the
 * map moves by (dx, dy) logical pixels.
 */
public final class PanFling {
    public final long duration;
    public final double dx;
    public final double dy;

    public PanFling(long duration, double dx, double dy) {
        this.duration = duration;
        this.dx = dx;
        this.dy = dy;
    }
}
