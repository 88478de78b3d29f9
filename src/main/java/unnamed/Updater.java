/*
 * Wraps the composer for an update block, so the block writes to whichever node the composer
 * currently points at.
 */
package unnamed;

/**
 * What a node's update block is invoked with: the composer whose current node the block sets
 * properties on (ComposerSlots.set).
 */
public final class Updater {
    public final Composer composer;

    public Updater(Composer composer) {
        this.composer = composer;
    }
}
