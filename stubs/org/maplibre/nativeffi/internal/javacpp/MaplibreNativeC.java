// Stand-in for the MapLibre native renderer, which is not rebuilt; no native code runs here.
package org.maplibre.nativeffi.internal.javacpp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.SizeTPointer;

/**
 * Stand-in for the MapLibre native renderer's C binding, as the renderer is not rebuilt.
 * No native library is loaded and nothing is drawn. Each runtime and map lives in memory here: a
 * map keeps its style (an empty style named after the URL it was given; the network is never
 * used), the sources and layers added to it as style-spec JSON, and its camera; sizes and
 * projections are computed from those inputs in Web Mercator (512-pixel tiles; pitch is kept but
 * not projected); and the events the callers wait for (style loaded, camera changed and idle,
 * transition finished, frame rendered) are queued on the map's runtime for
 * mln_runtime_poll_event. Every int result is a status: 0 OK, negative an error whose text
 * mln_last_error_message gives. The structs are plain Java objects over javacpp's Pointer (address
 * 0); the pointers the callers allocate (BytePointer, LongPointer, SizeTPointer) are javacpp's own.
 */
public final class MaplibreNativeC {
    public static final int MLN_STATUS_OK = 0;
    public static final int MLN_STATUS_INVALID_ARGUMENT = -1;
    public static final int MLN_STATUS_INVALID_STATE = -2;
    public static final int MLN_STATUS_NOT_FOUND = -3;

    /** Event types posted on a runtime's queue. */
    public static final int MLN_EVENT_CAMERA_WILL_CHANGE = 1;
    public static final int MLN_EVENT_CAMERA_CHANGED = 2;
    public static final int MLN_EVENT_CAMERA_IDLE = 3;
    public static final int MLN_EVENT_STYLE_LOADED = 4;
    public static final int MLN_EVENT_FRAME_RENDERED = 6;
    public static final int MLN_EVENT_LOAD_FAILED = 7;
    public static final int MLN_EVENT_MAP_LOADED = 8;
    public static final int MLN_EVENT_TRANSITION_FINISHED = 23;

    /** Web Mercator's largest latitude, and the tile size the zoom levels are counted in. */
    static final double MAX_LATITUDE = 85.051128779806604;
    static final double TILE_SIZE = 512.0;
    static final double MIN_ZOOM = 0.0;
    static final double MAX_ZOOM = 25.5;

    static final AtomicLong nextHandle = new AtomicLong(0x10000L);
    static final Map<Long, RuntimeState> runtimes = new HashMap<>();
    static final Map<Long, MapState> maps = new HashMap<>();
    static final Map<Long, List<String>> stringLists = new HashMap<>();
    static final Map<Long, Projection> projections = new HashMap<>();
    static final Map<Long, byte[]> buffers = new HashMap<>();
    static final Map<Long, Long> sessions = new HashMap<>();
    static final ThreadLocal<String> lastError = new ThreadLocal<>();

    private MaplibreNativeC() {
    }

    // ---------------------------------------------------------------- structs

    /** A latitude/longitude pair; made with a count it is an array, read through position. */
    public static class mln_lat_lng extends Pointer {
        double[] latitude;
        double[] longitude;

        public mln_lat_lng() {
            this(1L);
        }

        public mln_lat_lng(long count) {
            super((Pointer) null);
            int n = (int) Math.max(1L, count);
            latitude = new double[n];
            longitude = new double[n];
            limit = n;
            capacity = n;
        }

        int at() {
            return (int) position;
        }

        public double latitude() {
            return latitude[at()];
        }

        public mln_lat_lng latitude(double value) {
            latitude[at()] = value;
            return this;
        }

        public double longitude() {
            return longitude[at()];
        }

        public mln_lat_lng longitude(double value) {
            longitude[at()] = value;
            return this;
        }

        @Override
        public mln_lat_lng position(long position) {
            this.position = position;
            return this;
        }

        @Override
        public int sizeof() {
            return 16;
        }
    }

    /** The south-west and north-east corners of a box. */
    public static class mln_lat_lng_bounds extends Pointer {
        final mln_lat_lng southwest = new mln_lat_lng();
        final mln_lat_lng northeast = new mln_lat_lng();

        public mln_lat_lng_bounds() {
            super((Pointer) null);
        }

        public mln_lat_lng southwest() {
            return southwest;
        }

        public mln_lat_lng_bounds southwest(mln_lat_lng value) {
            southwest.latitude(value.latitude()).longitude(value.longitude());
            return this;
        }

        public mln_lat_lng northeast() {
            return northeast;
        }

        public mln_lat_lng_bounds northeast(mln_lat_lng value) {
            northeast.latitude(value.latitude()).longitude(value.longitude());
            return this;
        }

        @Override
        public int sizeof() {
            return 32;
        }
    }

    /** A point on the screen in logical pixels; made with a count it is an array. */
    public static class mln_screen_point extends Pointer {
        double[] x;
        double[] y;

        public mln_screen_point() {
            this(1L);
        }

        public mln_screen_point(long count) {
            super((Pointer) null);
            int n = (int) Math.max(1L, count);
            x = new double[n];
            y = new double[n];
            limit = n;
            capacity = n;
        }

        public double x() {
            return x[(int) position];
        }

        public mln_screen_point x(double value) {
            x[(int) position] = value;
            return this;
        }

        public double y() {
            return y[(int) position];
        }

        public mln_screen_point y(double value) {
            y[(int) position] = value;
            return this;
        }

        @Override
        public mln_screen_point position(long position) {
            this.position = position;
            return this;
        }

        @Override
        public int sizeof() {
            return 16;
        }
    }

    /** Insets from the view's edges in logical pixels. */
    public static class mln_edge_insets extends Pointer {
        double top;
        double left;
        double bottom;
        double right;

        public mln_edge_insets() {
            super((Pointer) null);
        }

        public double top() {
            return top;
        }

        public mln_edge_insets top(double value) {
            top = value;
            return this;
        }

        public double left() {
            return left;
        }

        public mln_edge_insets left(double value) {
            left = value;
            return this;
        }

        public double bottom() {
            return bottom;
        }

        public mln_edge_insets bottom(double value) {
            bottom = value;
            return this;
        }

        public double right() {
            return right;
        }

        public mln_edge_insets right(double value) {
            right = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 32;
        }
    }

    /**
     * A camera; fields tells which members are set: 1 centre, 2 zoom, 4 bearing, 8 pitch, 16
     * centre altitude, 32 padding, 64 anchor, 128 roll, 256 field of view.
     */
    public static class mln_camera_options extends Pointer {
        long size = 120L;
        int fields;
        double latitude;
        double longitude;
        double center_altitude;
        double zoom;
        double bearing;
        double pitch;
        double roll;
        double field_of_view = 36.87;
        final mln_edge_insets padding = new mln_edge_insets();
        final mln_screen_point anchor = new mln_screen_point();

        public mln_camera_options() {
            super((Pointer) null);
        }

        public long size() {
            return size;
        }

        public mln_camera_options size(long value) {
            size = value;
            return this;
        }

        public int fields() {
            return fields;
        }

        public mln_camera_options fields(int value) {
            fields = value;
            return this;
        }

        public double latitude() {
            return latitude;
        }

        public mln_camera_options latitude(double value) {
            latitude = value;
            return this;
        }

        public double longitude() {
            return longitude;
        }

        public mln_camera_options longitude(double value) {
            longitude = value;
            return this;
        }

        public double center_altitude() {
            return center_altitude;
        }

        public mln_camera_options center_altitude(double value) {
            center_altitude = value;
            return this;
        }

        public double zoom() {
            return zoom;
        }

        public mln_camera_options zoom(double value) {
            zoom = value;
            return this;
        }

        public double bearing() {
            return bearing;
        }

        public mln_camera_options bearing(double value) {
            bearing = value;
            return this;
        }

        public double pitch() {
            return pitch;
        }

        public mln_camera_options pitch(double value) {
            pitch = value;
            return this;
        }

        public double roll() {
            return roll;
        }

        public mln_camera_options roll(double value) {
            roll = value;
            return this;
        }

        public double field_of_view() {
            return field_of_view;
        }

        public mln_camera_options field_of_view(double value) {
            field_of_view = value;
            return this;
        }

        public mln_edge_insets padding() {
            return padding;
        }

        public mln_camera_options padding(mln_edge_insets value) {
            padding.top(value.top()).left(value.left()).bottom(value.bottom()).right(value.right());
            return this;
        }

        public mln_screen_point anchor() {
            return anchor;
        }

        public mln_camera_options anchor(mln_screen_point value) {
            anchor.x(value.x()).y(value.y());
            return this;
        }

        @Override
        public int sizeof() {
            return 120;
        }
    }

    /**
     * How a camera change is animated: fields bit 1 duration, 2 the transition id the finished
     * event names.
     */
    public static class mln_animation_options extends Pointer {
        int fields;
        double duration_ms;
        long transition_id;

