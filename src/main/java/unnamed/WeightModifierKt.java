/*
 * Appends a CLIP element that carries the shape to the chain, with every numeric argument left at
 * zero.
 */
package unnamed;

/**
 * The clip modifier: what is drawn inside keeps to the shape.
 */
public final class WeightModifierKt {
    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) {
        return modifier.then(UiModifier.CLIP, 0, 0, 0, 0, 0, shape);
    }
}
