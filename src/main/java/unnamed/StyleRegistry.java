package unnamed;

/**
 * The style a layer is registered with, which changes the layer in the native map.
 */
public interface StyleRegistry {
    void removeLayerById(String layerId);
}
