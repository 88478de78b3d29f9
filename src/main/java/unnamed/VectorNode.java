package unnamed;

/**
 * A node of an image vector: a group or a path.
 */
public abstract class VectorNode {
}
