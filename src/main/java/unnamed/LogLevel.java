/*
 * Declared from least to most severe, so ordinal comparison ranks severity.
 */
package unnamed;

/**
 * How severe a log message is, from Verbose to Assert; a logger writes the messages at or above
 * its minimum level.
 */
public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert
}
