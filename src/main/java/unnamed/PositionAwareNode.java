/*
 * A callback interface whose only method receives the layout node after each positioning.
 */
package unnamed;

/**
 * A modifier node (kind bit 0x100) told each time its layout node has been positioned; the layout
 * node gives its position and size.
 */
public interface PositionAwareNode {
    void onPositioned(EmptyLayoutNode coordinates);
}
