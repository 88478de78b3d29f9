/*
 * Holds fixed drawer sizes in dp; the width of 360 is converted to px by whoever reads it.
 */
package unnamed;

/** Drawer sizes in dp. */
public final class DrawerDimens {
    public static final float width = 360.0F;

    private DrawerDimens() {
    }
}
