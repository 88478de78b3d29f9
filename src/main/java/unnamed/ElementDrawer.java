package unnamed;

/**
 * Holds the arguments of one na.a call so it can be replayed with each new composer; every replay
 * passes the same captured values.
 */
public final class ElementDrawer implements pt0 {
    public final boolean clipToBounds;
    public final at0 block;
    public final hs1 spec;
    public final long duration;
    public final sn2 shape;
    public final fa2 brush;
    public final rr2 alignment;
    public final long color;
    public final float strokeWidth;
    public final j20 paint;

    public ElementDrawer(boolean clipToBounds, at0 block, hs1 spec, long duration, sn2 shape, fa2 brush, rr2 alignment, long color, float strokeWidth, j20 paint, int flags) {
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
		ju0 composer = (ju0) first;
		((Number) second).intValue();
		// The changed mask is always tb0.S(49). The second argument is only unboxed, so it must be
		// a Number or a ClassCastException follows.
		int changed = tb0.S(49);
		boolean clipToBounds = this.clipToBounds;
		at0 block = this.block;
		hs1 spec = this.spec;
		long duration = this.duration;
		sn2 shape = this.shape;
		fa2 brush = this.brush;
		rr2 alignment = this.alignment;
		long color = this.color;
		float strokeWidth = this.strokeWidth;
		na.a(clipToBounds, block, spec, duration, shape, brush, alignment, color, strokeWidth, this.paint, composer, changed);
		return be3.a;
	}
}
