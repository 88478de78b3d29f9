/*
 * An immutable holder of a fixed dp offset and its direction flag, set once at construction.
 */
package unnamed;

/**
 * Moves its content by a fixed offset in dp; rtlAware mirrors x in right-to-left layouts.
 */
public final class OffsetDpNode {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public OffsetDpNode(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
