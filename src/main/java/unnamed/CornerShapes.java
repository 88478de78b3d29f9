/*
 * Each call builds a new ShapeSpec, always passing false as its second argument.
 */
package unnamed;

/**
 * Rounded-corner shapes.
 */
public final class CornerShapes {
    /**
     * Corners rounded by the radius in dp.
     */
    public static ShapeSpec of(float radius) {
        return new ShapeSpec(radius, false);
    }
}
