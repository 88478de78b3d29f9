package unnamed;

/**
 * Base of the layer capability interfaces; it declares no members.
 */
public interface BaseCapability {
}
