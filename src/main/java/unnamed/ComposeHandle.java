package unnamed;

/**
 * A handle on the composition that the activity sets up.
 */
public final class ComposeHandle {
}
