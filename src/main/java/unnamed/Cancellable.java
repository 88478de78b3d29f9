/*
 * A single-method interface for stopping running work, usable as a lambda.
 */
package unnamed;

/**
 * Something running that can be cancelled; cancelling twice does nothing more.
 */
public interface Cancellable {
    void cancel();
}
