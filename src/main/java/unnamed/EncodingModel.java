package unnamed;

/**
 * A data-transport value type: the encoding of a payload, registered in TypeAdapterRegistry.
 */
public final class EncodingModel {
}
