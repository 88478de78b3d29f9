/*
 * Returns a new column measure policy on each call, built from the arrangement and alignment.
 */
package unnamed;

/**
 * The measure policy of a column.
 */
public final class ColumnPolicies {
    public static ColumnLayoutPolicy rememberPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnLayoutPolicy(arrangement, alignment);
    }
}
