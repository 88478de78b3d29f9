/*
 * Every method locks the tracker. The set ignores duplicates, so tracking a handle twice and
 * untracking it once leaves it gone, and count counts distinct handles: tracking 5, 5 and 7 gives
 * 2.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The open native handles of one type a runtime made, so that closing the runtime can tell what
 * was left open.
 */
public final class ResourceTracker {
    public final String typeName;
    public final LinkedHashSet<Long> handles = new LinkedHashSet<>();

    public ResourceTracker(String typeName) {
        this.typeName = typeName;
    }

    public synchronized void track(long handle) {
        handles.add(handle);
    }

    public synchronized void untrack(long handle) {
        handles.remove(handle);
    }

    public synchronized int count() {
        return handles.size();
    }
}
