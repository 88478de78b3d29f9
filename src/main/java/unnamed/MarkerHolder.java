package unnamed;

/**
 * A data-transport value type: a marker of a payload, registered in TypeAdapterRegistry.
 */
public final class MarkerHolder {
}
