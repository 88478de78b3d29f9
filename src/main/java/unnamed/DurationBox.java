/*
 * Wraps a raw duration so it can be ordered and used as a key. compare turns both sides into
 * nanoseconds first, so a millisecond value and a nanosecond value of the same length are equal.
 * hashCode uses whole milliseconds, which such equal values share.
 */
package unnamed;

/**
 * A kotlin.time.Duration's raw value, boxed so it can be compared and kept as an object: the
 * value shifted left by one, its low bit 0 for nanoseconds and 1 for milliseconds.
 */
public final class DurationBox implements Comparable<DurationBox> {
    public static final DurationBox COMPANION = new DurationBox(0L);

    public final long rawValue;

    public DurationBox(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The raw duration in whole milliseconds.
     */
    public static long millis(long raw) {
        // Raw (3 << 1) | 1 is 3 ms; raw 5_000_000 << 1 is 5,000,000 ns, which gives 5 ms. The
        // nanosecond division rounds toward zero.
        return (raw & 1L) == 0L ? (raw >> 1) / 1_000_000L : raw >> 1;
    }

    /**
     * Compares two raw durations: negative, zero or positive.
     */
    public static int compare(long a, long b) {
        // Milliseconds are scaled by 1,000,000 so both sides share a unit: raw (3 << 1) | 1 and
        // raw 3_000_000 << 1 compare equal.
        long nanosA = (a & 1L) == 0L ? a >> 1 : (a >> 1) * 1_000_000L;
        long nanosB = (b & 1L) == 0L ? b >> 1 : (b >> 1) * 1_000_000L;
        return Long.compare(nanosA, nanosB);
    }

    @Override
    public int compareTo(DurationBox other) {
        return compare(rawValue, other.rawValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationBox && compare(rawValue, ((DurationBox) other).rawValue) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis(rawValue));
    }
}
