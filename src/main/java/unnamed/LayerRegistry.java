/*
 * Gives a single shared instance whose detached field is the registry given to layers outside any
 * style.
 */
package unnamed;

/**
 * The shared values of layer registries: detached is the registry of a layer in no style.
 */
public final class LayerRegistry {
    public static final LayerRegistry Companion = new LayerRegistry();

    public final StyleRegistry detached = DetachedLayerRegistry.INSTANCE;
}
