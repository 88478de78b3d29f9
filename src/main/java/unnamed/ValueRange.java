/*
 * Holds the two ends of a closed float range exactly as given; nothing checks that start is at
 * most endInclusive.
 */
package unnamed;

/**
 * A closed range of floats.
 */
public final class ValueRange {
    public final float start;
    public final float endInclusive;

    public ValueRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