        public mln_animation_options() {
            super((Pointer) null);
        }

        public int fields() {
            return fields;
        }

        public mln_animation_options fields(int value) {
            fields = value;
            return this;
        }

        public double duration_ms() {
            return duration_ms;
        }

        public mln_animation_options duration_ms(double value) {
            duration_ms = value;
            return this;
        }

        public long transition_id() {
            return transition_id;
        }

        public mln_animation_options transition_id(long value) {
            transition_id = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 24;
        }
    }

    /** The bytes and length of a string or JSON text handed to the map. */
    public static class mln_string_view extends Pointer {
        BytePointer data;
        long size;

        public mln_string_view() {
            super((Pointer) null);
        }

        public BytePointer data() {
            return data;
        }

        public mln_string_view data(BytePointer value) {
            data = value;
            return this;
        }

        public long size() {
            return size;
        }

        public mln_string_view size(long value) {
            size = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 16;
        }
    }

    /** A native buffer's bytes as mln_buffer_get reports them. */
    public static class mln_buffer_view extends Pointer {
        Pointer data;
        long size;

        public mln_buffer_view() {
            super((Pointer) null);
        }

        public Pointer data() {
            return data;
        }

        public mln_buffer_view data(Pointer value) {
            data = value;
            return this;
        }

        public long size() {
            return size;
        }

        public mln_buffer_view size(long value) {
            size = value;
            return this;
        }

        @Override
        public void close() {
            if (data != null) {
                data.close();
                data = null;
            }
        }

        @Override
        public int sizeof() {
            return 16;
        }
    }

    /**
     * What the map tells of a style source. fields bits: 1 url, 2 tile options, 4 bounds, 8 tile
     * size, 0x10 vector encoding, 0x20 raster encoding.
     */
    public static class mln_style_source_info extends Pointer {
        long size;
        int type;
        boolean is_volatile;
        boolean has_attribution;
        int fields;
        long url_size;
        long attribution_size;
        double min_zoom;
        double max_zoom;
        int scheme;
        final mln_lat_lng_bounds bounds = new mln_lat_lng_bounds();
        int tile_size;
        int vector_encoding;
        int raster_encoding;

        public mln_style_source_info() {
            super((Pointer) null);
        }

        public long size() {
            return size;
        }

        public mln_style_source_info size(long value) {
            size = value;
            return this;
        }

        public int type() {
            return type;
        }

        public boolean is_volatile() {
            return is_volatile;
        }

        public boolean has_attribution() {
            return has_attribution;
        }

        public int fields() {
            return fields;
        }

        public long url_size() {
            return url_size;
        }

        public long attribution_size() {
            return attribution_size;
        }

        public double min_zoom() {
            return min_zoom;
        }

        public double max_zoom() {
            return max_zoom;
        }

        public int scheme() {
            return scheme;
        }

        public mln_lat_lng_bounds bounds() {
            return bounds;
        }

        public int tile_size() {
            return tile_size;
        }

        public int vector_encoding() {
            return vector_encoding;
        }

        public int raster_encoding() {
            return raster_encoding;
        }

        @Override
        public int sizeof() {
            return 112;
        }
    }

    /**
     * A GeoJSON source's tiling options; fields bits: 1 min zoom, 2 max zoom, 4 tolerance, 8
     * cluster max zoom, 16 cluster properties, 64 buffer, 128 cluster radius, 256 cluster min
     * points, 512 line metrics, 1024 cluster, 2048 synchronous tiling.
     */
    public static class mln_geojson_source_options extends Pointer {
        int fields;
        double min_zoom;
        double max_zoom = 18.0;
        double tolerance = 0.375;
        double cluster_max_zoom = 17.0;
        mln_string_view cluster_properties;
        int buffer = 128;
        int cluster_radius = 50;
        int cluster_min_points = 2;
        boolean line_metrics;
        boolean cluster;
        boolean synchronous_tiling;

        public mln_geojson_source_options() {
            super((Pointer) null);
        }

        public int fields() {
            return fields;
        }

        public mln_geojson_source_options fields(int value) {
            fields = value;
            return this;
        }

        public mln_geojson_source_options min_zoom(double value) {
            min_zoom = value;
            return this;
        }

        public mln_geojson_source_options max_zoom(double value) {
            max_zoom = value;
            return this;
        }

        public mln_geojson_source_options tolerance(double value) {
            tolerance = value;
            return this;
        }

        public mln_geojson_source_options cluster_max_zoom(double value) {
            cluster_max_zoom = value;
            return this;
        }

        public mln_geojson_source_options cluster_properties(mln_string_view value) {
            cluster_properties = value;
            return this;
        }

        public mln_geojson_source_options buffer(int value) {
            buffer = value;
            return this;
        }

        public mln_geojson_source_options cluster_radius(int value) {
            cluster_radius = value;
            return this;
        }

        public mln_geojson_source_options cluster_min_points(int value) {
            cluster_min_points = value;
            return this;
        }

        public mln_geojson_source_options line_metrics(boolean value) {
            line_metrics = value;
            return this;
        }

        public mln_geojson_source_options cluster(boolean value) {
            cluster = value;
            return this;
        }

        public mln_geojson_source_options synchronous_tiling(boolean value) {
            synchronous_tiling = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 96;
        }
    }

    /** How tiles are chosen: mode 0 or 1, minimum radius, scale, pitch threshold (radians), zoom shift. */
    public static class mln_tile_options extends Pointer {
        int mode;
        int min_radius;
        double scale;
        double pitch_threshold;
        double zoom_shift;

        public mln_tile_options() {
            super((Pointer) null);
        }

        public mln_tile_options mode(int value) {
            mode = value;
            return this;
        }

        public mln_tile_options min_radius(int value) {
            min_radius = value;
            return this;
        }

        public mln_tile_options scale(double value) {
            scale = value;
            return this;
        }

        public mln_tile_options pitch_threshold(double value) {
            pitch_threshold = value;
            return this;
        }

        public mln_tile_options zoom_shift(double value) {
            zoom_shift = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 32;
        }
    }

    /** The drawing surface's size: logical width and height, and the pixel ratio. */
    public static class mln_render_target_extent extends Pointer {
        int width;
        int height;
        double scale_factor = 1.0;

        public mln_render_target_extent() {
            super((Pointer) null);
        }

        public int width() {
            return width;
        }

        public mln_render_target_extent width(int value) {
            width = value;
            return this;
        }

        public int height() {
            return height;
        }

        public mln_render_target_extent height(int value) {
            height = value;
            return this;
        }

        public double scale_factor() {
            return scale_factor;
        }

        public mln_render_target_extent scale_factor(double value) {
            scale_factor = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 16;
        }
    }

    /** The Vulkan objects a surface is drawn with. */
    public static class mln_vulkan_context_descriptor extends Pointer {
        Pointer instance;
        Pointer physical_device;
        Pointer device;
        Pointer graphics_queue;
        int graphics_queue_family_index;
        Pointer get_instance_proc_addr;
        Pointer get_device_proc_addr;

        public mln_vulkan_context_descriptor() {
            super((Pointer) null);
        }

        public mln_vulkan_context_descriptor instance(Pointer value) {
            instance = value;
            return this;
        }

        public mln_vulkan_context_descriptor physical_device(Pointer value) {
            physical_device = value;
            return this;
        }

        public mln_vulkan_context_descriptor device(Pointer value) {
            device = value;
            return this;
        }

        public mln_vulkan_context_descriptor graphics_queue(Pointer value) {
            graphics_queue = value;
            return this;
        }

        public mln_vulkan_context_descriptor graphics_queue_family_index(int value) {
            graphics_queue_family_index = value;
            return this;
        }

        public mln_vulkan_context_descriptor get_instance_proc_addr(Pointer value) {
            get_instance_proc_addr = value;
            return this;
        }

        public mln_vulkan_context_descriptor get_device_proc_addr(Pointer value) {
            get_device_proc_addr = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 56;
        }
    }

    /** A Vulkan window surface to attach a map to. */
    public static class mln_vulkan_surface_descriptor extends Pointer {
        final mln_render_target_extent extent = new mln_render_target_extent();
        final mln_vulkan_context_descriptor context = new mln_vulkan_context_descriptor();
        Pointer surface;

        public mln_vulkan_surface_descriptor() {
            super((Pointer) null);
        }

        public mln_render_target_extent extent() {
            return extent;
        }

        public mln_vulkan_context_descriptor context() {
            return context;
        }

        public mln_vulkan_surface_descriptor surface(Pointer value) {
            surface = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 88;
        }
    }

    /** An OpenGL ES window surface (EGL display, config, surface) to attach a map to. */
    public static class mln_opengl_surface_descriptor extends Pointer {
        final mln_render_target_extent extent = new mln_render_target_extent();
        Pointer display;
        Pointer config;
        Pointer surface;

        public mln_opengl_surface_descriptor() {
            super((Pointer) null);
        }

