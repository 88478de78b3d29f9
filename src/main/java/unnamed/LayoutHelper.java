package unnamed;

/**
 * The rectangle shape, and the modifier as a node takes it.
 */
public final class LayoutHelper {
    public static final ShapeSpec RECTANGLE_SHAPE = new ShapeSpec(0, false);

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
