package unnamed;

/**
 * The values a layer block sets: shape and clip, with the size, layout direction and density the
 * outline is made for, and the outline made from them.
 */
public final class LayerScope {
    public OutlineSource shape = OutlineSource.RECTANGLE;
    public boolean clip;
    /**
     * Width and height as float bits, width in the high 32 bits.
     */
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    public ArrayFactory outline;
}