        public mln_render_target_extent extent() {
            return extent;
        }

        public mln_opengl_surface_descriptor display(Pointer value) {
            display = value;
            return this;
        }

        public mln_opengl_surface_descriptor config(Pointer value) {
            config = value;
            return this;
        }

        public mln_opengl_surface_descriptor surface(Pointer value) {
            surface = value;
            return this;
        }

        @Override
        public int sizeof() {
            return 40;
        }
    }

    /** Draw statistics of a rendered frame. */
    public static class mln_render_stats extends Pointer {
        long draw_call_count;
        long total_draw_call_count;

        public mln_render_stats() {
            super((Pointer) null);
        }

        public long draw_call_count() {
            return draw_call_count;
        }

        public mln_render_stats draw_call_count(long value) {
            draw_call_count = value;
            return this;
        }

        public long total_draw_call_count() {
            return total_draw_call_count;
        }

        public mln_render_stats total_draw_call_count(long value) {
            total_draw_call_count = value;
            return this;
        }
    }

    /** Payload of a rendered frame. */
    public static class mln_render_frame_payload extends Pointer {
        final mln_render_stats stats = new mln_render_stats();

        public mln_render_frame_payload() {
            super((Pointer) null);
        }

        public mln_render_stats stats() {
            return stats;
        }
    }

    /** Payload of a rendered map: the render mode (0 partial, 1 full). */
    public static class mln_render_map_payload extends Pointer {
        int mode;

        public mln_render_map_payload() {
            super((Pointer) null);
        }

        public int mode() {
            return mode;
        }

        public mln_render_map_payload mode(int value) {
            mode = value;
            return this;
        }
    }

    /** A tile's id. */
    public static class mln_tile_id extends Pointer {
        int overscaled_z;
        int wrap;
        int z;
        int x;
        int y;

        public mln_tile_id() {
            super((Pointer) null);
        }

        public int overscaled_z() {
            return overscaled_z;
        }

        public mln_tile_id overscaled_z(int value) {
            overscaled_z = value;
            return this;
        }

        public int wrap() {
            return wrap;
        }

        public mln_tile_id wrap(int value) {
            wrap = value;
            return this;
        }
    }

    /** Payload of a tile action: what happened to which tile. */
    public static class mln_tile_action_payload extends Pointer {
        int operation;
        final mln_tile_id tile_id = new mln_tile_id();

        public mln_tile_action_payload() {
            super((Pointer) null);
        }

        public int operation() {
            return operation;
        }

        public mln_tile_action_payload operation(int value) {
            operation = value;
            return this;
        }

        public mln_tile_id tile_id() {
            return tile_id;
        }
    }

    /** Payload of a finished camera transition: the id its animation options gave. */
    public static class mln_transition_payload extends Pointer {
        long transition_id;

        public mln_transition_payload() {
            super((Pointer) null);
        }

        public long transition_id() {
            return transition_id;
        }

        public mln_transition_payload transition_id(long value) {
            transition_id = value;
            return this;
        }
    }

    /** Payload of an offline region event: region, download state or error reason, tile limit. */
    public static class mln_offline_payload extends Pointer {
        long region_id;
        int state;
        int reason;
        long completed_resources;
        long required_resources;
        long tile_limit;

        public mln_offline_payload() {
            super((Pointer) null);
        }

        public long region_id() {
            return region_id;
        }

        public int state() {
            return state;
        }

        public int reason() {
            return reason;
        }

        public long completed_resources() {
            return completed_resources;
        }

        public long required_resources() {
            return required_resources;
        }

        public long tile_limit() {
            return tile_limit;
        }
    }

    /** The payloads an event may carry; which one is meaningful depends on the event's type. */
    public static class mln_runtime_event_payload extends Pointer {
        final mln_render_frame_payload render_frame = new mln_render_frame_payload();
        final mln_render_map_payload render_map = new mln_render_map_payload();
        final mln_tile_action_payload tile_action = new mln_tile_action_payload();
        final mln_transition_payload transition = new mln_transition_payload();
        final mln_offline_payload offline = new mln_offline_payload();

        public mln_runtime_event_payload() {
            super((Pointer) null);
        }

        public mln_render_frame_payload render_frame() {
            return render_frame;
        }

        public mln_render_map_payload render_map() {
            return render_map;
        }

        public mln_tile_action_payload tile_action() {
            return tile_action;
        }

        public mln_transition_payload transition() {
            return transition;
        }

        public mln_offline_payload offline() {
            return offline;
        }
    }

    /** One event of a runtime: its type, the map it concerns (0 for the runtime), code, message, payload. */
    public static class mln_runtime_event extends Pointer {
        int type;
        long map;
        int code;
        String message;
        final mln_runtime_event_payload payload = new mln_runtime_event_payload();

        public mln_runtime_event() {
            super((Pointer) null);
        }

        public int type() {
            return type;
        }

        public long map() {
            return map;
        }

        public int code() {
            return code;
        }

        /** The event's text, or null; the stand-in hands it over as a Java string. */
        public String message() {
            return message;
        }

        public mln_runtime_event_payload payload() {
            return payload;
        }

        @Override
        public int sizeof() {
            return 128;
        }
    }

    // ---------------------------------------------------------------- state

    /** One runtime: its cache settings and the queue of events its maps posted. */
    static final class RuntimeState {
        final String cachePath;
        long maximumCacheSize = 50L * 1024 * 1024;
        final ArrayDeque<Event> events = new ArrayDeque<>();

        RuntimeState(String cachePath) {
            this.cachePath = cachePath;
        }
    }

    static final class Event {
        final int type;
        final long map;
        final int code;
        final String message;
        final long transitionId;

        Event(int type, long map, int code, String message, long transitionId) {
            this.type = type;
            this.map = map;
            this.code = code;
            this.message = message;
            this.transitionId = transitionId;
        }
    }

    /** A map camera in degrees, zoom levels and logical pixels. */
    static final class Camera {
        double latitude;
        double longitude;
        double altitude;
        double zoom;
        double bearing;
        double pitch;
        double roll;
        double fieldOfView = 36.87;
        double top;
        double left;
        double bottom;
        double right;

        Camera copy() {
            Camera c = new Camera();
            c.latitude = latitude;
            c.longitude = longitude;
            c.altitude = altitude;
            c.zoom = zoom;
            c.bearing = bearing;
            c.pitch = pitch;
            c.roll = roll;
            c.fieldOfView = fieldOfView;
            c.top = top;
            c.left = left;
            c.bottom = bottom;
            c.right = right;
            return c;
        }

