/*
 * Builds modifier links. Each helper returns the given chain with one new CLICK, BORDER or SCROLL
 * link appended. The arrangements are shared, fixed instances.
 */
package unnamed;

/**
 * Arrangements and the border and click modifiers.
 */
public final class UiHelpers {
    public static final ArrangementSpec spaceBetween = new ArrangementSpec(ArrangementSpec.SPACE_BETWEEN, 0);
    public static final ArrangementSpec start = new ArrangementSpec(ArrangementSpec.START, 0);
    public static final VerticalArrangement columnTop = new VerticalArrangement(ArrangementSpec.START, 0);

    /**
     * Clicks on the bounds call onClick. The enabled flag, label and role take their defaults
     * (enabled) where bits 1, 2 and 4 of mask are set.
     */
    public static UiModifier clickableModifier(UiModifier modifier, boolean enabled, String label, Object role, OnClickLambda onClick, int mask) {
        // The click is left out only when enabled is false and bit 1 of mask does not default it;
        // the chain is then returned unchanged.
        if ((mask & 1) == 0 && !enabled) {
            return modifier;
        }
        return modifier.then(UiModifier.CLICK, 0, 0, 0, 0, 0, onClick);
    }

    public static UiModifier withBorderStroke(UiModifier modifier, float width, long color, ShapeSpec shape) {
        // The width goes into a, the colour into the link's colour, and the shape into value.
        return modifier.then(UiModifier.BORDER, width, 0, 0, 0, color, shape);
    }

    /**
     * Content taller than the bounds scrolls; position holds the scrolled pixels.
     */
    public static UiModifier verticalScroll(UiModifier modifier, IntStateHolder position) {
        return modifier.then(UiModifier.SCROLL, 0, 0, 0, 0, 0, position);
    }
}
