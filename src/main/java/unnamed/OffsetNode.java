/*
 * Unlike OffsetDpNode, the offset comes from a callback that is read at placement rather than from
 * fixed values.
 */
package unnamed;

/**
 * Moves its content by the offset its block gives (a PackedIntOffset) at placement; rtlAware
 * mirrors x in right-to-left layouts.
 */
public final class OffsetNode {
    public final TextCallback offsetBlock;
    public final boolean rtlAware;

    public OffsetNode(TextCallback offsetBlock, boolean rtlAware) {
        this.offsetBlock = offsetBlock;
        this.rtlAware = rtlAware;
    }
}
