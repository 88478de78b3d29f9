package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Kind 3 of LayerAddAction, for StyleContext.execute: adds a layer's style JSON (first) to the
 * native map just below the layer second names ("" on top). A native failure becomes a
 * StyleException. It stands apart because LayerAddAction's other kinds wait for UI classes; once
 * LayerAddAction compiles, StyleLayer.addToStyle goes back to it and this class goes.
 */
public final class StyleLayerAdd implements TextCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public StyleLayerAdd(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object nativeMap) {
        JsonMap layer = (JsonMap) first;
        String beforeId = (String) second;
        try {
            ((NativeMap) nativeMap).addStyleLayer(layer.toString().getBytes(StandardCharsets.UTF_8), beforeId);
        } catch (NativeCallException e) {
            throw new StyleException(e.getMessage(), e);
        }
        return UnitValue.INSTANCE;
    }
}
