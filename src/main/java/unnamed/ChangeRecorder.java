/*
 * Pairs a change list with an active flag; a new recorder starts active with an empty list.
 */
package unnamed;

/**
 * Records the changes of a composition into its change list while it is active.
 */
public final class ChangeRecorder {
    public ChangeList changes = new ChangeList();
    public boolean active = true;
}
