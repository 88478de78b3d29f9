/*
 * Each owner creates its own tracker once, and the field is never reassigned.
 */
package unnamed;

/**
 * What modifier nodes belong to: its tracker knows the nodes attached to it.
 */
public final class NodeOwner {
    public final NodeTracker tracker = new NodeTracker();
}
