/*
 * Holds the provider rather than a bundle; a bundle exists only once the provider is asked for it.
 */
package unnamed;

/**
 * A saved-state handle: save gives the bundle of its values when the owner's state is saved.
 */
public final class SavedHandle {
    public final BundleProvider save;

    public SavedHandle(BundleProvider save) {
        this.save = save;
    }
}
