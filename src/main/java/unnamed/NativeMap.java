/*
 * Wraps one native map handle and exposes style, camera, size and coordinate operations on it.
 * Most methods follow one sequence: make sure the native library is loaded, build native argument
 * objects in try-with-resources scopes so they are freed on every exit, call the C function with
 * requireHandle(), pass its status to NativeStatus.check, then read the result from a one-element
 * out array or pointer. requireHandle calls ensureOpen on the shared HandleState before each
 * native use. close hands release of the handle to that same state, and the constructor registers
 * the state's cleanup action with NativeCleaner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Map facade over a live native map handle.
 */
public final class NativeMap implements AutoCloseable {
    public final NativeRuntime runtime;
    /**
     * Raw native handle passed to every mln_map_* call; methods read it through requireHandle,
     * which checks the open state first.
     */
    public final long handle;
    public final ResourceTracker tracking;
    /**
     * Open/closed state for this handle; requireHandle and close both go through it.
     */
    public final HandleState state;

    public NativeMap(NativeRuntime runtime, long handle) {
        this.runtime = runtime;
        this.handle = handle;
        tracking = runtime.resources.forType("MapHandle");
        state = new HandleState("MapHandle", handle);
        // The cleanup action comes from state and is registered against this map object with
        // NativeCleaner, alongside the explicit close path.
        NativeCleaner.register(this, (CleanupAction) state.cleanup);
        new LinkedHashMap<>();
        new LinkedHashMap<>();
    }

    public final boolean styleSourceExists(String sourceId) {
        MaplibreNativeLoader.ensureInitialized();
        boolean[] out = {false};
        try (NativeString s = new NativeString(sourceId)) {
            NativeStatus.check(MaplibreNativeC.mln_map_style_source_exists(requireHandle(), s.pointer, out));
        }
        return out[0];
    }

    public final ArrayList listStyleSourceIds() {
        MaplibreNativeLoader.ensureInitialized();
        // The out handle is zeroed before the call, so a call that leaves it unwritten is caught
        // by the zero check below instead of being read as an unset value; the list handle is then
        // turned into Java strings by MapConversions.stringList.
        try (LongPointer outHandle = new LongPointer(1L)) {
            outHandle.put(0L, 0L);
            NativeStatus.check(MaplibreNativeC.mln_map_list_style_source_ids(requireHandle(), outHandle));
            long listHandle = outHandle.get();
            if (listHandle == 0L) {
                throw new IllegalArgumentException("mln_map_list_style_source_ids returned the null handle");
            }
            return MapConversions.stringList(listHandle);
        }
    }

