/*
 * Supplies the current wall-clock time in milliseconds through a shared default instance.
 */
package unnamed;

/**
 * A clock of the event runtime; DEFAULT reads the wall time in milliseconds.
 */
public final class Clock {
    public static final Clock DEFAULT = new Clock();

    public long time() {
        return System.currentTimeMillis();
    }
}
