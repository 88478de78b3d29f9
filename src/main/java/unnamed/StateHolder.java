/*
 * Keeps one process-wide atomic reference, starting at StateDefaults.EMPTY, for pending state that
 * several threads may swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    public static final AtomicReference pendingState = new AtomicReference<>(StateDefaults.EMPTY);
}
