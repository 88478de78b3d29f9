/*
 * Maps the five XML entity names to their characters through two parallel arrays.
 */
package unnamed;

/**
 * The named character references of XML (keys, sorted for a binary search) and the code points
 * they stand for (values, at the same index).
 */
public final class CodePoints {
    /**
     * The keys must stay sorted and in step with values, because a binary search on keys gives the
     * index into values.
     */
    public static final String[] keys = {"amp", "apos", "gt", "lt", "quot"};
    public static final int[] values = {'&', '\'', '>', '<', '"'};

    private CodePoints() {
    }
}
