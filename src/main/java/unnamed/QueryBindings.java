package unnamed;

/**
 * The values bound to a query's arguments, by 1-based position: i holds each position's kind (1
 * long in j, 2 double in k, 3 text in l, 4 blob in m, 5 null; 0 unbound).
 */
public final class QueryBindings {
    public final int[] i;
    public final long[] j;
    public final double[] k;
    public final String[] l;
    public final byte[][] m;

    /**
     * Room for count arguments, none bound.
     */
    public QueryBindings(int count) {
        this.i = new int[count + 1];
        this.j = new long[count + 1];
        this.k = new double[count + 1];
        this.l = new String[count + 1];
        this.m = new byte[count + 1][];
    }
}