        /** Applies the members of options its fields mark as set. */
        void apply(mln_camera_options o) {
            // Bit 64, the anchor, is never read here, so zoom and bearing changes do not pivot
            // around it as MapLibre Native's camera anchor makes them do.
            int f = o.fields;
            if ((f & 1) != 0) {
                latitude = clampLatitude(o.latitude);
                longitude = wrapLongitude(o.longitude);
            }
            if ((f & 2) != 0) {
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, o.zoom));
            }
            if ((f & 4) != 0) {
                bearing = normalizeBearing(o.bearing);
            }
            if ((f & 8) != 0) {
                pitch = Math.max(0.0, Math.min(85.0, o.pitch));
            }
            if ((f & 16) != 0) {
                altitude = o.center_altitude;
            }
            if ((f & 32) != 0) {
                top = o.padding.top;
                left = o.padding.left;
                bottom = o.padding.bottom;
                right = o.padding.right;
            }
            if ((f & 128) != 0) {
                roll = o.roll;
            }
            if ((f & 256) != 0) {
                fieldOfView = o.field_of_view;
            }
        }

        void writeTo(mln_camera_options o) {
            o.latitude = latitude;
            o.longitude = longitude;
            o.center_altitude = altitude;
            o.zoom = zoom;
            o.bearing = bearing;
            o.pitch = pitch;
            o.roll = roll;
            o.field_of_view = fieldOfView;
            o.padding.top(top).left(left).bottom(bottom).right(right);
            o.fields = 1 | 2 | 4 | 8 | 16 | 32 | 128 | 256;
        }
    }

    /** One map: its runtime, size, style and camera. */
    static final class MapState {
        final long runtime;
        int width;
        int height;
        double pixelRatio;
        String styleUrl;
        LinkedHashMap<String, Object> style;
        Camera camera = new Camera();
        boolean gestureInProgress;
        int debugOptions;
        final HashMap<String, Number> tileOptions = new HashMap<>();
        long attachedSession;

        MapState(long runtime, int width, int height, double pixelRatio) {
            this.runtime = runtime;
            this.width = width;
            this.height = height;
            this.pixelRatio = pixelRatio;
        }

        LinkedHashMap<String, Object> sources() {
            return (LinkedHashMap<String, Object>) style.get("sources");
        }

        ArrayList<Object> layers() {
            return (ArrayList<Object>) style.get("layers");
        }

        Map<String, Object> layer(String id) {
            for (Object layer : layers()) {
                if (id.equals(((Map<String, Object>) layer).get("id"))) {
                    return (Map<String, Object>) layer;
                }
            }
            return null;
        }
    }

    /** A projection: the map's size and a camera, changed only through its own calls. */
    static final class Projection {
        final long map;
        int width;
        int height;
        Camera camera;

        Projection(long map, int width, int height, Camera camera) {
            this.map = map;
            this.width = width;
            this.height = height;
            this.camera = camera;
        }
    }

    // ---------------------------------------------------------------- helpers

    static int fail(int status, String message) {
        lastError.set(message);
        return status;
    }

    static String text(BytePointer pointer) {
        if (pointer == null || pointer.isNull()) {
            return null;
        }
        return pointer.getString(StandardCharsets.UTF_8);
    }

    static String text(mln_string_view view) {
        if (view == null || view.data == null || view.data.isNull() || view.size <= 0) {
            return "";
        }
        byte[] bytes = new byte[Math.toIntExact(view.size)];
        view.data.position(0L).get(bytes, 0, bytes.length);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Copies UTF-8 text into a caller's buffer as the two-call copy functions do. */
    static int copyOut(String value, BytePointer buffer, long capacity, SizeTPointer outSize) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (buffer == null || buffer.isNull()) {
            if (outSize != null) {
                outSize.put((long) bytes.length);
            }
            return MLN_STATUS_OK;
        }
        if (capacity < bytes.length) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "buffer of " + capacity + " bytes is smaller than the " + bytes.length + " needed");
        }
        buffer.position(0L).put(bytes, 0, bytes.length);
        if (outSize != null) {
            outSize.put((long) bytes.length);
        }
        return MLN_STATUS_OK;
    }

    static MapState map(long handle) {
        synchronized (MaplibreNativeC.class) {
            return maps.get(handle);
        }
    }

    static void post(MapState state, long map, int type, int code, String message, long transitionId) {
        synchronized (MaplibreNativeC.class) {
            RuntimeState runtime = runtimes.get(state.runtime);
            if (runtime != null) {
                runtime.events.add(new Event(type, map, code, message, transitionId));
            }
        }
    }

    static long newList(List<String> values) {
        long handle = nextHandle.incrementAndGet();
        synchronized (MaplibreNativeC.class) {
            stringLists.put(handle, values);
        }
        return handle;
    }

    static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }

    static double wrapLongitude(double longitude) {
        if (longitude >= -180.0 && longitude <= 180.0) {
            return longitude;
        }
        double wrapped = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return wrapped == -180.0 ? 180.0 : wrapped;
    }

    static double normalizeBearing(double bearing) {
        double b = bearing % 360.0;
        if (b > 180.0) {
            b -= 360.0;
        } else if (b <= -180.0) {
            b += 360.0;
        }
        return b;
    }

    /** Longitude to Web Mercator x in [0, 1). */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to Web Mercator y in [0, 1], north at 0. */
    static double mercatorY(double latitude) {
        double phi = Math.toRadians(clampLatitude(latitude));
        return (1.0 - Math.log(Math.tan(Math.PI / 4.0 + phi / 2.0)) / Math.PI) / 2.0;
    }

    static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        double n = Math.PI * (1.0 - 2.0 * y);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** The screen point (logical pixels) a coordinate shows at under the camera. */
    static double[] pixelFor(Camera camera, int width, int height, double latitude, double longitude) {
        // Pitch, roll, centre altitude and field of view play no part in this result, so on a
        // tilted camera points land where a flat map would put them, unlike MapLibre Native's
        // pitched projection.
        double world = TILE_SIZE * Math.pow(2.0, camera.zoom);
        double dx = (mercatorX(longitude) - mercatorX(camera.longitude)) * world;
        double dy = (mercatorY(latitude) - mercatorY(camera.latitude)) * world;
        // The shortest way round the antimeridian.
        if (dx > world / 2.0) {
            dx -= world;
        } else if (dx < -world / 2.0) {
            dx += world;
        }
        double angle = Math.toRadians(-camera.bearing);
        double sx = dx * Math.cos(angle) - dy * Math.sin(angle);
        double sy = dx * Math.sin(angle) + dy * Math.cos(angle);
        double cx = camera.left + (width - camera.left - camera.right) / 2.0;
        double cy = camera.top + (height - camera.top - camera.bottom) / 2.0;
        return new double[]{cx + sx, cy + sy};
    }

    /** The coordinate (latitude, longitude) shown at a screen point under the camera. */
    static double[] latLngFor(Camera camera, int width, int height, double x, double y) {
        double world = TILE_SIZE * Math.pow(2.0, camera.zoom);
        double cx = camera.left + (width - camera.left - camera.right) / 2.0;
        double cy = camera.top + (height - camera.top - camera.bottom) / 2.0;
        double sx = x - cx;
        double sy = y - cy;
        double angle = Math.toRadians(camera.bearing);
        double dx = sx * Math.cos(angle) - sy * Math.sin(angle);
        double dy = sx * Math.sin(angle) + sy * Math.cos(angle);
        double mx = mercatorX(camera.longitude) + dx / world;
        double my = mercatorY(camera.latitude) + dy / world;
        my = Math.max(0.0, Math.min(1.0, my));
        return new double[]{clampLatitude(latitudeOf(my)), wrapLongitude(longitudeOf(mx))};
    }

    static void postCameraChange(MapState state, long map, boolean animated, long transitionId, boolean hasTransition) {
        // All of these events are queued at once, before the call returns, with no frames between
        // them; in MapLibre Native an animated change spreads them over the animation's frames.
        post(state, map, MLN_EVENT_CAMERA_WILL_CHANGE, animated ? 1 : 0, null, 0L);
        post(state, map, MLN_EVENT_CAMERA_CHANGED, animated ? 1 : 0, null, 0L);
        if (hasTransition) {
            post(state, map, MLN_EVENT_TRANSITION_FINISHED, 0, null, transitionId);
        }
        post(state, map, MLN_EVENT_CAMERA_IDLE, 0, null, 0L);
    }

    static LinkedHashMap<String, Object> emptyStyle(String name) {
        LinkedHashMap<String, Object> style = new LinkedHashMap<>();
        style.put("version", 8L);
        style.put("name", name);
        style.put("sources", new LinkedHashMap<String, Object>());
        style.put("layers", new ArrayList<Object>());
        return style;
    }

    /** Layout properties of the style spec; every other layer property is a paint property. */
    static boolean isLayoutProperty(String name) {
        if (name.equals("visibility") || name.endsWith("-sort-key")) {
            return true;
        }
        if (name.startsWith("line-")) {
            return name.equals("line-cap") || name.equals("line-join") || name.equals("line-miter-limit") || name.equals("line-round-limit");
        }
        if (name.startsWith("symbol-")) {
            return true;
        }
        if (name.startsWith("text-") || name.startsWith("icon-")) {
            String rest = name.substring(5);
            return !(rest.equals("color") || rest.equals("opacity") || rest.startsWith("halo-") || rest.startsWith("translate"));
        }
        return false;
    }

    static int sourceTypeCode(Object type) {
        if ("vector".equals(type)) {
            return 1;
        }
        if ("raster".equals(type)) {
            return 2;
        }
        if ("raster-dem".equals(type)) {
            return 3;
        }
        if ("geojson".equals(type)) {
            return 4;
        }
        if ("image".equals(type)) {
            return 5;
        }
        if ("video".equals(type)) {
            return 6;
        }
        return 7;
    }

    // ---------------------------------------------------------------- version and errors

    public static int mln_c_version() {
        return 0;
    }

    /** The text of the calling thread's last failed call, or null. */
    public static String mln_last_error_message() {
        return lastError.get();
    }

    // ---------------------------------------------------------------- runtime

    public static int mln_runtime_create(BytePointer cachePath, LongPointer outRuntime) {
        long handle = nextHandle.incrementAndGet();
        synchronized (MaplibreNativeC.class) {
            // The cache path is only kept: no cache is opened at it, as MapLibre Native would open
            // its resource cache there.
            runtimes.put(handle, new RuntimeState(text(cachePath)));
        }
        outRuntime.put(0L, handle);
        return MLN_STATUS_OK;
    }

    public static int mln_runtime_destroy(long runtime) {
        synchronized (MaplibreNativeC.class) {
            if (runtimes.remove(runtime) == null) {
                return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown runtime " + runtime);
            }
        }
        return MLN_STATUS_OK;
    }

    /**
     * Takes the runtime's oldest event into out; hasEvent[0] tells whether there was one.
     */
    public static int mln_runtime_poll_event(long runtime, mln_runtime_event out, boolean[] hasEvent) {
        Event event;
        synchronized (MaplibreNativeC.class) {
            RuntimeState state = runtimes.get(runtime);
            if (state == null) {
                return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown runtime " + runtime);
            }
            event = state.events.poll();
        }
        hasEvent[0] = event != null;
        if (event != null) {
            // Only the transition id of the payload is ever written, so frame statistics never
            // count any draw calls here; the native runtime fills the payload that matches each
            // event's type.
            out.type = event.type;
            out.map = event.map;
            out.code = event.code;
            out.message = event.message;
            out.payload.transition.transition_id(event.transitionId);
        }
        return MLN_STATUS_OK;
    }

    public static int mln_runtime_set_maximum_ambient_cache_size_start(long runtime, long bytes, long[] outRequest) {
        synchronized (MaplibreNativeC.class) {
            RuntimeState state = runtimes.get(runtime);
            if (state == null) {
                return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown runtime " + runtime);
            }
            // Only the number is recorded, as no cache exists here, whereas MapLibre Native
            // resizes its ambient cache.
            state.maximumCacheSize = bytes;
        }
        outRequest[0] = nextHandle.incrementAndGet();
        return MLN_STATUS_OK;
    }

    public static int mln_runtime_offline_region_set_observed_start(long region, long regionId, boolean observed, long[] outRequest) {
        if (region == 0L) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "null offline region");
        }
        // No offline regions exist here: any non-zero region is accepted and no offline event ever
        // follows, where MapLibre Native reports on an observed region's download.
        outRequest[0] = nextHandle.incrementAndGet();
        return MLN_STATUS_OK;
    }

    // ---------------------------------------------------------------- map lifetime and size

    public static int mln_map_create(long runtime, int width, int height, double pixelRatio, LongPointer outMap) {
        synchronized (MaplibreNativeC.class) {
            if (!runtimes.containsKey(runtime)) {
                return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown runtime " + runtime);
            }
        }
        long handle = nextHandle.incrementAndGet();
        MapState state = new MapState(runtime, Math.max(0, width), Math.max(0, height), pixelRatio > 0.0 ? pixelRatio : 1.0);
        synchronized (MaplibreNativeC.class) {
            maps.put(handle, state);
        }
        outMap.put(0L, handle);
        return MLN_STATUS_OK;
    }

    public static int mln_map_destroy(long map) {
        synchronized (MaplibreNativeC.class) {
            if (maps.remove(map) == null) {
                return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
            }
        }
        return MLN_STATUS_OK;
    }

    public static int mln_map_set_size(long map, int width, int height, double pixelRatio) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        state.width = Math.max(0, width);
        state.height = Math.max(0, height);
        if (pixelRatio > 0.0) {
            state.pixelRatio = pixelRatio;
        }
        return MLN_STATUS_OK;
    }

    public static int mln_map_get_size(long map, int[] width, int[] height, double[] scale) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        width[0] = state.width;
        height[0] = state.height;
        scale[0] = state.pixelRatio;
        return MLN_STATUS_OK;
    }

    public static int mln_map_request_repaint(long map) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        // Nothing is drawn: the frame-rendered event is queued at once, where MapLibre Native
        // renders a frame first and reports it afterwards.
        post(state, map, MLN_EVENT_FRAME_RENDERED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    public static int mln_map_set_gesture_in_progress(long map, boolean inProgress) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        state.gestureInProgress = inProgress;
        return MLN_STATUS_OK;
    }

    public static int mln_map_set_debug_options(long map, int mask) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        // The mask is only stored; no tile borders or other debug overlays are drawn, as MapLibre
        // Native draws them.
        state.debugOptions = mask;
        return MLN_STATUS_OK;
    }

    public static int mln_map_set_tile_options(long map, mln_tile_options options) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        // The options are only stored and change nothing, as no tiles are ever loaded here;
        // MapLibre Native uses them to choose which tiles to load.
        state.tileOptions.put("mode", options.mode);
        state.tileOptions.put("minRadius", options.min_radius);
        state.tileOptions.put("scale", options.scale);
        state.tileOptions.put("pitchThreshold", options.pitch_threshold);
        state.tileOptions.put("zoomShift", options.zoom_shift);
        return MLN_STATUS_OK;
    }

    // ---------------------------------------------------------------- style

    /**
     * Loads the style at url. The stand-in does not fetch it: the map gets an empty style (version
     * 8, no sources, no layers) named after the URL, and the style-loaded and map-loaded events
     * follow.
     */
    public static int mln_map_set_style_url(long map, BytePointer url) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        String value = text(url);
        if (value == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "style url is null");
        }
        state.styleUrl = value;
        state.style = emptyStyle(value);
        // Both events are queued before this call returns, so the next poll finds them; MapLibre
        // Native posts them only after the style has been fetched and parsed.
        post(state, map, MLN_EVENT_STYLE_LOADED, 0, null, 0L);
        post(state, map, MLN_EVENT_MAP_LOADED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    /** Loads a style from its JSON text; the events are those of mln_map_set_style_url. */
    public static int mln_map_set_style_json(long map, mln_string_view json) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        Object parsed;
        try {
            parsed = StyleJson.parse(text(json));
        } catch (IllegalArgumentException e) {
            post(state, map, MLN_EVENT_LOAD_FAILED, 1, e.getMessage(), 0L);
            return fail(MLN_STATUS_INVALID_ARGUMENT, e.getMessage());
        }
        if (!(parsed instanceof LinkedHashMap)) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "a style must be a JSON object");
        }
        LinkedHashMap<String, Object> style = (LinkedHashMap<String, Object>) parsed;
        if (!(style.get("sources") instanceof LinkedHashMap)) {
            style.put("sources", new LinkedHashMap<String, Object>());
        }
        if (!(style.get("layers") instanceof ArrayList)) {
            style.put("layers", new ArrayList<Object>());
        }
        state.styleUrl = null;
        state.style = style;
        post(state, map, MLN_EVENT_STYLE_LOADED, 0, null, 0L);
        post(state, map, MLN_EVENT_MAP_LOADED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    static MapState styled(long map) {
        MapState state = map(map);
        if (state == null) {
            fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
            return null;
        }
        if (state.style == null) {
            fail(MLN_STATUS_INVALID_STATE, "the map has no loaded style");
            return null;
        }
        return state;
    }

    /**
     * Copies the loaded style's JSON. With a null buffer only the needed size is written; with a
     * buffer the JSON and its length.
     */
    public static int mln_map_copy_loaded_style_json(long map, BytePointer buffer, long capacity, SizeTPointer outSize) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        String json = state.style == null ? "" : StyleJson.write(state.style);
        return copyOut(json, buffer, capacity, outSize);
    }

    public static int mln_map_style_source_exists(long map, BytePointer sourceId, boolean[] out) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        out[0] = state.sources().containsKey(text(sourceId));
        return MLN_STATUS_OK;
    }

    public static int mln_map_list_style_source_ids(long map, LongPointer outList) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        outList.put(0L, newList(new ArrayList<>(state.sources().keySet())));
        return MLN_STATUS_OK;
    }

    public static int mln_map_list_style_layer_ids(long map, LongPointer outList) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (Object layer : state.layers()) {
            ids.add(String.valueOf(((Map<String, Object>) layer).get("id")));
        }
        outList.put(0L, newList(ids));
        return MLN_STATUS_OK;
    }

    public static int mln_string_list_count(long list, long[] outCount) {
        List<String> values;
        synchronized (MaplibreNativeC.class) {
            values = stringLists.get(list);
        }
        if (values == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown string list " + list);
        }
        outCount[0] = values.size();
        return MLN_STATUS_OK;
    }

    /** Copies one string of a list, in the two calls of mln_map_copy_loaded_style_json. */
    public static int mln_string_list_copy(long list, long index, BytePointer buffer, long capacity, SizeTPointer outSize) {
        List<String> values;
        synchronized (MaplibreNativeC.class) {
            values = stringLists.get(list);
        }
        if (values == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown string list " + list);
        }
        if (index < 0 || index >= values.size()) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "index " + index + " is outside a list of " + values.size());
        }
        return copyOut(values.get((int) index), buffer, capacity, outSize);
    }

    public static int mln_string_list_destroy(long list) {
        synchronized (MaplibreNativeC.class) {
            stringLists.remove(list);
        }
        return MLN_STATUS_OK;
    }

    public static int mln_map_get_style_source_type(long map, BytePointer sourceId, int[] outType, boolean[] present) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Object source = state.sources().get(text(sourceId));
        present[0] = source != null;
        if (source != null) {
            outType[0] = sourceTypeCode(((Map<String, Object>) source).get("type"));
        }
        return MLN_STATUS_OK;
    }

    public static int mln_map_get_style_source_info(long map, BytePointer sourceId, mln_style_source_info out, boolean[] present) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Map<String, Object> source = (Map<String, Object>) state.sources().get(text(sourceId));
        present[0] = source != null;
        if (source == null) {
            return MLN_STATUS_OK;
        }
        Object type = source.get("type");
        out.type = sourceTypeCode(type);
        out.is_volatile = Boolean.TRUE.equals(source.get("volatile"));
        Object attribution = source.get("attribution");
        out.has_attribution = attribution instanceof String;
        out.attribution_size = attribution instanceof String ? ((String) attribution).getBytes(StandardCharsets.UTF_8).length : 0L;
        int fields = 0;
        Object url = source.get("url");
        if (url instanceof String) {
            fields |= 1;
            out.url_size = ((String) url).getBytes(StandardCharsets.UTF_8).length;
        }
        // Tile options are read only from a tiles array written into the source. A source given
        // only a url gets none here, where MapLibre Native takes them from the TileJSON it fetches
        // at that url.
        if (source.get("tiles") instanceof List) {
            fields |= 2;
            out.min_zoom = source.get("minzoom") instanceof Number ? ((Number) source.get("minzoom")).doubleValue() : 0.0;
            out.max_zoom = source.get("maxzoom") instanceof Number ? ((Number) source.get("maxzoom")).doubleValue() : 22.0;
            out.scheme = "tms".equals(source.get("scheme")) ? 1 : 0;
            Object bounds = source.get("bounds");
            if (bounds instanceof List && ((List) bounds).size() == 4) {
                fields |= 4;
                List b = (List) bounds;
                out.bounds.southwest.latitude(((Number) b.get(1)).doubleValue()).longitude(((Number) b.get(0)).doubleValue());
                out.bounds.northeast.latitude(((Number) b.get(3)).doubleValue()).longitude(((Number) b.get(2)).doubleValue());
            }
        }
        if (source.get("tileSize") instanceof Number) {
            fields |= 8;
            out.tile_size = ((Number) source.get("tileSize")).intValue();
        }
        if ("vector".equals(type)) {
            fields |= 0x10;
            out.vector_encoding = "mlt".equals(source.get("encoding")) ? 1 : 0;
        }
        if ("raster-dem".equals(type)) {
            fields |= 0x20;
            out.raster_encoding = "terrarium".equals(source.get("encoding")) ? 1 : 0;
        }
        out.fields = fields;
        return MLN_STATUS_OK;
    }

    public static int mln_map_copy_style_source_attribution(long map, BytePointer sourceId, BytePointer buffer, long capacity, SizeTPointer outSize) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Map<String, Object> source = (Map<String, Object>) state.sources().get(text(sourceId));
        if (source == null) {
            return fail(MLN_STATUS_NOT_FOUND, "no source " + text(sourceId));
        }
        Object attribution = source.get("attribution");
        return copyOut(attribution instanceof String ? (String) attribution : "", buffer, capacity, outSize);
    }

    public static int mln_map_copy_style_source_url(long map, BytePointer sourceId, BytePointer buffer, long capacity, SizeTPointer outSize) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Map<String, Object> source = (Map<String, Object>) state.sources().get(text(sourceId));
        if (source == null) {
            return fail(MLN_STATUS_NOT_FOUND, "no source " + text(sourceId));
        }
        Object url = source.get("url");
        return copyOut(url instanceof String ? (String) url : "", buffer, capacity, outSize);
    }

    public static int mln_map_list_style_source_tile_urls(long map, BytePointer sourceId, LongPointer outList) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Map<String, Object> source = (Map<String, Object>) state.sources().get(text(sourceId));
        if (source == null) {
            return fail(MLN_STATUS_NOT_FOUND, "no source " + text(sourceId));
        }
        ArrayList<String> urls = new ArrayList<>();
        if (source.get("tiles") instanceof List) {
            for (Object url : (List) source.get("tiles")) {
                urls.add(String.valueOf(url));
            }
        }
        outList.put(0L, newList(urls));
        return MLN_STATUS_OK;
    }

    /** Adds a source from its style-spec JSON; added[0] is false when the id is taken. */
    public static int mln_map_add_style_source_json(long map, BytePointer sourceId, mln_string_view json, boolean[] added) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        String id = text(sourceId);
        if (id == null || id.isEmpty()) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "a source needs an id");
        }
        Object parsed;
        try {
            parsed = StyleJson.parse(text(json));
        } catch (IllegalArgumentException e) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "source '" + id + "': " + e.getMessage());
        }
        // Only the presence of a string type is checked, so any type name is accepted, while
        // MapLibre Native rejects a source type it does not know.
        if (!(parsed instanceof Map) || !(((Map) parsed).get("type") instanceof String)) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "source '" + id + "' needs a JSON object with a type");
        }
        if (state.sources().containsKey(id)) {
            added[0] = false;
            return MLN_STATUS_OK;
        }
        state.sources().put(id, parsed);
        added[0] = true;
        return MLN_STATUS_OK;
    }

    /**
     * Removes a source; removed[0] is false when there is none or a layer still uses it (the
     * source then stays).
     */
    public static int mln_map_remove_style_source(long map, BytePointer sourceId, boolean[] removed) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        String id = text(sourceId);
        if (!state.sources().containsKey(id)) {
            removed[0] = false;
            return MLN_STATUS_OK;
        }
        for (Object layer : state.layers()) {
            if (id.equals(((Map<String, Object>) layer).get("source"))) {
                removed[0] = false;
                return MLN_STATUS_OK;
            }
        }
        state.sources().remove(id);
        removed[0] = true;
        return MLN_STATUS_OK;
    }

    /** Replaces a GeoJSON source's data with the given GeoJSON text. */
    public static int mln_map_set_geojson_source_data(long map, BytePointer sourceId, mln_string_view json) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        String id = text(sourceId);
        Map<String, Object> source = (Map<String, Object>) state.sources().get(id);
        if (source == null || !"geojson".equals(source.get("type"))) {
            return fail(MLN_STATUS_NOT_FOUND, "no GeoJSON source " + id);
        }
        try {
            // The GeoJSON is only stored under data and nothing is tiled, where MapLibre Native
            // tiles it for drawing.
            source.put("data", StyleJson.parse(text(json)));
        } catch (IllegalArgumentException e) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "source '" + id + "': " + e.getMessage());
        }
        post(state, map, MLN_EVENT_FRAME_RENDERED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    /**
     * Adds a layer from its style-spec JSON just below the layer beforeId names (on top when that
     * is null, empty or absent).
     */
    public static int mln_map_add_style_layer_json(long map, mln_string_view json, BytePointer beforeId) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Object parsed;
        try {
            parsed = StyleJson.parse(text(json));
        } catch (IllegalArgumentException e) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "layer: " + e.getMessage());
        }
        if (!(parsed instanceof Map) || !(((Map) parsed).get("id") instanceof String) || !(((Map) parsed).get("type") instanceof String)) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "a layer needs a JSON object with an id and a type");
        }
        String id = (String) ((Map) parsed).get("id");
        if (state.layer(id) != null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "Layer " + id + " already exists");
        }
        String before = text(beforeId);
        ArrayList<Object> layers = state.layers();
        int index = layers.size();
        if (before != null && !before.isEmpty()) {
            for (int i = 0; i < layers.size(); i++) {
                if (before.equals(((Map<String, Object>) layers.get(i)).get("id"))) {
                    index = i;
                    break;
                }
            }
        }
        layers.add(index, parsed);
        post(state, map, MLN_EVENT_FRAME_RENDERED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    public static int mln_map_remove_style_layer(long map, BytePointer layerId, boolean[] removed) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        Map<String, Object> layer = state.layer(text(layerId));
        removed[0] = layer != null && state.layers().remove(layer);
        return MLN_STATUS_OK;
    }

    /**
     * Sets a layer's property from its JSON value: "minzoom", "maxzoom" and "source-layer" on the
     * layer itself, layout properties under "layout", the rest under "paint"; JSON null removes it.
     */
    public static int mln_map_set_layer_property(long map, BytePointer layerId, BytePointer propertyName, mln_string_view valueJson) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        String id = text(layerId);
        Map<String, Object> layer = state.layer(id);
        if (layer == null) {
            return fail(MLN_STATUS_NOT_FOUND, "no layer " + id);
        }
        String name = text(propertyName);
        Object value;
        try {
            value = StyleJson.parse(text(valueJson));
        } catch (IllegalArgumentException e) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "layer '" + id + "' property '" + name + "': " + e.getMessage());
        }
        Map<String, Object> target;
        if (name.equals("minzoom") || name.equals("maxzoom") || name.equals("source-layer") || name.equals("filter")) {
            target = layer;
        } else {
            String group = isLayoutProperty(name) ? "layout" : "paint";
            if (!(layer.get(group) instanceof Map)) {
                layer.put(group, new LinkedHashMap<String, Object>());
            }
            target = (Map<String, Object>) layer.get(group);
        }
        if (value == null) {
            target.remove(name);
        } else {
            // Any property name and any value are stored as given, whereas MapLibre Native refuses
            // a property its style spec does not define or a value of the wrong kind.
            target.put(name, value);
        }
        post(state, map, MLN_EVENT_FRAME_RENDERED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    public static int mln_map_set_layer_filter(long map, BytePointer layerId, mln_string_view filterJson) {
        MapState state = styled(map);
        if (state == null) {
            return MLN_STATUS_INVALID_STATE;
        }
        String id = text(layerId);
        Map<String, Object> layer = state.layer(id);
        if (layer == null) {
            return fail(MLN_STATUS_NOT_FOUND, "no layer " + id);
        }
        Object value;
        try {
            value = StyleJson.parse(text(filterJson));
        } catch (IllegalArgumentException e) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "layer '" + id + "' filter: " + e.getMessage());
        }
        if (value == null) {
            layer.remove("filter");
        } else {
            layer.put("filter", value);
        }
        return MLN_STATUS_OK;
    }

    // ---------------------------------------------------------------- camera

    public static mln_camera_options mln_camera_options_default() {
        return new mln_camera_options();
    }

    public static mln_geojson_source_options mln_geojson_source_options_default() {
        return new mln_geojson_source_options();
    }

    public static mln_vulkan_surface_descriptor mln_vulkan_surface_descriptor_default() {
        return new mln_vulkan_surface_descriptor();
    }

    public static int mln_map_get_camera(long map, mln_camera_options out) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        state.camera.writeTo(out);
        return MLN_STATUS_OK;
    }

    public static int mln_map_jump_to(long map, mln_camera_options camera) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        state.camera.apply(camera);
        postCameraChange(state, map, false, 0L, false);
        return MLN_STATUS_OK;
    }

    /**
     * Eases to the camera. The stand-in has no frames to animate over: the camera takes its end
     * value at once and the change, transition-finished and idle events follow.
     */
    public static int mln_map_ease_to(long map, mln_camera_options camera, mln_animation_options animation) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        state.camera.apply(camera);
        boolean named = animation != null && (animation.fields & 2) != 0;
        postCameraChange(state, map, true, named ? animation.transition_id : 0L, named);
        return MLN_STATUS_OK;
    }

    public static int mln_map_fly_to(long map, mln_camera_options camera, mln_animation_options animation) {
        // Same as ease_to here. In MapLibre Native a fly-to follows a zoom-out-and-in arc over its
        // duration, but both end on the camera given.
        return mln_map_ease_to(map, camera, animation);
    }

    /** Moves the map content by (dx, dy) logical pixels. */
    public static int mln_map_move_by_animated(long map, double dx, double dy, mln_animation_options animation) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        Camera camera = state.camera;
        double cx = camera.left + (state.width - camera.left - camera.right) / 2.0;
        double cy = camera.top + (state.height - camera.top - camera.bottom) / 2.0;
        // The centre moves at once even when animation options are passed; only the code of the
        // change events marks the move as animated, while MapLibre Native animates it.
        double[] center = latLngFor(camera, state.width, state.height, cx - dx, cy - dy);
        camera.latitude = center[0];
        camera.longitude = center[1];
        boolean named = animation != null && (animation.fields & 2) != 0;
        postCameraChange(state, map, animation != null, named ? animation.transition_id : 0L, named);
        return MLN_STATUS_OK;
    }

    /** Scales the map by a factor around the focus point (the view's centre when null). */
    public static int mln_map_scale_by_animated(long map, double scale, mln_screen_point focus, mln_animation_options animation) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        if (!(scale > 0.0)) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "scale must be positive, not " + scale);
        }
        Camera camera = state.camera;
        double cx = camera.left + (state.width - camera.left - camera.right) / 2.0;
        double cy = camera.top + (state.height - camera.top - camera.bottom) / 2.0;
        double fx = focus != null ? focus.x() : cx;
        double fy = focus != null ? focus.y() : cy;
        double[] fixed = latLngFor(camera, state.width, state.height, fx, fy);
        camera.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, camera.zoom + Math.log(scale) / Math.log(2.0)));
        // Keeps the focus coordinate under the focus point.
        double[] moved = pixelFor(camera, state.width, state.height, fixed[0], fixed[1]);
        double[] center = latLngFor(camera, state.width, state.height, cx + (moved[0] - fx), cy + (moved[1] - fy));
        camera.latitude = center[0];
        camera.longitude = center[1];
        boolean named = animation != null && (animation.fields & 2) != 0;
        postCameraChange(state, map, animation != null, named ? animation.transition_id : 0L, named);
        return MLN_STATUS_OK;
    }

    public static int mln_map_cancel_transitions(long map) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        // Transitions end as they start here, so none is ever running.
        return MLN_STATUS_OK;
    }

    /**
     * The camera that shows the bounds in the view, less the padding of camera (and with its
     * bearing and pitch, 0 when not set): the bounds' centre at the largest zoom that fits.
     */
    public static int mln_map_camera_for_lat_lng_bounds(long map, mln_lat_lng_bounds bounds, mln_camera_options camera, mln_camera_options out) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        int f = camera != null ? camera.fields : 0;
        double top = (f & 32) != 0 ? camera.padding.top : 0.0;
        double left = (f & 32) != 0 ? camera.padding.left : 0.0;
        double bottom = (f & 32) != 0 ? camera.padding.bottom : 0.0;
        double right = (f & 32) != 0 ? camera.padding.right : 0.0;
        double bearing = (f & 4) != 0 ? camera.bearing : 0.0;
        double pitch = (f & 8) != 0 ? camera.pitch : 0.0;
        double west = bounds.southwest.longitude();
        double east = bounds.northeast.longitude();
        if (east < west) {
            east += 360.0;
        }
        double x1 = mercatorX(west) * TILE_SIZE;
        double x2 = mercatorX(east) * TILE_SIZE;
        double y1 = mercatorY(bounds.northeast.latitude()) * TILE_SIZE;
        double y2 = mercatorY(bounds.southwest.latitude()) * TILE_SIZE;
        // The box's extent on the screen at zoom 0, turned by the bearing.
        double angle = Math.toRadians(-bearing);
        double cos = Math.abs(Math.cos(angle));
        double sin = Math.abs(Math.sin(angle));
        double width = Math.abs(x2 - x1);
        double height = Math.abs(y2 - y1);
        double screenWidth = width * cos + height * sin;
        double screenHeight = width * sin + height * cos;
        double availableWidth = Math.max(1.0, state.width - left - right);
        double availableHeight = Math.max(1.0, state.height - top - bottom);
        double zoom;
        if (screenWidth <= 0.0 && screenHeight <= 0.0) {
            zoom = MAX_ZOOM;
        } else {
            double scale = Math.min(screenWidth > 0.0 ? availableWidth / screenWidth : Double.MAX_VALUE,
                    screenHeight > 0.0 ? availableHeight / screenHeight : Double.MAX_VALUE);
            zoom = Math.log(scale) / Math.log(2.0);
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        out.latitude = clampLatitude(latitudeOf((y1 + y2) / 2.0 / TILE_SIZE));
        out.longitude = wrapLongitude(longitudeOf((x1 + x2) / 2.0 / TILE_SIZE));
        out.zoom = zoom;
        out.bearing = bearing;
        out.pitch = pitch;
        out.padding.top(top).left(left).bottom(bottom).right(right);
        out.fields = 1 | 2 | 4 | 8 | 32;
        return MLN_STATUS_OK;
    }

    /** Coordinates of n screen points under the map's camera, written into out's n elements. */
    public static int mln_map_lat_lngs_for_pixels(long map, mln_screen_point pixels, long count, mln_lat_lng out) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        for (int i = 0; i < count; i++) {
            double[] point = latLngFor(state.camera, state.width, state.height, pixels.x[i], pixels.y[i]);
            out.latitude[i] = point[0];
            out.longitude[i] = point[1];
        }
        return MLN_STATUS_OK;
    }

    /** Screen points of n coordinates under the map's camera. */
    public static int mln_map_pixels_for_lat_lngs(long map, mln_lat_lng coordinates, long count, mln_screen_point out) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        for (int i = 0; i < count; i++) {
            double[] pixel = pixelFor(state.camera, state.width, state.height, coordinates.latitude[i], coordinates.longitude[i]);
            out.x[i] = pixel[0];
            out.y[i] = pixel[1];
        }
        return MLN_STATUS_OK;
    }

    // ---------------------------------------------------------------- projections

    /** A projection holding the map's size and a copy of its camera. */
    public static int mln_map_projection_create(long map, LongPointer outProjection) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        long handle = nextHandle.incrementAndGet();
        synchronized (MaplibreNativeC.class) {
            projections.put(handle, new Projection(map, state.width, state.height, state.camera.copy()));
        }
        outProjection.put(0L, handle);
        return MLN_STATUS_OK;
    }

    public static int mln_map_projection_set_camera(long projection, mln_camera_options camera) {
        Projection state;
        synchronized (MaplibreNativeC.class) {
            state = projections.get(projection);
        }
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown projection " + projection);
        }
        state.camera.apply(camera);
        return MLN_STATUS_OK;
    }

    public static int mln_projection_lat_lng_for_pixel(long projection, mln_screen_point pixel, mln_lat_lng out) {
        Projection state;
        synchronized (MaplibreNativeC.class) {
            state = projections.get(projection);
        }
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown projection " + projection);
        }
        double[] point = latLngFor(state.camera, state.width, state.height, pixel.x(), pixel.y());
        out.latitude(point[0]).longitude(point[1]);
        return MLN_STATUS_OK;
    }

    public static int mln_projection_pixel_for_lat_lng(long projection, mln_lat_lng coordinate, mln_screen_point out) {
        Projection state;
        synchronized (MaplibreNativeC.class) {
            state = projections.get(projection);
        }
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown projection " + projection);
        }
        double[] pixel = pixelFor(state.camera, state.width, state.height, coordinate.latitude(), coordinate.longitude());
        out.x(pixel[0]).y(pixel[1]);
        return MLN_STATUS_OK;
    }

    public static int mln_projection_destroy(long projection) {
        synchronized (MaplibreNativeC.class) {
            if (projections.remove(projection) == null) {
                return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown projection " + projection);
            }
        }
        return MLN_STATUS_OK;
    }

    // ---------------------------------------------------------------- surfaces and buffers

    /** Attaches the map to a Vulkan surface; the stand-in draws nothing and only hands out a session. */
    public static int mln_vulkan_surface_attach(long map, mln_vulkan_surface_descriptor descriptor, LongPointer outSession) {
        return attach(map, descriptor.extent, outSession);
    }

    /** Attaches the map to an OpenGL ES surface; the stand-in draws nothing and only hands out a session. */
    public static int mln_opengl_surface_attach(long map, mln_opengl_surface_descriptor descriptor, LongPointer outSession) {
        return attach(map, descriptor.extent, outSession);
    }

    static int attach(long map, mln_render_target_extent extent, LongPointer outSession) {
        MapState state = map(map);
        if (state == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown map " + map);
        }
        if (extent.width > 0 && extent.height > 0) {
            state.width = extent.width;
            state.height = extent.height;
            state.pixelRatio = extent.scale_factor > 0.0 ? extent.scale_factor : state.pixelRatio;
        }
        // No surface or GPU object is touched. The session is only a number tied to the map, and a
        // frame-rendered event is queued at once, where MapLibre Native would start drawing into
        // the surface.
        long handle = nextHandle.incrementAndGet();
        synchronized (MaplibreNativeC.class) {
            sessions.put(handle, map);
        }
        state.attachedSession = handle;
        outSession.put(0L, handle);
        post(state, map, MLN_EVENT_FRAME_RENDERED, 0, null, 0L);
        return MLN_STATUS_OK;
    }

    public static int mln_render_session_destroy(long session) {
        Long map;
        synchronized (MaplibreNativeC.class) {
            map = sessions.remove(session);
        }
        if (map == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown render session " + session);
        }
        MapState state = map(map);
        if (state != null && state.attachedSession == session) {
            state.attachedSession = 0L;
        }
        return MLN_STATUS_OK;
    }

    /** Makes a native buffer holding a copy of the bytes, for mln_buffer_get. */
    public static long mln_buffer_create(byte[] bytes) {
        long handle = nextHandle.incrementAndGet();
        synchronized (MaplibreNativeC.class) {
            buffers.put(handle, bytes.clone());
        }
        return handle;
    }

    public static int mln_buffer_get(long buffer, mln_buffer_view view) {
        byte[] bytes;
        synchronized (MaplibreNativeC.class) {
            bytes = buffers.get(buffer);
        }
        if (bytes == null) {
            return fail(MLN_STATUS_INVALID_ARGUMENT, "unknown buffer " + buffer);
        }
        view.size = bytes.length;
        view.data = bytes.length == 0 ? null : new BytePointer(bytes);
        return MLN_STATUS_OK;
    }

    public static void mln_buffer_destroy(long buffer) {
        synchronized (MaplibreNativeC.class) {
            buffers.remove(buffer);
        }
    }

    // ---------------------------------------------------------------- JSON

    /**
     * The small JSON reader and writer the stand-in keeps its style in: objects become
     * LinkedHashMaps, arrays ArrayLists, numbers Long or Double, and null stays null.
     */
    static final class StyleJson {
        final String text;
        int at;

        StyleJson(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            if (text == null) {
                throw new IllegalArgumentException("no JSON text");
            }
            StyleJson reader = new StyleJson(text);
            Object value = reader.value();
            reader.space();
            if (reader.at != text.length()) {
                throw new IllegalArgumentException("unexpected text at " + reader.at);
            }
            return value;
        }

        void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        Object value() {
            space();
            if (at >= text.length()) {
                throw new IllegalArgumentException("JSON text ends early");
            }
            char c = text.charAt(at);
            switch (c) {
                case '{': {
                    at++;
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    space();
                    if (at < text.length() && text.charAt(at) == '}') {
                        at++;
                        return map;
                    }
                    while (true) {
                        space();
                        if (at >= text.length() || text.charAt(at) != '"') {
                            throw new IllegalArgumentException("expected a member name at " + at);
                        }
                        String key = string();
                        space();
                        expect(':');
                        map.put(key, value());
                        space();
                        if (at < text.length() && text.charAt(at) == ',') {
                            at++;
                            continue;
                        }
                        expect('}');
                        return map;
                    }
                }
                case '[': {
                    at++;
                    ArrayList<Object> list = new ArrayList<>();
                    space();
                    if (at < text.length() && text.charAt(at) == ']') {
                        at++;
                        return list;
                    }
                    while (true) {
                        list.add(value());
                        space();
                        if (at < text.length() && text.charAt(at) == ',') {
                            at++;
                            continue;
                        }
                        expect(']');
                        return list;
                    }
                }
                case '"':
                    return string();
                case 't':
                    word("true");
                    return Boolean.TRUE;
                case 'f':
                    word("false");
                    return Boolean.FALSE;
                case 'n':
                    word("null");
                    return null;
                default:
                    return number();
            }
        }

        void expect(char c) {
            if (at >= text.length() || text.charAt(at) != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + at);
            }
            at++;
        }

        void word(String word) {
            if (!text.startsWith(word, at)) {
                throw new IllegalArgumentException("unexpected text at " + at);
            }
            at += word.length();
        }

        String string() {
            at++;
            StringBuilder builder = new StringBuilder();
            while (true) {
                if (at >= text.length()) {
                    throw new IllegalArgumentException("unterminated string");
                }
                char c = text.charAt(at++);
                if (c == '"') {
                    return builder.toString();
                }
                if (c != '\\') {
                    builder.append(c);
                    continue;
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n':
                        builder.append('\n');
                        break;
                    case 't':
                        builder.append('\t');
                        break;
                    case 'r':
                        builder.append('\r');
                        break;
                    case 'b':
                        builder.append('\b');
                        break;
                    case 'f':
                        builder.append('\f');
                        break;
                    case 'u':
                        builder.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                        at += 4;
                        break;
                    default:
                        builder.append(e);
                        break;
                }
            }
        }

        Number number() {
            int start = at;
            boolean fraction = false;
            while (at < text.length()) {
                char c = text.charAt(at);
                if (c == '.' || c == 'e' || c == 'E') {
                    fraction = true;
                } else if (!(c == '-' || c == '+' || (c >= '0' && c <= '9'))) {
                    break;
                }
                at++;
            }
            String number = text.substring(start, at);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected character at " + start);
            }
            try {
                return fraction ? (Number) Double.valueOf(number) : (Number) Long.valueOf(number);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad number " + number);
            }
        }

        static String write(Object value) {
            StringBuilder builder = new StringBuilder();
            write(builder, value);
            return builder.toString();
        }

        static void write(StringBuilder builder, Object value) {
            if (value == null) {
                builder.append("null");
            } else if (value instanceof Map) {
                builder.append('{');
                boolean first = true;
                for (Iterator<Map.Entry<String, Object>> it = ((Map<String, Object>) value).entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (!first) {
                        builder.append(',');
                    }
                    first = false;
                    quote(builder, entry.getKey());
                    builder.append(':');
                    write(builder, entry.getValue());
                }
                builder.append('}');
            } else if (value instanceof List) {
                builder.append('[');
                boolean first = true;
                for (Object item : (List) value) {
                    if (!first) {
                        builder.append(',');
                    }
                    first = false;
                    write(builder, item);
                }
                builder.append(']');
            } else if (value instanceof String) {
                quote(builder, (String) value);
            } else if (value instanceof Double) {
                double d = (Double) value;
                if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                    builder.append((long) d);
                } else {
                    builder.append(d);
                }
            } else {
                builder.append(value);
            }
        }

        static void quote(StringBuilder builder, String text) {
            builder.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '"' || c == '\\') {
                    builder.append('\\').append(c);
                } else if (c < 0x20) {
                    builder.append(String.format("\\u%04x", (int) c));
                } else {
                    builder.append(c);
                }
            }
            builder.append('"');
        }
    }
}
