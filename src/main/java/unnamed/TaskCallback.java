/*
 * onComplete gets the Task itself, and isSuccessful and getException tell the outcome.
 */
package unnamed;

/**
 * Hears that a Task has completed, successfully or not.
 */
public interface TaskCallback {
    void onComplete(Task task);
}
