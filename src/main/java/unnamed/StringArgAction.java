/*
 * A TextCallback that looks up argument in the native map's list of style layer ids and answers
 * the id that follows it.
 */
package unnamed;

import java.util.List;

/**
 * Kind 5, for StyleContext.query: the id of the layer just above the layer with the given id, so
 * that a layer added before it lands above that layer; "" (on top) when that layer is the topmost,
 * null when the style has no such layer.
 */
public final class StringArgAction implements TextCallback {
    public final String argument;
    public final int kind;

    public StringArgAction(String argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nativeMap) {
        List ids = ((NativeMap) nativeMap).listStyleLayerIds();
        // indexOf matches by equals and takes the first match; -1 means no layer has that id.
        int index = ids.indexOf(argument);
        if (index < 0) {
            return null;
        }
        // With ids [a, b, c]: argument b answers c, c is last and answers "", and x was already
        // answered with null above.
        return index + 1 < ids.size() ? (String) ids.get(index + 1) : "";
    }
}
