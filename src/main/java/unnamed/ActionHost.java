/*
 * Calls come in pairs: the target given to attach is later given to detach.
 */
package unnamed;

/**
 * Something a disposable effect attaches a target to while the effect is in the composition, and
 * detaches it from when the effect leaves.
 */
public interface ActionHost {
    void attach(Object target);

    void detach(Object target);
}
