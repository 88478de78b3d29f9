/*
 * The default shapes when nothing is provided: items get 12 dp rounded corners.
 */
package unnamed;

/**
 * The composition local of the app's shapes.
 */
public final class ShapeKeys {
    public static final CompositionLocalKey shapes = new CompositionLocalKey(new ShapeSet(new ShapeSpec(12, false)));
}
