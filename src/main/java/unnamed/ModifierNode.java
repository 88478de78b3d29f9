/*
 * One node of a modifier chain, together with its attach lifecycle and a lazily made coroutine
 * scope. attach and detach are final, so subclasses hook in through onAttach and onDetach.
 * getScope makes a scope on first use, and detach cancels that scope and clears it, so a
 * reattached node gets a fresh one.
 */
package unnamed;

/**
 * One node of a layout node's modifier chain. kinds are the bits of what this node does (0x100:
 * it wants to hear when its layout node is positioned); aggregateKinds also holds the bits of
 * every node after it, so a walk can stop early. child is the next node inward.
 */
public class ModifierNode {
    public int kinds;
    public int aggregateKinds;
    public ModifierNode child;
    /**
     * The layout node whose chain this node is in.
     */
    public EmptyLayoutNode node;

    /**
     * The node at the head of this node's chain: itself unless it is delegated to.
     */
    public ModifierNode modifier = this;
    /**
     * Whether the node is attached to its layout node.
     */
    public boolean attached;
    /**
     * The scope of the node's jobs while it is attached; made on first use.
     */
    public kotlinx.coroutines.CoroutineScope scope;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /**
     * Whether the node may be kept when its layout node is reused.
     */
    public boolean canReuse() {
        // Without an override, a node is never kept when its layout node is reused.
        return false;
    }

    /**
     * Attaches the node and tells it so.
     */
    public final void attach() {
        // The flag is set before onAttach runs, so the hook already sees the node as attached.
        attached = true;
        onAttach();
    }

    /**
     * Tells the node it is detached, cancels its jobs and detaches it.
     */
    public final void detach() {
        // onDetach runs first, while the node still counts as attached and its scope is still
        // live.
        onDetach();
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            // Clearing the field lets a later getScope build a new scope, since a cancelled scope
            // cannot start jobs.
            scope = null;
        }
        attached = false;
    }

    /**
     * The scope of the node's jobs, made on first use on the main dispatcher.
     */
    public kotlinx.coroutines.CoroutineScope getScope() {
        if (scope == null) {
            // A new Job with no parent joins the main dispatcher, so cancelling this scope stops
            // only this node's jobs.
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.JobKt.Job(null)));
        }
        return scope;
    }
}
