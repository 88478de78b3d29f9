/*
 * Anything that can be closed through a single close call.
 */
package unnamed;

/**
 * Something shown that can be closed (LayerAddAction kind 22 hides it).
 */
public interface ClosableHandle {
    void close();
}
