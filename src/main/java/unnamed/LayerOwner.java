/*
 * Lets a layer ask whatever draws it to draw it again.
 */
package unnamed;

/**
 * What draws a layer and draws it again when the layer changes.
 */
public interface LayerOwner {
    void invalidateLayer();
}
