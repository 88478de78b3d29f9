/*
 * Adds a BACKGROUND element carrying the colour and shape to the given modifier chain.
 */
package unnamed;

/**
 * The background modifier: the bounds filled with a colour in a shape.
 */
public final class Backgrounds {
    public static UiModifier background(UiModifier modifier, long color, ShapeSpec shape) {
        return modifier.then(UiModifier.BACKGROUND, 0, 0, 0, 0, color, shape);
    }
}
