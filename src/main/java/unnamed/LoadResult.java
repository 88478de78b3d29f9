/*
 * A plain mutable holder; both fields start null and can be reassigned at any time.
 */
package unnamed;

/**
 * A load waiting for its value: the callback that makes it and the continuation to resume with it
 * (either may be null).
 */
public final class LoadResult {
    public TextCallback callback;
    public CancelState continuation;
}
