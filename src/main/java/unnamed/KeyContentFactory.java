/*
 * Holds only a kind number, fixed at construction and never changed.
 */
package unnamed;

/**
 * The block of a library composable singleton of the given kind; nothing composes it here.
 */
public final class KeyContentFactory {
    public final int kind;

    public KeyContentFactory(int kind) {
        this.kind = kind;
    }
}
