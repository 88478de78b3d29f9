/*
 * Lets an object that has a lifecycle hand out its LifecycleHandle.
 */
package unnamed;

/**
 * Something with a lifecycle, such as an activity: its lifecycle tells its current state.
 */
public interface LifecycleHolder {
    LifecycleHandle lifecycle();
}
