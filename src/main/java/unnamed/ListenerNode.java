/*
 * A single shared instance with no state, so it can only be told apart by identity.
 */
package unnamed;

/**
 * The head of an AbstractFutureSupport's listener chain; TOMBSTONE marks a completed future.
 */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
