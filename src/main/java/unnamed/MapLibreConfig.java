/*
 * Two static ConfigGuard slots: one fixed instance to lock on, and a settable current one.
 */
package unnamed;

/**
 * The map's one-time configuration: the lock taken while it is installed, and the installed one.
 */
public final class MapLibreConfig {
    public static final ConfigGuard lock = new ConfigGuard();
    public static ConfigGuard current;
}
