/*
 * Builds padding modifiers, with a mask that can zero the horizontal or vertical padding.
 */
package unnamed;

/**
 * Padding modifiers.
 */
public final class ComposableHelper {
    /**
     * Horizontal and vertical padding; bit 1 of mask leaves the horizontal one at 0, bit 2 the
     * vertical one.
     */
    public static UiModifier paddedWithTop(UiModifier modifier, float horizontal, float vertical, int mask) {
        // For example, mask 1 sets the horizontal padding to 0 and keeps the vertical, mask 3 sets
        // both to 0, and mask 0 keeps both.
        return paddedWithSides(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static UiModifier paddedWithSides(UiModifier modifier, float horizontal, float vertical) {
        // The horizontal value is used for the left and right sides, and the vertical value for
        // the top and bottom.
        return modifier.then(UiModifier.PADDING, horizontal, vertical, horizontal, vertical, 0, null);
    }

    /**
     * The same padding on every side.
     */
    public static UiModifier padding(UiModifier modifier, float all) {
        return paddedWithSides(modifier, all, all);
    }

    /**
     * The load state of something that has not loaded (yet): false.
     */
    public static final FlagState defaultState = new FlagState(false);
}
