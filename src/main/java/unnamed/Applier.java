package unnamed;

/**
 * What applies a composition's operations to the node tree.
 */
public interface Applier {
}
