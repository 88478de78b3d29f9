/*
 * Captures the arguments of one dropdown menu call, replays them into Menus.dropdownMenu each time
 * it is invoked with a composer, and then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ElementDrawer implements ComposableLambda {
    public final boolean clipToBounds;
    public final Provider block;
    public final UiModifier spec;
    public final long duration;
    public final IntStateHolder shape;
    public final Object brush;
    public final ShapeSpec alignment;
    public final long color;
    public final float strokeWidth;
    public final ClickHandler paint;

    /**
     * Every argument except flags is kept in a final field of the same name.
     */
    public ElementDrawer(boolean clipToBounds, Provider block, UiModifier spec, long duration, IntStateHolder shape, Object brush, ShapeSpec alignment, long color, float strokeWidth, ClickHandler paint, int flags) {
        this.clipToBounds = clipToBounds;
        this.block = block;
        this.spec = spec;
        this.duration = duration;
        this.shape = shape;
        this.brush = brush;
        this.alignment = alignment;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.paint = paint;
    }

	@Override
	public final Object invoke(Object first, Object second) {
		// The first argument must be the Composer the menu is emitted into.
		Composer composer = (Composer) first;
		((Number) second).intValue();
		// The changed mask is always ChangedFlags.updateChangedFlags(49). The second argument is only unboxed, so it must be
		// a Number or a ClassCastException follows.
		int changed = ChangedFlags.updateChangedFlags(49);
		boolean clipToBounds = this.clipToBounds;
		Provider block = this.block;
		UiModifier spec = this.spec;
		long duration = this.duration;
		IntStateHolder shape = this.shape;
		Object brush = this.brush;
		ShapeSpec alignment = this.alignment;
		long color = this.color;
		float strokeWidth = this.strokeWidth;
		// The stored values are passed in the constructor's order, with composer and the fixed
		// changed mask last.
		Menus.dropdownMenu(clipToBounds, block, spec, duration, shape, brush, alignment, color, strokeWidth, this.paint, composer, changed);
		return UnitValue.INSTANCE;
	}
}
