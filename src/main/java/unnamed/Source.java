/*
 * Carries density and font scale as immutable floats, both as the caller gives them, with no
 * default and no range check.
 */
package unnamed;

/**
 * The screen density a layout node and an animation are measured with (density and font scale).
 */
public final class Source {
    public final float density;
    public final float fontScale;

    public Source(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
