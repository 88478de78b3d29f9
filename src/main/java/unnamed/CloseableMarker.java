package unnamed;

/**
 * Marker interface of cache namespaces and other closeable markers.
 */
public interface CloseableMarker {
}
