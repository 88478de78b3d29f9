/*
 * Holds an int kind and nothing else.
 */
package unnamed;

/**
 * A library function object of the given kind, kept in a static field; nothing calls it here.
 */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
