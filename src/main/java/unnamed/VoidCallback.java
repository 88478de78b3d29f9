package unnamed;

/**
 * A callback of no arguments and no result, called through a (NoOpCallback does nothing).
 */
public interface VoidCallback {
    void a();
}
