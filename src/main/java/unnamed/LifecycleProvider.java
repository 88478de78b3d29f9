/*
 * Gives access to a LifecycleHandle through a getter.
 */
package unnamed;

/**
 * Has a lifecycle.
 */
public interface LifecycleProvider {
    LifecycleHandle getLifecycle();
}
