/*
 * Immutable pairing of one IconProvider with one IconFactory.
 */
package unnamed;

/**
 * A library icon pair: its provider and its factory.
 */
public final class IconPair {
    public final IconProvider provider;
    public final IconFactory factory;

    public IconPair(IconProvider provider, IconFactory factory) {
        this.provider = provider;
        this.factory = factory;
    }
}
