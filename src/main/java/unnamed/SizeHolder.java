package unnamed;

/**
 * A data-transport value type: a size of a payload, registered in TypeAdapterRegistry.
 */
public final class SizeHolder {
}
