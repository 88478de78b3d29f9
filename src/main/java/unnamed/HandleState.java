/*
 * markReleased checks and sets the flag under this object's lock, so whichever of release or
 * cleanup comes first runs the teardown and the other does nothing. ensureOpen lets callers refuse
 * to act on a released handle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether a native handle of some type (typeName, e.g. "MapHandle") is still open. It is released
 * once: through release (closing its owner) or through cleanup (the Cleaner, for an owner never
 * closed). After that ensureOpen throws.
 */
public final class HandleState {
    public final String typeName;
    public final long handle;
    public final CleanupAction cleanup;
    private boolean released;

    public HandleState(String typeName, long handle) {
        this.typeName = typeName;
        this.handle = handle;
        // The cleanup action is given this state, so a cleanup goes through the same release flag.
        this.cleanup = new CleanupAction(this);
    }

    public synchronized boolean isReleased() {
        return released;
    }

    /**
     * True for the one caller that releases the handle.
     */
    public synchronized boolean markReleased() {
        // The check and the set happen in one synchronized call, so two racing callers cannot both
        // get true.
        if (released) {
            return false;
        }
        released = true;
        return true;
    }

    public void ensureOpen() {
        // The message names the type and the raw handle, for example "MapHandle 42 is already
        // closed".
        if (isReleased()) {
            throw new IllegalStateException(typeName + " " + handle + " is already closed");
        }
    }

    /**
     * Releases the handle once: beforeRelease runs first (e.g. the owner stops being tracked), then
     * destroy frees the native object. Later calls do nothing.
     */
    public void release(Function0 beforeRelease, Function0 destroy) {
        if (!markReleased()) {
            return;
        }
        try {
            beforeRelease.invoke();
        } finally {
            destroy.invoke();
        }
    }
}
