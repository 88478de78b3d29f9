package unnamed;

/**
 * Marker interface of function types.
 */
public interface FunctionMarker {
}
