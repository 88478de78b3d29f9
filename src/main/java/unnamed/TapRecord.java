/*
 * Not final, so the tap states extend it; its helpers are static.
 */
package unnamed;

/**
 * What the map's gesture state remembers of the last tap: NoTap, a PendingTap waiting for a second
 * tap, or a PairedTap already taken as the first of a double tap. Also the tests on one pointer
 * change the tap code makes.
 */
public class TapRecord {
    /**
     * Whether the change lifted its pointer.
     */
    public static boolean changedToUp(PointerInputChange change) {
        // True only for the change in which the pointer went from pressed to released; a pointer
        // still down or already up gives false.
        return !change.pressed && change.previousPressed;
    }

    /**
     * Whether the change lies outside a node of size (packed ints: width high, height low) widened
     * by padding (packed floats: x high, y low) on every side.
     */
    public static boolean isOutOfBounds(PointerInputChange change, long padding, long size) {
        float x = OffsetBox.x(change.position);
        float y = OffsetBox.y(change.position);
        float padX = OffsetBox.x(padding);
        float padY = OffsetBox.y(padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        // Example: with size 100 by 50 and padding 10 each way, an x from -10 to 110 is inside and
        // an x of -11 or 111 is out; the edges count as inside.
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }
}
