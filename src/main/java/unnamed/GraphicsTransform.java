/*
 * Mutable holder. Scale starts at 1 (no scaling), while origin and both sizes start at 0 until
 * they are set; the setters simply assign.
 */
package unnamed;

/** Scale and origin of a graphics layer, with its size and the animated sizes it scales between. */
public final class GraphicsTransform {
    public float scale = 1.0F;
    public long origin;
    public float startSize;
    public float endSize;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }
}
