/*
 * Two shared composable lambdas each build a fresh path and draw it through IconViews.icon, tinted
 * with textPrimary from the colors read out of the composer. Both paths use coordinates within a
 * 24-unit square.
 */
package unnamed;

import android.graphics.Path;

/**
 * The contents of the top bar's icon buttons: the back arrow and the menu's three dots, in the
 * theme's text colour.
 */
public final class IconContents {
    /**
     * The path factory is called inside the lambda body, so a new Path is built on every
     * invocation.
     */
    public static final ComposableLambda navigationIcon = (c, changed) -> icon((Composer) c, backArrow());
    public static final ComposableLambda menuIcon = (c, changed) -> icon((Composer) c, moreDots());

    static Object icon(Composer composer, Path path) {
        IconViews.icon(path, null, null, ((ExtendedColors) composer.consume(ColorKeys.colors)).textPrimary, composer, 0, 0);
        return UnitValue.INSTANCE;
    }

    public static Path backArrow() {
        Path path = new Path();
        // A horizontal stroke from (20,12) to (4,12), then a separate stroke (11,5) to (4,12) to
        // (11,19) that forms the arrowhead at the left end.
        path.moveTo(20, 12);
        path.lineTo(4, 12);
        path.moveTo(11, 5);
        path.lineTo(4, 12);
        path.lineTo(11, 19);
        return path;
    }

    public static Path moreDots() {
        Path path = new Path();
        // Three radius-1 circles on x = 12 at y 5, 12 and 19, each 7 units apart.
        path.addCircle(12, 5, 1, Path.Direction.CW);
        path.addCircle(12, 12, 1, Path.Direction.CW);
        path.addCircle(12, 19, 1, Path.Direction.CW);
        return path;
    }
}
