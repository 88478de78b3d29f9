/*
 * Holds kind, set once in the constructor; no code in this class reads it.
 */
package unnamed;

/**
 * The block of a library composable singleton of the given kind (10 to 12, text styles' slots);
 * nothing composes it here.
 */
public final class ContentFactory {
    public final int kind;

    public ContentFactory(int kind) {
        this.kind = kind;
    }
}
