/*
 * handleException forwards to the handler of whichever thread calls it, so the outcome depends on
 * the calling thread.
 */
package unnamed;

/**
 * The default uncaught-exception handler: hands the exception to the current thread's
 * uncaught-exception handler.
 */
public final class DefaultExceptionHandler implements ExceptionHandler {
    @Override
    public void handleException(Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // When the thread reports no handler, nothing is done with the exception.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