    public final StyleSourceInfo getStyleSource(String sourceId) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeString s = new NativeString(sourceId);
             MaplibreNativeC.mln_style_source_info out = new MaplibreNativeC.mln_style_source_info()) {
            // The struct's size field is set to its own byte size before the native call fills it.
            out.size(out.sizeof());
            boolean[] present = {false};
            NativeStatus.check(MaplibreNativeC.mln_map_get_style_source_info(requireHandle(), s.pointer, out, present));
            // A missing source yields null rather than an exception.
            if (!present[0]) {
                return null;
            }
            // Attribution is fetched by a separate conversion only when the struct reports one;
            // url and tile URLs are likewise fetched by source id through MapConversions instead
            // of being read straight from the struct.
            String attribution = out.has_attribution() ? MapConversions.attribution(requireHandle(), s, out) : null;
            // Bit flags telling which optional members of the info are set.
            int fields = out.fields();
            // Bits of fields gate each optional part: 1 url, 2 tile options, 4 bounds (only looked
            // at when bit 2 is set), 8 tile size, 0x10 vector encoding, 0x20 raster-DEM encoding.
            // For example, fields = 0x0B (1+2+8) gives a url, tile options with null bounds, a
            // tile size, and both encodings null.
            String url = (fields & 1) != 0 ? MapConversions.url(requireHandle(), s, out.url_size()) : null;
            TileSourceOptions tiles;
            if ((fields & 2) != 0) {
                ArrayList tileUrls = MapConversions.tileUrls(requireHandle(), s);
                double minZoom = out.min_zoom();
                double maxZoom = out.max_zoom();
                int scheme = out.scheme();
                GeoBounds bounds;
                if ((fields & 4) != 0) {
                    MaplibreNativeC.mln_lat_lng_bounds b = out.bounds();
                    MaplibreNativeC.mln_lat_lng sw = b.southwest();
                    GeoPoint southwest = new GeoPoint(sw.latitude(), sw.longitude());
                    MaplibreNativeC.mln_lat_lng ne = b.northeast();
                    GeoPoint northeast = new GeoPoint(ne.latitude(), ne.longitude());
                    bounds = new GeoBounds(southwest, northeast);
                } else {
                    bounds = null;
                }
                tiles = new TileSourceOptions(tileUrls, minZoom, maxZoom, scheme, bounds);
            } else {
                tiles = null;
            }
            // Type and volatility have no field bit, so every returned info carries them.
            int type = out.type();
            boolean isVolatile = out.is_volatile();
            // tile_size is masked so it reads as an unsigned 32-bit value; Math.toIntExact then
            // throws ArithmeticException above Integer.MAX_VALUE. For example, 0x80000000 becomes
            // 2147483648 and fails, while 512 passes unchanged.
            Integer tileSize = (fields & 8) != 0
                    ? Integer.valueOf(Math.toIntExact(out.tile_size() & 0xffffffffL))
                    : null;
            VectorEncoding vectorEncoding = (fields & 0x10) != 0 ? new VectorEncoding(out.vector_encoding()) : null;
            RasterDemEncoding rasterEncoding = (fields & 0x20) != 0 ? new RasterDemEncoding(out.raster_encoding()) : null;
            return new StyleSourceInfo(type, isVolatile, attribution, url, tiles, tileSize, vectorEncoding, rasterEncoding);
        }
    }

    /**
     * Returns null when the native call reports the source absent; otherwise wraps the raw type
     * code in StyleSourceType.
     */
    public final StyleSourceType getStyleSourceType(String sourceId) {
        MaplibreNativeLoader.ensureInitialized();
        int[] out = {0};
        boolean[] present = {false};
        try (NativeString s = new NativeString(sourceId)) {
            NativeStatus.check(MaplibreNativeC.mln_map_get_style_source_type(requireHandle(), s.pointer, out, present));
        }
        if (present[0]) {
            return new StyleSourceType(out[0]);
        }
        return null;
    }

    public final void addStyleLayer(byte[] layerJson, String beforeLayerId) {
        MaplibreNativeLoader.ensureInitialized();
        // Both scopes close in reverse order after the call, releasing the id string and then the
        // JSON view.
        try (ByteArrayViewScope json = new ByteArrayViewScope(layerJson);
             NativeString id = new NativeString(beforeLayerId)) {
            NativeStatus.check(MaplibreNativeC.mln_map_add_style_layer_json(requireHandle(), json.getView(), id.pointer));
        }
    }

    /**
     * Adds a source to the style from its style-spec JSON; false when the style already has a
     * source with that id.
     */
    public final boolean addStyleSource(String sourceId, byte[] sourceJson) {
        MaplibreNativeLoader.ensureInitialized();
        boolean[] added = {false};
        try (NativeString id = new NativeString(sourceId);
             ByteArrayViewScope json = new ByteArrayViewScope(sourceJson)) {
            // Unlike addStyleLayer, the id comes before the JSON here, matching the order of this
            // native function's parameters.
            NativeStatus.check(MaplibreNativeC.mln_map_add_style_source_json(requireHandle(), id.pointer, json.getView(), added));
        }
        return added[0];
    }

    /**
     * Removes a layer from the style; false when the style has no layer with that id.
     */
    public final boolean removeStyleLayer(String layerId) {
        MaplibreNativeLoader.ensureInitialized();
        boolean[] removed = {false};
        try (NativeString id = new NativeString(layerId)) {
            NativeStatus.check(MaplibreNativeC.mln_map_remove_style_layer(requireHandle(), id.pointer, removed));
        }
        return removed[0];
    }

    @Override
    public final void close() {
        // Release is delegated to state with two MapCloseAction instances tagged 0 and 1; state
        // decides whether and when each runs.
        state.release(new MapCloseAction(this, 0), new MapCloseAction(this, 1));
    }

    public final NativeProjection createProjection() {
        MaplibreNativeLoader.ensureInitialized();
        try (LongPointer outPtr = new LongPointer(1L)) {
            outPtr.put(0L, 0L);
            NativeStatus.check(MaplibreNativeC.mln_map_projection_create(requireHandle(), outPtr));
            long ptr = outPtr.get();
            // A zero projection pointer after the status check is reported as
            // IllegalArgumentException; otherwise the pointer is wrapped in a NativeProjection,
            // which this map does not keep.
            if (ptr == 0L) {
                throw new IllegalArgumentException("mln_map_projection_create returned a null projection");
            }
            return new NativeProjection(ptr);
        }
    }

    public final void easeTo(CameraOptions options, AnimationOptions animation) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeCameraOptions nativeOptions = new NativeCameraOptions(options);
             NativeAnimationOptions nativeAnimation = new NativeAnimationOptions(animation)) {
            // easeTo and flyTo differ only in the native call; camera and animation options become
            // native structs that live only for the call.
            NativeStatus.check(MaplibreNativeC.mln_map_ease_to(requireHandle(), nativeOptions.options, nativeAnimation.pointer));
        }
    }

    public final void flyTo(CameraOptions options, AnimationOptions animation) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeCameraOptions nativeOptions = new NativeCameraOptions(options);
             NativeAnimationOptions nativeAnimation = new NativeAnimationOptions(animation)) {
            NativeStatus.check(MaplibreNativeC.mln_map_fly_to(requireHandle(), nativeOptions.options, nativeAnimation.pointer));
        }
    }

    public final CameraOptions getCameraOptions() {
        MaplibreNativeLoader.ensureInitialized();
        // Starts from the library's default camera struct, and the Java CameraOptions is built
        // before the try block frees that struct.
        try (MaplibreNativeC.mln_camera_options out = MaplibreNativeC.mln_camera_options_default()) {
            NativeStatus.check(MaplibreNativeC.mln_map_get_camera(requireHandle(), out));
            return MapConversions.cameraOptions(out);
        }
    }

    public final MapSize getSize() {
        MaplibreNativeLoader.ensureInitialized();
        int[] width = {0};
        int[] height = {0};
        double[] scale = {0.0};
        // No native memory is allocated here; the sizes come back in primitive arrays, and MapSize
        // takes scale before width and height.
        NativeStatus.check(MaplibreNativeC.mln_map_get_size(requireHandle(), width, height, scale));
        return new MapSize(scale[0], width[0], height[0]);
    }

    public final void jumpTo(CameraOptions options) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeCameraOptions nativeOptions = new NativeCameraOptions(options)) {
            NativeStatus.check(MaplibreNativeC.mln_map_jump_to(requireHandle(), nativeOptions.options));
        }
    }

    /**
     * Converts pixel points to map coordinates in a single native call.
     */
    public final List latLngsForPixels(List pixels) {
        MaplibreNativeLoader.ensureInitialized();
        // The input is copied first, so the size and contents used below stay fixed even if the
        // caller's list changes.
        List points = kotlin.collections.CollectionsKt.toList(pixels);
        if (points.isEmpty()) {
            // An empty input still makes the native call with null arrays and count 0, so the open
            // check and status check still run before the empty list is returned.
            NativeStatus.check(MaplibreNativeC.mln_map_lat_lngs_for_pixels(requireHandle(), null, 0L, null));
            return kotlin.collections.CollectionsKt.emptyList();
        }
        try (NativeLatLngArray nativePixels = new NativeLatLngArray(points)) {
            long count = nativePixels.count;
            // The output buffer holds exactly as many lat/lng entries as pixels were passed.
            try (NativeLatLngBuffer out = new NativeLatLngBuffer(count)) {
                MaplibreNativeC.mln_lat_lng base = out.pointer;
                NativeStatus.check(MaplibreNativeC.mln_map_lat_lngs_for_pixels(requireHandle(), nativePixels.pointer, nativePixels.count, base));
                // toIntExact throws if the count does not fit an int; each entry is read by moving
                // the shared pointer's position to its index.
                int size = Math.toIntExact(count);
                ArrayList result = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    MaplibreNativeC.mln_lat_lng value = base.position(index);
                    result.add(new GeoPoint(value.latitude(), value.longitude()));
                }
                // Resets the pointer's position to the first entry before the buffer is closed.
                base.position(0L);
                return result;
            }
        }
    }

    public final byte[] getStyleJson() {
        MaplibreNativeLoader.ensureInitialized();
        // The handle is fetched once, so both native calls use it after a single open check.
        long map = requireHandle();
        try (SizeTPointer size = new SizeTPointer(1L)) {
            // First call only queries the required size.
            NativeStatus.check(MaplibreNativeC.mln_map_copy_loaded_style_json(map, (BytePointer) null, 0L, size));
            // Two-call protocol: the size reported by the first call becomes the buffer capacity,
            // and a size of 0 returns an empty array without a second call.
            int capacity = Math.toIntExact(size.get());
            if (capacity == 0) {
                return new byte[0];
            }
            long byteCapacity = capacity;
            try (BytePointer bytes = new BytePointer(byteCapacity);
                 SizeTPointer outSize = new SizeTPointer(1L)) {
                NativeStatus.check(MaplibreNativeC.mln_map_copy_loaded_style_json(map, bytes, byteCapacity, outSize));
                // The array length comes from the size written by the second call, not from the
                // capacity; for example, capacity 512 with 500 bytes written yields a 500-byte
                // array.
                int length = Math.toIntExact(outSize.get());
                byte[] result = new byte[length];
                bytes.get(result, 0, length);
                return result;
            }
        }
    }

    public final void moveByAnimated(double deltaX, double deltaY, AnimationOptions animation) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeAnimationOptions nativeAnimation = new NativeAnimationOptions(animation)) {
            NativeStatus.check(MaplibreNativeC.mln_map_move_by_animated(requireHandle(), deltaX, deltaY, nativeAnimation.pointer));
        }
    }

    public final long requireHandle() {
        state.ensureOpen();
        return handle;
    }

    public final void scaleByAnimated(double scale, ScaleFocus focus, AnimationOptions animation) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeScaleFocus nativeFocus = new NativeScaleFocus(focus);
             NativeAnimationOptions nativeAnimation = new NativeAnimationOptions(animation)) {
            // Scale focus and animation are converted together, and both are freed after the call.
            NativeStatus.check(MaplibreNativeC.mln_map_scale_by_animated(requireHandle(), scale, nativeFocus.pointer, nativeAnimation.pointer));
        }
    }

    public final void setLayerProperty(String layerId, String propertyName, byte[] valueJson) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeString layer = new NativeString(layerId);
             NativeString property = new NativeString(propertyName);
             ByteArrayViewScope value = new ByteArrayViewScope(valueJson)) {
            // The property value is passed as raw JSON bytes, alongside the layer and property
            // names as native strings.
            NativeStatus.check(MaplibreNativeC.mln_map_set_layer_property(requireHandle(), layer.pointer, property.pointer, value.getView()));
        }
    }

    public final ArrayList listStyleLayerIds() {
        MaplibreNativeLoader.ensureInitialized();
        try (LongPointer outHandle = new LongPointer(1L)) {
            outHandle.put(0L, 0L);
            // Uses the same out-handle protocol as listStyleSourceIds, here for layer ids.
            NativeStatus.check(MaplibreNativeC.mln_map_list_style_layer_ids(requireHandle(), outHandle));
            long listHandle = outHandle.get();
            if (listHandle == 0L) {
                throw new IllegalArgumentException("mln_map_list_style_layer_ids returned the null handle");
            }
            return MapConversions.stringList(listHandle);
        }
    }
}
