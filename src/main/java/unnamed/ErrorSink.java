/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Takes the errors bound to it through a function reference (MapEventDispatcher 4).
 */
public interface ErrorSink {
    void onError(Throwable error);
}
