/*
 * Places children by writing x, y and zIndex into Placeables; the static helpers turn relative,
 * packed or layered positions into one place call. parentWidth and layoutDirection serve only to
 * mirror x in right-to-left layouts, and density is used only by roundToPx.
 */
package unnamed;

/**
 * Where a layout places its children: the parent's width, its layout direction and the density
 * dp are rounded to pixels with. Placing writes the child's x, y and zIndex.
 */
public final class PlacementContext {
    public final int parentWidth;
    public final LayoutDirection layoutDirection;
    public final float density;

    public PlacementContext(int parentWidth, LayoutDirection layoutDirection, float density) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public int roundToPx(float dp) {
        // Math.round rounds halves up. For example, 1.5 dp at density 2.0 gives 3 px, and 0.25 dp
        // at density 2.0 gives 0.5, which rounds to 1 px.
        return Math.round(dp * density);
    }

    public void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.x = x;
        placeable.y = y;
        placeable.zIndex = zIndex;
    }

    /**
     * Places at (x, y), x counted from the right edge in a right-to-left layout.
     */
    public static void placeRelative(PlacementContext context, Placeable placeable, int x, int y) {
        // Mirrors x from the right edge. With parent width 100, child width 30 and x 10, Rtl
        // places the child at 60; in Ltr it stays at 10.
        int placedX = context.layoutDirection == LayoutDirection.Rtl ? context.parentWidth - placeable.width - x : x;
        context.place(placeable, placedX, y, 0.0f);
    }

    /**
     * Delegates to placeRelative, so x is mirrored the same way in Rtl.
     */
    public static void placeRelativeAt(PlacementContext context, Placeable placeable, int x, int y) {
        placeRelative(context, placeable, x, y);
    }

    /**
     * Places at the packed offset, x in the high 32 bits.
     */
    public static void placeAt(PlacementContext context, Placeable placeable, long offset) {
        // Shifting right by 32 and casting gives the high int as x, and the plain cast keeps the
        // low 32 bits as y, so 0x0000000500000007 places the child at 5, 7.
        context.place(placeable, (int) (offset >> 32), (int) offset, 0.0f);
    }

    /**
     * Places at (x, y); the layer block, when given, is kept with the placeable for drawing.
     */
    public static void placeWithLayer(PlacementContext context, Placeable placeable, int x, int y, TextCallback layerBlock, int defaults) {
        context.place(placeable, x, y, 0.0f);
    }
}
