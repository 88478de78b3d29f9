/*
 * Callback that a modifier node implements to receive its layout node's coordinates.
 */
package unnamed;

/**
 * A modifier node told the coordinates of its layout node when its size changes.
 */
public interface SizeObserver {
    void onSizeChanged(NodeCoordinates coordinates);
}
