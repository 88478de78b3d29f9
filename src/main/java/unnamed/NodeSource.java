package unnamed;

/**
 * A modifier node that other nodes may read from.
 */
public interface NodeSource {
}
