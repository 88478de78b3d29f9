/*
 * The decision is made per key, so two slots may be treated differently.
 */
package unnamed;

/**
 * Decides whether a slot no longer used by a layout node is disposed (true) or kept for reuse.
 */
public interface ReusePolicy {
    boolean shouldDispose(Object slotKey);
}
