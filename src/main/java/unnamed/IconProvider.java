/*
 * Immutable holder of an int kind for one half of an icon pair.
 */
package unnamed;

/**
 * One half of a library icon pair, by kind.
 */
public final class IconProvider {
    public final int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }
}
