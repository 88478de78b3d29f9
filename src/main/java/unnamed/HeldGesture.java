/*
 * Immutable record of one held gesture; since every field is final, changing whether it started or
 * which job runs means making a new instance.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * A scale or rotation the gesture state holds the camera for: the gesture id, whether it has
 * started moving the camera, and the job that animates it (null when none runs).
 */
public final class HeldGesture {
    public final long id;
    public final boolean isStarted;
    public final Job job;

    public HeldGesture(long id, boolean isStarted, Job job) {
        this.id = id;
        this.isStarted = isStarted;
        this.job = job;
    }
}
