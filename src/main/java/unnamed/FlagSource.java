/*
 * Wraps a FlagState so a link's interaction flags travel as one object.
 */
package unnamed;

/**
 * A link's interaction flags (focused 1, hovered 2, pressed 4).
 */
public final class FlagSource {
    public final FlagState flags;

    public FlagSource(FlagState flags) {
        this.flags = flags;
    }
}
