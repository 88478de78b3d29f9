/*
 * Formats a packed int pair as width x height; for example, pack(3, 4) prints 3 x 4.
 */
package unnamed;

/**
 * Text of a size packed in a long (width in the high 32 bits, height in the low, as
 * EmptyLayoutNode.size packs it).
 */
public final class SizeFormat {
    private SizeFormat() {
    }

    public static String format(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
