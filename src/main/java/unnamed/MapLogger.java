/*
 * Drops messages below the threshold fixed at construction and hands the rest to android.util.Log
 * at the matching priority, with an optional throwable.
 */
package unnamed;

import android.util.Log;

/**
 * The map library's logger: writes messages under its tag to the Android log when their level is
 * at or above config.minLevel (callers test the level before building a message).
 */
public final class MapLogger {
    public final String tag;
    public final LoggerConfig config;

    public MapLogger(String tag, LogLevel minLevel) {
        this.tag = tag;
        this.config = new LoggerConfig(minLevel);
    }

    public String getTag() {
        return tag;
    }

    /**
     * The tag argument labels the message, not the tag field. Levels compare by LogLevel's
     * declaration order, so any level declared before minLevel is dropped.
     */
    public void log(LogLevel level, String tag, String message, Throwable throwable) {
        if (level.compareTo(config.minLevel) < 0) {
            return;
        }
        switch (level) {
            case Verbose:
                Log.v(tag, message, throwable);
                break;
            case Debug:
                Log.d(tag, message, throwable);
                break;
            case Info:
                Log.i(tag, message, throwable);
                break;
            case Warn:
                Log.w(tag, message, throwable);
                break;
            // Any level not matched above, Error included, goes out as Log.e.
            default:
                Log.e(tag, message, throwable);
                break;
        }
    }
}
