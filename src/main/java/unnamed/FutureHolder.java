/*
 * Keeps one future so that a completer can reach it later.
 */
package unnamed;

/**
 * Holds the future a FutureCompleter completes.
 */
public final class FutureHolder {
    public final AbstractFutureSupport future;

    public FutureHolder(AbstractFutureSupport future) {
        this.future = future;
    }
}
