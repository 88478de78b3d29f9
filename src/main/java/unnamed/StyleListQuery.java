/*
 * A TextCallback whose answer depends on kind. Kind 0 asks the native map for its source ids and
 * builds each source. Every other kind parses the style JSON and keeps each entry of "layers" that
 * has a usable id.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lists what the native map's style holds, for StyleContext.query: kind 0 its sources (as
 * LayerAddAction 1 makes them, leaving out the map's own), kind 1 its layers, built from the
 * style JSON's "layers" in their order.
 */
public final class StyleListQuery implements TextCallback {
    public final TypedHolder style;
    public final int kind;

    public StyleListQuery(TypedHolder style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nativeMap) {
        NativeMap map = (NativeMap) nativeMap;
        ArrayList<Object> result = new ArrayList<>();
        if (kind == 0) {
            for (Object id : map.listStyleSourceIds()) {
                // A null from LayerAddAction drops that id, so the list can be shorter than the
                // map's id list.
                Object source = new LayerAddAction(1, style, id).invoke(map);
                if (source != null) {
                    result.add(source);
                }
            }
            return result;
        }
        String text = kotlin.text.StringsKt.decodeToString(map.getStyleJson());
        // An empty style JSON skips parsing, leaving root null and the result an empty list.
        Object root = text.isEmpty() ? null : JsonFormat.DEFAULT.decode(JsonNodeSerializer.INSTANCE, text);
        Object layers = root instanceof JsonMap ? ((JsonMap) root).get("layers") : null;
        if (layers instanceof JsonList) {
            for (Object layer : (JsonList) layers) {
                // Non-object entries are skipped rather than failing the whole list.
                if (!(layer instanceof JsonMap)) {
                    continue;
                }
                Object id = ((JsonMap) layer).get("id");
                // {"id":"water",...} gives StyleLayerSpec("water", that object); an id that is
                // null, missing, an object or an array is skipped.
                if (id instanceof JsonScalar && !(id instanceof JsonNullValue)) {
                    result.add(new StyleLayerSpec(((JsonScalar) id).content(), (JsonMap) layer));
                }
            }
        }
        return result;
    }
}
