/*
 * A lambda that holds its arguments and calls EmptyValue.render again with the twelve captured
 * values, the composer it receives and the adjusted flags. This lets the same render call run
 * later from stored state, with nothing recomputed in between.
 */
package unnamed;

public final class LayoutLambda implements ComposableLambda {
    public final Provider layoutScope;
    public final ProvidableLocal alignment;
    public final UiModifier arrangement;
    public final ComposableLambda label;
    public final ComposableLambda style;
    public final ComposableLambda colors;
    public final LayerCapabilitiesShape shape;
    public final long width;
    public final long height;
    public final long elevation;
    public final long padding;
    public final ContentPadding border;
    public final int flags;

    public LayoutLambda(Provider layoutScope, ProvidableLocal alignment, UiModifier arrangement, ComposableLambda label, ComposableLambda style, ComposableLambda colors, LayerCapabilitiesShape shape, long width, long height, long elevation, long padding, ContentPadding border, int flags) {
        this.layoutScope = layoutScope;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.label = label;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.padding = padding;
        this.border = border;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        LayoutLambda layoutLambda = this;
        // Bit 0 is set before updateChangedFlags is applied. For example, stored flags 6 become 7
        // before the conversion.
        EmptyValue.render(layoutLambda.layoutScope, layoutLambda.alignment, layoutLambda.arrangement, layoutLambda.label, layoutLambda.style, layoutLambda.colors, layoutLambda.shape, layoutLambda.width, layoutLambda.height, layoutLambda.elevation, layoutLambda.padding, layoutLambda.border, composer, ChangedFlags.updateChangedFlags(layoutLambda.flags | 1));
        return UnitValue.INSTANCE;
    }
}
