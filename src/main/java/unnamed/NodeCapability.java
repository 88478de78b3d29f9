package unnamed;

/**
 * A modifier node that takes part in text input.
 */
public interface NodeCapability {
}
