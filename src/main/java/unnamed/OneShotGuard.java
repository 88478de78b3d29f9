package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shared flag that lets only the first caller through. */
public final class OneShotGuard {
    public static final AtomicBoolean fired = new AtomicBoolean(false);

    private OneShotGuard() {
    }
}
