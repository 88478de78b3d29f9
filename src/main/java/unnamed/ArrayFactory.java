/*
 * Holds a Bounds and gathers three static helpers that share no state with it or with each other.
 * escape turns text into XML-safe text for exports. RouteLine builds a line layer from its
 * expressions and emits it into the enclosing map. build returns a copy of a descriptor array.
 */
package unnamed;

/**
 * The outline of a shape at one size, by the bounds it covers; and the XML text escape of the
 * exports.
 */
public final class ArrayFactory {
    public final Bounds rect;

    public ArrayFactory(Bounds rect) {
        this.rect = rect;
    }

    public Bounds bounds() {
        return rect;
    }

    /**
     * The text with &amp;, &lt;, &gt;, &quot; and &apos; as XML entities; the ampersand first, so the
     * entities are not escaped twice.
     */
    public static String escape(String text) {
        if (text == null) {
            // Null text gives an empty result rather than throwing.
            return "";
        }
        // Each replace works on the previous one's output, so "a<b & c" becomes "a&lt;b &amp; c";
        // input already holding "&lt;" comes out as "&amp;lt;".
        return StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(text, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;");
    }

    /**
     * The line layer composable: a line layer of the map view around it, drawing the lines of
     * source. A null expression keeps the property's default; hidden hides the layer.
     */
    public static void RouteLine(String id, SourceHandle source, String sourceLayer, float minZoom, Float maxZoom, boolean hidden,
            Expression filter, Expression sortKey, Expression translate, Expression translateAnchor, Expression opacity,
            Expression color, Expression dasharray, Expression pattern, Expression gradient, Expression blur, Expression width,
            Expression gapWidth, Expression offset, Expression cap, Expression join, Expression miterLimit, Expression roundLimit,
            Composer composer, int changed) {
        // The group opened here is closed by endGroup at the end, so every path in between must
        // reach it.
        composer.startReplaceGroup(-1003410150);
        // Outside a map the local holds no scope; the layer is then built and set up but never
        // emitted.
        MapScope scope = (MapScope) composer.consume(MapLayerKt.localMap);
        LayerWrapper layer = LayerComposables.rememberLayer(composer, id, "line", source);
        // The shared settings (source layer, zoom range, visibility, filter) go on before the
        // line-specific layout and paint properties.
        LayerComposables.common(layer, sourceLayer, minZoom, maxZoom, hidden, filter);
        // Layout properties and paint properties go through separate setters, each keyed by the
        // style's property name.
        layer.layout("line-sort-key", sortKey);
        layer.layout("line-cap", cap);
        layer.layout("line-join", join);
        layer.layout("line-miter-limit", miterLimit);
        layer.layout("line-round-limit", roundLimit);
        layer.paint("line-translate", translate);
        layer.paint("line-translate-anchor", translateAnchor);
        layer.paint("line-opacity", opacity);
        layer.paint("line-color", color);
        layer.paint("line-dasharray", dasharray);
        layer.paint("line-pattern", pattern);
        layer.paint("line-gradient", gradient);
        layer.paint("line-blur", blur);
        layer.paint("line-width", width);
        layer.paint("line-gap-width", gapWidth);
        layer.paint("line-offset", offset);
        // Emitting comes last, so the map receives the layer with every property already set.
        if (scope != null) {
            scope.emit(layer);
        }
        composer.endGroup(false);
    }

    /**
     * The descriptors as a new array (empty when there are none); state is the provider's.
     */
    public static SerialDescriptor[] build(ProviderState state, SerialDescriptor[] descriptors) {
        // clone gives a new array holding the same descriptor objects, so writes to the result
        // leave the caller's array unchanged.
        return descriptors == null ? new SerialDescriptor[0] : descriptors.clone();
    }
}
