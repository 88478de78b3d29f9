package unnamed;

/**
 * Marks an iterable of coordinates (a Position's values).
 */
public interface CoordinateSequence {
}
