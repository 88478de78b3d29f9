/*
 * Holds the single Cleaner for native handles; register ties an owner to the action that frees its
 * handle.
 */
package unnamed;

import java.lang.ref.Cleaner;

/**
 * The one Cleaner of native handles: runs an owner's cleanup action after the owner became
 * unreachable.
 */
public final class NativeCleaner {
    /**
     * Cleaner.create starts one daemon thread, which every registered owner shares.
     */
    public static final Cleaner cleaner = Cleaner.create();

    public static Cleaner.Cleanable register(Object owner, CleanupAction action) {
        // The action must not refer to the owner, or the owner never becomes unreachable and the
        // action never runs.
        return cleaner.register(owner, action);
    }
}
