/*
 * Wraps one style layer for a composable. It forwards paint, layout and root property values to
 * the layer, but only when a value differs from the last one recorded in applied. When the wrapper
 * is forgotten, it removes the layer from a loaded style and detaches it. matches lets
 * LayerComposables.rememberLayer decide whether a remembered wrapper can be reused.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.HashMap;
import java.util.Objects;

/**
 * A style layer as a map composable remembers it: the layer, and the values its properties were
 * last given, so that only changes reach the style. Forgotten, it leaves the style.
 */
public final class LayerWrapper implements RememberObserver {
    public final StyleLayer layer;
    /**
     * Keys are prefixed with "paint:", "layout:" or "root:", so the same property name in two
     * groups is tracked separately.
     */
    public final HashMap<String, Object> applied = new HashMap<>();

    public LayerWrapper(StyleLayer layer) {
        this.layer = layer;
    }

    public boolean matches(String id, String type, String sourceId) {
        // Objects.equals allows a null source id.
        return layer.id.equals(id) && layer.getLayerType().equals(type) && Objects.equals(layer.getSourceId(), sourceId);
    }

    /**
     * Sets a paint property when its expression changed; a property never set keeps its default.
     */
    public void paint(String name, Expression expression) {
        if (changed("paint:" + name, expression)) {
            // A null expression sends Expression.DEFAULT, so a property that was set before goes
            // back to its default.
            layer.setPaintProperty(name, expression != null ? expression : Expression.DEFAULT);
        }
    }

    public void layout(String name, Expression expression) {
        if (changed("layout:" + name, expression)) {
            layer.setLayoutProperty(name, expression != null ? expression : Expression.DEFAULT);
        }
    }

    public void root(String name, LayerValue value) {
        if (changed("root:" + name, value)) {
            // A null value sends JsonNullValue, which clears a root property set earlier.
            layer.setRootProperty(name, value != null ? value : JsonNullValue.INSTANCE);
        }
    }

    /**
     * Whether value differs from the one last given under key; a first null counts as unchanged.
     */
    boolean changed(String key, Object value) {
        if (!applied.containsKey(key)) {
            applied.put(key, value);
            // On the first call the value is recorded and the call reports a change only when the
            // value is non-null. For example, paint("circle-blur", null) the first time records
            // null and sends nothing; a later non-null blur differs and is sent.
            return value != null;
        }
        // Equality uses equals, so an equal but new Expression object is not sent again.
        if (Objects.equals(applied.get(key), value)) {
            return false;
        }
        applied.put(key, value);
        return true;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        StyleRegistry registry = layer.registry;
        // The layer is removed only from a loaded style.
        if (registry.isLoaded()) {
            registry.removeLayerById(layer.id);
        }
        // The layer is pointed at the detached registry whether or not it was removed.
        layer.registry = DetachedLayerRegistry.INSTANCE;
    }

    @Override
    public void onAbandoned() {
    }
}
