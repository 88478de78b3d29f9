/*
 * Holds one MapLogger reference, fixed at construction.
 */
package unnamed;

/**
 * Something that logs through its logger.
 */
public final class LoggerOwner {
    public final MapLogger logger;

    public LoggerOwner(MapLogger logger) {
        this.logger = logger;
    }
}
