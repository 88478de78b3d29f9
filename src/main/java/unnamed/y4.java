package unnamed;

/**
 * The first baseline: a horizontal line whose positions merge to the smaller one.
 */
public final class y4 {
    public static final qy0 a = new qy0((first, second) -> Math.min(((Number) first).intValue(), ((Number) second).intValue()));
}
