/*
 * Collects layer wrappers during one composition pass of a map's content, then adds the missing
 * ones to the style. begin must come before the emits and sync after them, because begin empties
 * the list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What a map view's content adds its sources and layers to: the controller, the style loaded now
 * (null while it loads), and the layers the content emitted in this pass, in their order, which
 * sync adds to the style.
 */
public final class MapScope {
    public final MapController controller;
    public StyleContext style;
    public final ArrayList<LayerWrapper> emitted = new ArrayList<>();

    public MapScope(MapController controller) {
        this.controller = controller;
    }

    /**
     * Starts a pass of the content over the style.
     */
    public void begin(StyleContext style) {
        // An inactive style counts as none, so sync does nothing until a live style arrives.
        this.style = style != null && style.isActive() ? style : null;
        emitted.clear();
    }

    public void emit(LayerWrapper layer) {
        emitted.add(layer);
    }

    /**
     * Adds the emitted layers the style lacks, each just below the next emitted layer in the style
     * (the last on top), so that the style keeps the content's order.
     */
    public void sync() {
        StyleContext current = style;
        if (current == null || !current.isActive()) {
            return;
        }
        // Walks from the last emitted layer down. With A, B and C emitted, C goes on top with an
        // empty anchor, then B under C, then A under B.
        String above = "";
        for (int i = emitted.size() - 1; i >= 0; i--) {
            StyleLayer layer = emitted.get(i).layer;
            if (layer.registry != current) {
                try {
                    layer.addToStyle(current, above);
                } catch (RuntimeException e) {
                    controller.log(LogLevel.Error, "Could not add layer '" + layer.id + "': " + e.getMessage());
                }
            }
            // Checked again after the add, so a layer whose add failed never becomes the anchor
            // for the layers below it.
            if (layer.registry == current) {
                above = layer.id;
            }
        }
        controller.requestPump();
    }
}
