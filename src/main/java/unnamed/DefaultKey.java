/*
 * An item key by value: two keys are equal exactly when their indexes match, and the hash is the
 * index itself, so distinct indexes hash apart.
 */
package unnamed;

/**
 * The key of a lazy list's item that has none of its own: its index.
 */
public final class DefaultKey {
    public final int index;

    public DefaultKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultKey && ((DefaultKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "DefaultKey(index=" + index + ")";
    }
}
