package unnamed;

/**
 * A data-transport value type: an offset of a payload, registered in TypeAdapterRegistry.
 */
public final class OffsetHolder {
}
