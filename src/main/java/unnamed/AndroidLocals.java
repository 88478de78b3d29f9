/*
 * Both keys are created with null, and composables read the host's context and configuration
 * through them once these are provided.
 */
package unnamed;

/**
 * The composition locals of the Android host: its context and configuration.
 */
public final class AndroidLocals {
    public static final CompositionLocalKey localContext = new CompositionLocalKey(null);
    public static final CompositionLocalKey localConfiguration = new CompositionLocalKey(null);
}
