/*
 * Builds a row's measure policy from its arrangement and vertical alignment, making a new
 * RowLayoutPolicy on every call.
 */
package unnamed;

/**
 * The measure policy of a row.
 */
public final class MeasurePolicies {
    public static RowLayoutPolicy rememberPolicy(ArrangementSpec arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowLayoutPolicy(arrangement, alignment);
    }
}
