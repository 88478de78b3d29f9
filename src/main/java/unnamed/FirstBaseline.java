/*
 * Defines one alignment line whose merge keeps the smaller of two positions; for example, 12 and
 * 15 give 12.
 */
package unnamed;

/**
 * The first baseline: a horizontal line whose positions merge to the smaller one.
 */
public final class FirstBaseline {
    /**
     * Positions arrive boxed as Number and are read with intValue.
     */
    public static final HorizontalAlignmentLine LINE = new HorizontalAlignmentLine((first, second) -> Math.min(((Number) first).intValue(), ((Number) second).intValue()));
}
