/*
 * Answers, for one layer id, whether the native map's style already has a layer of that id.
 */
package unnamed;

/**
 * Kind 6, for StyleContext.query: whether the native map's style already has a layer with the
 * id.
 */
public final class LayerOwns implements TextCallback {
    public final String layerId;
    public final int kind;

    public LayerOwns(String layerId, int kind) {
        this.layerId = layerId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nativeMap) {
        // The argument must be a NativeMap. contains compares ids with equals, so the match is
        // exact and case-sensitive.
        return ((NativeMap) nativeMap).listStyleLayerIds().contains(layerId);
    }
}
