package unnamed;

/**
 * The scope every disposable effect runs in (TrackDetailKt.defaultStateHolder).
 */
public final class DefaultStateHolder {
}
