/*
 * Two calls an implementer must take: update with a force flag, then flush.
 */
package unnamed;

/**
 * Something updated and flushed later from the main thread (DeferredTask posts its calls).
 */
public interface Controller {
    void update(boolean force);

    void flush();
}
