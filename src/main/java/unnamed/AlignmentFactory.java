/*
 * Creates a new BoxLayoutPolicy on every call; nothing is cached or shared.
 */
package unnamed;

/**
 * The measure policy of a box.
 */
public final class AlignmentFactory {
    public static BoxLayoutPolicy create(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }
}
