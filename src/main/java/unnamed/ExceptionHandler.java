/*
 * Has a single method, so a lambda can serve as the handler.
 */
package unnamed;

/**
 * A handler of uncaught coroutine exceptions, listed by ProviderRegistry.
 */
public interface ExceptionHandler {
    void handleException(Throwable exception);
}
