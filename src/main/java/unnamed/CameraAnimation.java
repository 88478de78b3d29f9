/*
 * Immutable parameters for an animated camera move; CameraState.perform fills them with the map's
 * move duration and a new transition's id.
 */
package unnamed;

/**
 * How a camera move animates: its duration in milliseconds, and the id of the transition that
 * waits for it (null when nobody waits).
 */
public final class CameraAnimation {
    public final long durationMillis;
    public final Long transitionId;

    public CameraAnimation(long durationMillis, Long transitionId) {
        this.durationMillis = durationMillis;
        this.transitionId = transitionId;
    }
}
