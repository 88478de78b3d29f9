/*
 * Bridges pointer input to velocity tracking.
 */
package unnamed;

/**
 * Feeds pointer changes to a velocity tracker.
 */
public final class MotionTracking {
    public static void addChange(PointerVelocityTracker tracker, PointerInputChange change) {
        // Records each change as a sample of its uptime and position.
        tracker.addPosition(change.uptime, change.position);
    }
}
