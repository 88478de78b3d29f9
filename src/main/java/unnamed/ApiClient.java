package unnamed;

/**
 * A client of a Play services API that a ClientState holds.
 */
public interface ApiClient {
}
