/*
 * Chains a background in the fixed colour over the shape, then a padding entry carrying elevation
 * / 2, so an elevation of 8 gives 4 dp.
 */
package unnamed;

/**
 * The shadow modifier: a translucent dark band of the shape that shows elevation/2 dp below what
 * is drawn after it. The low bits of defaults leave clip and colours at their defaults.
 */
public final class Shadows {
    public static UiModifier shadow(UiModifier modifier, float elevation, ShapeSpec shape, int defaults) {
        return Backgrounds.background(modifier, 0x33000000L, shape).then(UiModifier.PADDING, 0, 0, 0, elevation / 2, 0, null);
    }
}
