/*
 * Builds map layers inside composition. addLayer looks up the surrounding map scope, gets a
 * remembered LayerWrapper for the id, type and source, pushes the shared root and layout
 * properties through common, then the circle paint and layout properties, and hands the layer to
 * the scope. Each setter goes through the wrapper's change tracking, so recomposing with the same
 * expressions sends nothing to the style. The layer is kept in the composer's slot, so one
 * addLayer call site owns one layer.
 */
package unnamed;

/**
 * The circle layer composable, and what the layer composables share: the layer each remembers,
 * and the properties every layer has.
 */
public final class LayerComposables {
    /**
     * A circle layer of the map view around it, drawing the points of source. A null expression
     * keeps the property's default; hidden hides the layer.
     */
    public static void addLayer(String id, SourceHandle source, String sourceLayer, float minZoom, Float maxZoom, boolean hidden,
            Expression filter, Expression sortKey, Expression translate, Expression translateAnchor, Expression color,
            Expression opacity, Expression radius, Expression blur, Expression strokeColor, Expression strokeWidth,
            Expression strokeOpacity, Expression pitchAlignment, Composer composer, int changed) {
        // Opens a replace group; it must be closed by the endGroup below on every path, and there
        // is no early return between the two.
        composer.startReplaceGroup(1820434467);
        // The scope is null outside a map composable; the layer is then configured but never
        // emitted.
        MapScope scope = (MapScope) composer.consume(MapLayerKt.localMap);
        LayerWrapper layer = rememberLayer(composer, id, "circle", source);
        common(layer, sourceLayer, minZoom, maxZoom, hidden, filter);
        // The sort key is a layout property; the other circle properties are paint properties.
        layer.layout("circle-sort-key", sortKey);
        layer.paint("circle-translate", translate);
        layer.paint("circle-translate-anchor", translateAnchor);
        layer.paint("circle-color", color);
        layer.paint("circle-opacity", opacity);
        layer.paint("circle-radius", radius);
        layer.paint("circle-blur", blur);
        layer.paint("circle-stroke-color", strokeColor);
        layer.paint("circle-stroke-width", strokeWidth);
        layer.paint("circle-stroke-opacity", strokeOpacity);
        layer.paint("circle-pitch-alignment", pitchAlignment);
        if (scope != null) {
            scope.emit(layer);
        }
        composer.endGroup(false);
    }

    /**
     * The layer of this id, type and source remembered at this place; another one replaces (and
     * removes) the previous.
     */
    public static LayerWrapper rememberLayer(Composer composer, String id, String type, SourceHandle source) {
        Object value = composer.rememberedValue();
        // EmptySlot.empty marks a slot never written. A stored wrapper is kept only while the id,
        // type and source id all match, so changing any one of them makes a new layer.
        if (value == EmptySlot.empty || !((LayerWrapper) value).matches(id, type, source.id)) {
            value = new LayerWrapper(new StyleLayerImpl(id, type, source.id));
            composer.updateRememberedValue(value);
        }
        return (LayerWrapper) value;
    }

    /**
     * The properties of every layer: source layer, zoom range, visibility and filter.
     */
    public static void common(LayerWrapper layer, String sourceLayer, float minZoom, Float maxZoom, boolean hidden, Expression filter) {
        // An empty source-layer name is treated like null; null goes through root, which resets a
        // value that was set earlier.
        layer.root("source-layer", sourceLayer != null && !sourceLayer.isEmpty() ? JsonValues.string(sourceLayer) : null);
        // A minZoom of 0 or below sends null. For example minZoom 0 leaves minzoom unset, while
        // 3.5 sets it to 3.5.
        layer.root("minzoom", minZoom > 0.0f ? JsonValues.number(minZoom) : null);
        layer.root("maxzoom", maxZoom != null ? JsonValues.number(maxZoom) : null);
        // A default filter expression counts as no filter.
        layer.root("filter", filter != null && !filter.isDefault() ? ExpressionConverter.toLayerValue(filter) : null);
        // hidden sets visibility to "none". When not hidden, null is sent, which resets an earlier
        // "none" to the default through layout.
        layer.layout("visibility", hidden ? new Expression(JsonValues.string("none"), true) : null);
    }
}
