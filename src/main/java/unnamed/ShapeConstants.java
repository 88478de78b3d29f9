/*
 * A 50 percent radius fully rounds the shorter side, which gives a circle on a square.
 */
package unnamed;

/**
 * The circle shape.
 */
public final class ShapeConstants {
    public static final ShapeSpec CIRCLE = new ShapeSpec(50, true);
}
