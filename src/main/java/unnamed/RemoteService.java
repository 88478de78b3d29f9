package unnamed;

/**
 * A service that runServiceCall drives: one of four calls, picked by index.
 */
public interface RemoteService {
    /** Brings the service's state in line with the other side. */
    void sync();

    /** Reloads the service's state. */
    void refresh();

    /** Sends what the service holds. */
    void flush();

    /** Clears the service's state. */
    void reset();
}
