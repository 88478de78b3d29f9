/*
 * A shared singleton: removeLayerById does nothing for any id, so removal requests are accepted
 * with no effect.
 */
package unnamed;

/**
 * The registry of a layer that was removed from its style: there is nothing left to change.
 */
public final class DetachedLayerRegistry implements StyleRegistry {
    public static final DetachedLayerRegistry INSTANCE = new DetachedLayerRegistry();

    @Override
    public void removeLayerById(String layerId) {
    }
}
