/*
 * Holds one immutable timestamp set at construction.
 */
package unnamed;

/**
 * An event stamped with the time it happened (uptime milliseconds).
 */
public final class TimedEvent {
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }
}
