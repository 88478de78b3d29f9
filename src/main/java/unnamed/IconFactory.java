/*
 * Immutable holder of an int kind for one half of an icon pair.
 */
package unnamed;

/**
 * The other half of a library icon pair, by kind.
 */
public final class IconFactory {
    public final int kind;

    public IconFactory(int kind) {
        this.kind = kind;
    }
}
