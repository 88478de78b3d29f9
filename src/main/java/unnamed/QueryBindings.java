/*
 * Parallel arrays indexed by argument position.
 */
package unnamed;

/**
 * The values bound to a query's arguments, by 1-based position: kinds holds each position's kind
 * (1 long in longs, 2 double in doubles, 3 text in texts, 4 blob in blobs, 5 null; 0 unbound).
 */
public final class QueryBindings {
    public final int[] kinds;
    public final long[] longs;
    public final double[] doubles;
    public final String[] texts;
    public final byte[][] blobs;

    /**
     * Room for count arguments, none bound.
     */
    public QueryBindings(int count) {
        // Each array has count + 1 slots so that a 1-based position indexes it directly and slot 0
        // is never used; with count 3, positions 1 to 3 fit in arrays of length 4. Java zero-fills
        // kinds, so every position starts as 0, unbound.
        this.kinds = new int[count + 1];
        this.longs = new long[count + 1];
        this.doubles = new double[count + 1];
        this.texts = new String[count + 1];
        this.blobs = new byte[count + 1][];
    }
}
