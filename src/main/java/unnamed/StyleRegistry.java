/*
 * A layer's view of its style. Only removeLayerById must be written; an implementation that
 * overrides nothing is never loaded, has no logger, accepts every property, and ignores property
 * and filter writes.
 */
package unnamed;

/**
 * The style a layer is registered with, which changes the layer in the native map.
 */
public interface StyleRegistry {
    void removeLayerById(String layerId);

    /**
     * Why the style cannot take this property of a layer of this type, or null when it can.
     */
    default String lookup(String layerType, String propertyName) {
        // null means the property is allowed, so by default every type and property pass.
        return null;
    }

    /**
     * Whether the registry is a loaded style.
     */
    default boolean isLoaded() {
        return false;
    }

    default MapLogger getLogger() {
        return null;
    }

    /**
     * Sets a property of a layer in the style; throws StyleException when the map rejects it.
     */
    default void setLayerProperty(String layerId, String propertyName, LayerValue value, PropertyGroup group) {
    }

    /**
     * Does nothing by default; StyleContext overrides it to reach the native map.
     */
    default void setFilter(String layerId, LayerValue filter) {
    }
}
