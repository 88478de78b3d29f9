package unnamed;

/**
 * The registry of the parts (fragments) an activity hosts; this app hosts none.
 */
public final class ContainerRegistry {
}
