/*
 * Gives each source a unique id and keeps a SourceDefinition of its current GeoJSON. source.style
 * records which style that definition is in. update rebuilds the definition when the text changes,
 * pushes new data straight to the native map when the source is already in that style, and adds
 * the source when it is not. onForgotten removes the source from an active style and always marks
 * it detached.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref;
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A GeoJSON source as a map composable remembers it: its id, its data (GeoJSON text) and the
 * source (a SourceDefinition of that data, as GeoJsonSource writes it) it keeps in the map's
 * style; new data replaces the source's data in the style. Forgotten, it leaves the style if no
 * layer uses it any more.
 */
public final class RememberedSource implements RememberObserver {
    /**
     * A counter shared by every instance, so ids are unique within the process: the first source
     * gets "geojson-source-1".
     */
    static final AtomicInteger count = new AtomicInteger();

    public final String id;
    public String json;
    public SourceHandle source;

    public RememberedSource(String json) {
        this.id = "geojson-source-" + count.incrementAndGet();
        this.json = json;
        this.source = definition(id, json);
    }

    /**
     * Serializes the GeoJSON source with default options, and the definition keeps that JSON under
     * the id.
     */
    static SourceDefinition definition(String id, String json) {
        return new SourceDefinition(id, new GeoJsonSource(id, new GeoJsonContent(json), SourceDefaults.defaultOptions).toJson());
    }

    /**
     * Keeps the source in the style (when one is loaded) with json as its data.
     */
    public void update(StyleContext style, String json) {
        // Identical text skips the rebuild and the data push.
        if (!json.equals(this.json)) {
            SourceHandle previous = source;
            this.json = json;
            source = definition(id, json);
            // The new definition inherits the old style so it still counts as being in that style;
            // otherwise the step below would add it again.
            source.style = previous.style;
            // Data is pushed only when the old definition already belonged to this same style; a
            // new or changed style goes through the add step instead.
            if (style != null && previous.style == style) {
                setData(style);
            }
        }
        // Runs on the first load, or after the style changed, while the definition is not yet in
        // this style.
        if (style != null && source.style != style) {
            Boolean added = (Boolean) style.execute(new IndexedAction(18), new SourceAddAction(source, style, new Ref.ObjectRef(), 26));
            // A null result leaves source.style unchanged, so the next update attempts the add
            // again.
            if (added != null) {
                if (!added) {
                    // The style kept a source of this id from before: it takes the data now.
                    setData(style);
                }
                // Recording the style here stops later updates from adding the source again.
                source.style = style;
                style.requestPump();
            }
        }
    }

    void setData(StyleContext style) {
        // The native library must be loaded before any MaplibreNativeC call.
        MaplibreNativeLoader.ensureInitialized();
        // try-with-resources frees the native id string and the byte view even when the native
        // call or the status check throws.
        try (NativeString sourceId = new NativeString(id);
             ByteArrayViewScope data = new ByteArrayViewScope(json.getBytes(StandardCharsets.UTF_8))) {
            NativeStatus.check(MaplibreNativeC.mln_map_set_geojson_source_data(style.map.requireHandle(), sourceId.pointer, data.getView()));
        }
        // Asks the style to pump after the data change.
        style.requestPump();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // A definition that was never added, or that belongs to a style of another type or to an
        // inactive style, is not removed natively.
        StyleHandle style = source.style;
        if (style instanceof StyleContext && style.isActive()) {
            MaplibreNativeLoader.ensureInitialized();
            boolean[] removed = {false};
            // The removed flag is filled by the native call but is not read afterwards.
            try (NativeString sourceId = new NativeString(id)) {
                NativeStatus.check(MaplibreNativeC.mln_map_remove_style_source(((StyleContext) style).map.requireHandle(), sourceId.pointer, removed));
            }
        }
        // Runs whether or not a native removal happened, so a later update sees the source as not
        // being in any style.
        source.style = StyleHandles.DETACHED;
    }

    @Override
    public void onAbandoned() {
    }
}
