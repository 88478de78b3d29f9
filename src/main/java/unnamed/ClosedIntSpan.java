/*
 * An integer span whose equality and hash depend only on its two ends.
 */
package unnamed;

/**
 * A closed range of ints, first and last included.
 */
public final class ClosedIntSpan extends IntSpan {
    public ClosedIntSpan(int first, int last) {
        super(first, last);
    }

    @Override
    public boolean equals(Object other) {
        // Only another ClosedIntSpan can be equal, so a different IntSpan subclass with the same
        // ends is not equal.
        return other instanceof ClosedIntSpan && ((ClosedIntSpan) other).first == first && ((ClosedIntSpan) other).last == last;
    }

    @Override
    public int hashCode() {
        // For example, the span 1 to 3 hashes to 1 * 31 + 3 = 34.
        return first * 31 + last;
    }
}
