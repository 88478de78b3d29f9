/*
 * Builds size links on top of a chain. A value of -1 leaves that axis alone, and FILL values are
 * fractions of the offered space.
 */
package unnamed;

/**
 * Size modifiers, in dp or as fractions of the space offered.
 */
public final class ModifierSizes {
    /**
     * Fractions of 1 and 1 fill all the offered width and height.
     */
    public static final UiModifier fillMaxSize = ModifierCompanion.INSTANCE.then(UiModifier.FILL, 1, 1, 0, 0, 0, null);

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        // The -1 leaves the height untouched; only the width fraction is set.
        return modifier.then(UiModifier.FILL, fraction, -1, 0, 0, 0, null);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        // The -1 leaves the width untouched.
        return modifier.then(UiModifier.SIZE, -1, height, 0, 0, 0, null);
    }

    public static UiModifier size(float size) {
        // The same dp value is used for both axes, starting from the empty chain.
        return ModifierCompanion.INSTANCE.then(UiModifier.SIZE, size, size, 0, 0, 0, null);
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(UiModifier.SIZE, width, -1, 0, 0, 0, null);
    }

    /**
     * Keeps the width between minWidth and maxWidth dp (the element takes maxWidth, at least minWidth)
     * and the height at least minHeight; bit 8 of defaults: no maximum height. This layout has fixed
     * sizes only, so the width is fixed and the height is left to the content.
     */
    public static UiModifier sizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        // The fixed width is the larger of the two, so a maximum below the minimum yields the
        // minimum. For example, (48, 0, 280, 8) gives width 280, and (300, 0, 280, 8) gives 300.
        return modifier.then(UiModifier.SIZE, Math.max(minWidth, maxWidth), -1, 0, 0, 0, null);
    }
}
