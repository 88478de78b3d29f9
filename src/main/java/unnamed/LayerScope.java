/*
 * Collects what a graphics-layer block sets: shape, clip, scale and transform origin. It also
 * holds the size, direction and density an outline is built for, and the resulting outline. Each
 * field starts at a neutral default, and the setters only store values.
 */
package unnamed;

/**
 * The values a layer block sets: shape and clip, with the size, layout direction and density the
 * outline is made for, and the outline made from them.
 */
public final class LayerScope {
    /**
     * With no block, the shape is a rectangle and clip is false.
     */
    public OutlineSource shape = OutlineSource.RECTANGLE;
    public boolean clip;
    /**
     * Width and height as float bits, width in the high 32 bits.
     */
    public long size;
    /**
     * The defaults are left-to-right and a density of 1.
     */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    /**
     * Null until an outline has been made.
     */
    public ArrayFactory outline;

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * The pivot as fractions of the size, float bits with x in the high 32 bits (centre by
     * default).
     */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    public void setShape(OutlineSource shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
