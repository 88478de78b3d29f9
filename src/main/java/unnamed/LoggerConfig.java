/*
 * minLevel is volatile so a change made on one thread reaches loggers on other threads.
 */
package unnamed;

/**
 * A logger's settings: the least severe level it writes.
 */
public final class LoggerConfig {
    public volatile LogLevel minLevel;

    public LoggerConfig(LogLevel minLevel) {
        this.minLevel = minLevel;
    }
}
