package unnamed;

/**
 * Where a layout node is and how large.
 */
public interface NodeCoordinates {
}
