/*
 * Called with the finished task itself once it has completed.
 */
package unnamed;

/**
 * Told once a task has completed, so that whatever waited on the task can let it go.
 */
public interface ResultListener {
    void removeListener(CompletedTask task);
}
