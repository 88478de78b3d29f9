package unnamed;

/**
 * A limit on where the map camera may go.
 */
public interface BoundsConstraint {
}
