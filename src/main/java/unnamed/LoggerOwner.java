package unnamed;

/**
 * Something that logs through its logger.
 */
public final class LoggerOwner {
    public final Logger2 logger;

    public LoggerOwner(Logger2 logger) {
        this.logger = logger;
    }
}
