/*
 * A single-method interface, so a no-argument action can be passed as a lambda.
 */
package unnamed;

/**
 * A callback of no arguments and no result (NoOpCallback does nothing).
 */
public interface VoidCallback {
    void invoke();
}
