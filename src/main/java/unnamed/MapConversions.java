package unnamed;

import java.util.ArrayList;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Reads what the native map calls hand back: string lists (freed after reading), a source's
 * strings, cameras and events.
 */
public final class MapConversions {
    /**
     * The strings of a native list, which is destroyed afterwards.
     */
    public static ArrayList stringList(long listHandle) {
        try {
            long[] count = {0L};
            NativeStatus.check(MaplibreNativeC.mln_string_list_count(listHandle, count));
            ArrayList<String> result = new ArrayList<>((int) count[0]);
            for (long i = 0; i < count[0]; i++) {
                long index = i;
                result.add(copyString((buffer, capacity, size) -> MaplibreNativeC.mln_string_list_copy(listHandle, index, buffer, capacity, size)));
            }
            return result;
        } finally {
            MaplibreNativeC.mln_string_list_destroy(listHandle);
        }
    }

    public static String attribution(long map, NativeString sourceId, MaplibreNativeC.mln_style_source_info info) {
        return copyString((buffer, capacity, size) -> MaplibreNativeC.mln_map_copy_style_source_attribution(map, sourceId.pointer, buffer, capacity, size));
    }

    public static String url(long map, NativeString sourceId, long urlSize) {
        return copyString((buffer, capacity, size) -> MaplibreNativeC.mln_map_copy_style_source_url(map, sourceId.pointer, buffer, capacity, size));
    }

    public static ArrayList tileUrls(long map, NativeString sourceId) {
        try (org.bytedeco.javacpp.LongPointer out = new org.bytedeco.javacpp.LongPointer(1L)) {
            out.put(0L, 0L);
            NativeStatus.check(MaplibreNativeC.mln_map_list_style_source_tile_urls(map, sourceId.pointer, out));
            return stringList(out.get());
        }
    }

    /**
     * The members of a native camera its fields mark as set.
     */
    public static CameraOptions cameraOptions(MaplibreNativeC.mln_camera_options options) {
        int fields = options.fields();
        CameraOptions result = new CameraOptions();
        if ((fields & 1) != 0) {
            result.center = new GeoPoint(options.latitude(), options.longitude());
        }
        if ((fields & 2) != 0) {
            result.zoom = options.zoom();
        }
        if ((fields & 4) != 0) {
            result.bearing = options.bearing();
        }
        if ((fields & 8) != 0) {
            result.pitch = options.pitch();
        }
        if ((fields & 16) != 0) {
            result.altitude = options.center_altitude();
        }
        if ((fields & 32) != 0) {
            MaplibreNativeC.mln_edge_insets padding = options.padding();
            result.padding = new EdgeInsets(padding.top(), padding.left(), padding.bottom(), padding.right());
        }
        if ((fields & 64) != 0) {
            result.anchor = new ScreenPoint(options.anchor().x(), options.anchor().y());
        }
        if ((fields & 128) != 0) {
            result.roll = options.roll();
        }
        if ((fields & 256) != 0) {
            result.fieldOfView = options.field_of_view();
        }
        return result;
    }

    /**
     * A native camera as a camera position (members not set read 0, padding none).
     */
    public static CameraState fromNative(MaplibreNativeC.mln_camera_options options) {
        int fields = options.fields();
        MaplibreNativeC.mln_edge_insets padding = options.padding();
        return new CameraState(new GeoPoint(options.latitude(), options.longitude()),
                (fields & 2) != 0 ? options.zoom() : 0.0,
                (fields & 4) != 0 ? options.bearing() : 0.0,
                (fields & 8) != 0 ? options.pitch() : 0.0,
                (fields & 32) != 0 ? new EdgeInsets(padding.top(), padding.left(), padding.bottom(), padding.right()) : EdgeInsets.ZERO);
    }

    /**
     * A native copy call made twice: first for the size, then into a buffer of that size.
     */
    interface CopyCall {
        int copy(BytePointer buffer, long capacity, SizeTPointer size);
    }

    static String copyString(CopyCall call) {
        try (SizeTPointer size = new SizeTPointer(1L)) {
            size.put(0L);
            NativeStatus.check(call.copy(null, 0L, size));
            long capacity = size.get();
            if (capacity == 0L) {
                return "";
            }
            try (BytePointer buffer = new BytePointer(capacity)) {
                NativeStatus.check(call.copy(buffer, capacity, size));
                byte[] bytes = new byte[Math.toIntExact(size.get())];
                buffer.position(0L).get(bytes, 0, bytes.length);
                return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Camera options as a camera position (members not set read 0, padding none).
     */
    public static CameraState cameraState(CameraOptions options) {
        return new CameraState(options.center != null ? options.center : new GeoPoint(0.0, 0.0),
                options.zoom != null ? options.zoom : 0.0,
                options.bearing != null ? options.bearing : 0.0,
                options.pitch != null ? options.pitch : 0.0,
                options.padding != null ? options.padding : EdgeInsets.ZERO);
    }

    /**
     * A native event with the payload its type carries.
     */
    public static MapEvent event(MaplibreNativeC.mln_runtime_event event) {
        int type = event.type();
        EventPayload payload;
        MaplibreNativeC.mln_offline_payload offline = event.payload().offline();
        switch (type) {
            case 23:
                payload = new TransitionPayload(event.payload().transition().transition_id());
                break;
            case 19:
                payload = new PackStatusPayload(offline.region_id(), offline);
                break;
            case 20:
                payload = new PackErrorPayload(offline.region_id(), offline.reason());
                break;
            case 21:
                payload = new TileLimitPayload(offline.region_id(), offline.tile_limit());
                break;
            default:
                payload = null;
                break;
        }
        return new MapEvent(type, event.code(), event.message(), payload);
    }

    /**
     * A box (west, south, east, north) as its south-west and north-east corners.
     */
    public static GeoBounds toBounds(BoundingBox box) {
        return new GeoBounds(new GeoPoint(box.values[1], box.values[0]), new GeoPoint(box.values[3], box.values[2]));
    }

    /**
     * A camera position as options for a move (padding, like every size here, in logical pixels,
     * so the pixel ratio changes nothing).
     */
    public static CameraOptions toCameraOptions(CameraState camera, double pixelRatio) {
        CameraOptions options = new CameraOptions();
        options.center = camera.center;
        options.zoom = camera.zoom;
        options.bearing = camera.bearing;
        options.pitch = camera.tilt;
        options.padding = camera.padding;
        return options;
    }

    /**
     * The status an offline pack reported (the native offline payload of event 19): its download
     * state and the resources done and needed (the payload carries no sizes or tile counts);
     * complete once every needed resource is done.
     */
    public static OfflineRegionStatus offlineRegionStatus(Object payload) {
        MaplibreNativeC.mln_offline_payload status = (MaplibreNativeC.mln_offline_payload) payload;
        long completed = status.completed_resources();
        long required = status.required_resources();
        return new OfflineRegionStatus(status.state(), completed, 0L, 0L, 0L, 0L, required, true, completed >= required);
    }
}
