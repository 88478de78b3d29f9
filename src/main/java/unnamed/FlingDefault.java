/*
 * Holds one integer that selects the default fling; nothing else is stored.
 */
package unnamed;

/**
 * The fling a scrollable uses when it is given none; kind says which (1 is the only one used).
 */
public final class FlingDefault {
    public final int kind;

    public FlingDefault(int kind) {
        this.kind = kind;
    }
}
