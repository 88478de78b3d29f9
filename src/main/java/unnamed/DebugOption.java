/*
 * Each overlay's mask is a distinct single bit, so several overlays combine with bitwise OR into
 * one int.
 */
package unnamed;

/** Map debug overlay and its native bit. */
public enum DebugOption {
    TILE_BORDERS(1), PARSE_STATUS(2), TIMESTAMPS(4), COLLISION(8);

    public final int mask;

    DebugOption(int mask) {
        this.mask = mask;
    }
}
