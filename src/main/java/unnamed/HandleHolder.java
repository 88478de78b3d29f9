/*
 * Immutable wrapper that holds one SavedHandle for a StateHandleMap entry.
 */
package unnamed;

/**
 * One entry of a StateHandleMap: the saved-state handle it keeps.
 */
public final class HandleHolder {
    public final SavedHandle provider;

    public HandleHolder(SavedHandle provider) {
        this.provider = provider;
    }
}
