/*
 * Runs the disposer set on a slot at most once for each assignment.
 */
package unnamed;

/**
 * A slot kept for reuse by a layout node: the composition it holds, released when the slot is
 * disposed.
 */
public final class NodeSlotEntry {
    public Runnable disposer;

    public void release() {
        Runnable action = disposer;
        // The field is cleared before the action runs, so a repeated or re-entrant release finds
        // null and does nothing.
        disposer = null;
        if (action != null) {
            action.run();
        }
    }
}
