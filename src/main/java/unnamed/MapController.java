/*
 * Drives one native MapLibre map from an Android view. setSize is the entry point: the first
 * positive size creates the runtime and map, applies any camera asked for earlier and loads the
 * style, and later sizes resize the map. Every change that can produce native events calls
 * requestPump, which posts at most one pumpEvents to the main looper. pumpEvents drains the
 * runtime's events into eventHandler, then calls frameHandler. close tears everything down once
 * and stops further pumps.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * The controller of one map view: it owns the native runtime and map (made once the view has a
 * size), keeps the view's size and the style URL applied, pumps the map's events on the main
 * thread (style loaded, camera moved, transitions finished) into the session, and moves the
 * camera.
 */
public final class MapController implements GestureScope {
    public final SessionHolder callbacks;
    public NativeRuntime runtime;
    public MapSurface surface;
    public StyleContext styleContext;
    public final AtomicBoolean styleLoaded = new AtomicBoolean();
    public final MutableState<Boolean> styleLoadedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public boolean awaitingRender;
    public final HashSet<String> reportedSourceIds = new HashSet<>();
    public boolean gestureInProgress;
    public CameraMoveSource lastMoveSource;
    public GestureId activeGesture;
    public GestureId pendingGestureEnd;
    public Long activeTransitionId;
    /**
     * Transitions waiting for their id's finish, in creation order; close cancels every one still
     * left.
     */
    public final LinkedHashMap<Long, CompletableTransition> pendingTransitions = new LinkedHashMap<>();
    public final ArrayList<CompletableTransition> finishedTransitions = new ArrayList<>();
    /**
     * A camera asked for before the map existed; applied when it is made.
     */
    public CameraState pendingCamera;
    /**
     * Device pixels per logical pixel; setSize updates it, and sizes and camera options are
     * converted with it.
     */
    public double pixelRatio = 1.0;
    public MapLogger logger = new MapLogger("MapLibre", LogLevel.Warn);
    /**
     * The camera as the map last reported it.
     */
    public CameraState camera;
    public String styleUrl;
    /**
     * Takes each MapEvent of a pump.
     */
    public final Function1 eventHandler = new MapEventDispatcher(1, this, MapController.class, "handleEvent", "handleEvent(Lunnamed/MapEvent;)V", 0, 19);
    /**
     * Runs with the native map after the events of a pump.
     */
    public final Function1 frameHandler = new MapEventDispatcher(1, this, MapController.class, "onFrame", "onFrame(Lunnamed/NativeMap;)V", 0, 20);
    /**
     * Starts at 0 and is pre-incremented, so the first transition id is 1.
     */
    public long nextTransitionId;
    public boolean closed;
    /**
     * How long the camera moves of bringIntoView and CameraState.perform last, in milliseconds.
     */
    public long moveDurationMillis = 300L;
    /**
     * True from a post until that pumpEvents runs; it keeps requestPump down to one pending post.
     */
    private boolean pumpPosted;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * One native event struct is reused for every poll, and each event is converted before the
     * next poll overwrites it.
     */
    private final MaplibreNativeC.mln_runtime_event event = new MaplibreNativeC.mln_runtime_event();

    public MapController(SessionHolder callbacks) {
        this.callbacks = callbacks;
    }

    public NativeMap nativeMap() {
        MapSurface current = surface;
        // Null before the first positive size and after close.
        return current != null ? current.nativeMap : null;
    }

    /**
     * Whether the map exists, has a size and a loaded style.
     */
    public boolean isReady() {
        MapSurface current = surface;
        // A zero width or height makes this false even when the map and an active style exist.
        return current != null && current.nativeMap != null && current.widthPixels > 0 && current.heightPixels > 0
                && styleContext != null && styleContext.isActive();
    }

    public float imageScale() {
        return (float) pixelRatio;
    }

    int logical(int pixels) {
        // Device pixels divided by pixelRatio, rounded up and at least 1: 1081 px at ratio 2.0
        // gives 541, and 0 px gives 1.
        return Math.max(1, (int) Math.ceil(pixels / pixelRatio));
    }

    /**
     * The tile cache file MainActivity configured, or null.
     */
    static String cachePath() {
        ConfigGuard current = MapLibreConfig.current;
        // Any other config type, or no config yet, means no cache file.
        if (current == null || !(current.config instanceof CacheConfig)) {
            return null;
        }
        CacheFile file = ((CacheConfig) current.config).cacheFile;
        return file != null ? file.path : null;
    }

    /**
     * Sets the view's size in device pixels: the first size makes the runtime and the map (and
     * loads the style), a later one resizes the map.
     */
    public void setSize(int widthPixels, int heightPixels, double ratio) {
        // A closed controller ignores sizes, so a late layout cannot recreate the map.
        if (closed) {
            return;
        }
        if (surface == null) {
            surface = new MapSurface();
        }
        MapSurface current = surface;
        // A ratio of zero or less is treated as 1.0.
        double scale = ratio > 0.0 ? ratio : 1.0;
        // changed is computed before the fields are overwritten, and it only decides the resize
        // branch below.
        boolean changed = current.widthPixels != widthPixels || current.heightPixels != heightPixels || current.pixelRatio != scale;
        current.widthPixels = widthPixels;
        current.heightPixels = heightPixels;
        current.pixelRatio = scale;
        pixelRatio = scale;
        // Zero or negative sizes are recorded but make no map and request no pump; the map is made
        // on the next positive size.
        if (widthPixels <= 0 || heightPixels <= 0) {
            return;
        }
        MaplibreNativeLoader.ensureInitialized();
        NativeMap map = current.nativeMap;
        if (map == null) {
            // The runtime is made once and reused; close sets it back to null.
            if (runtime == null) {
                runtime = new NativeRuntime(cachePath());
            }
            long handle;
            // The out slot is zeroed before the call and freed by try-with-resources once the
            // handle is read.
            try (LongPointer out = new LongPointer(1L)) {
                out.put(0L, 0L);
                NativeStatus.check(MaplibreNativeC.mln_map_create(runtime.getPointer(), logical(widthPixels), logical(heightPixels), scale, out));
                handle = out.get();
            }
            runtime.resources.forType("MapHandle").track(handle);
            map = new NativeMap(runtime, handle);
            // attachMap also reads the new map's initial camera into camera.
            attachMap(map);
            CameraState target = pendingCamera;
            if (target != null) {
                // A camera asked for before the map existed is applied once it is attached.
                pendingCamera = null;
                // The conversion uses pixelRatio, which was updated just above.
                map.jumpTo(MapConversions.toCameraOptions(target, pixelRatio));
            }
            // A style URL set before the map existed is loaded now.
            if (styleUrl != null) {
                loadStyle();
            }
        } else if (changed) {
            NativeStatus.check(MaplibreNativeC.mln_map_set_size(map.requireHandle(), logical(widthPixels), logical(heightPixels), scale));
            CameraStateHolder cameraState = callbacks.cameraState;
            // Only a holder bound to this controller refits its pending bounds after a resize.
            if (cameraState != null && cameraState.controller == this) {
                cameraState.fitPendingBounds();
            }
        }
        // Reached for a new map and for a positive size, changed or not.
        requestPump();
    }

    /**
     * Loads the style at url into the map (now, or once the map is made).
     */
    public void setStyleUrl(String url) {
        // Setting the same URL again does nothing, so the style is not reloaded.
        if (Objects.equals(url, styleUrl)) {
            return;
        }
        styleUrl = url;
        // Without a map the URL is only stored, and setSize loads it once the map is made.
        if (nativeMap() != null) {
            loadStyle();
        }
    }

    /**
     * Both callers run this only when a map exists, since it reads the map's handle.
     */
    void loadStyle() {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeString url = new NativeString(styleUrl)) {
            NativeStatus.check(MaplibreNativeC.mln_map_set_style_url(nativeMap().requireHandle(), url.pointer));
        }
        requestPump();
    }

    public void attachMap(NativeMap map) {
        if (surface == null) {
            surface = new MapSurface();
        }
        surface.nativeMap = map;
        // camera is filled from the map at once, so getScrollConfig has a value before any event
        // arrives.
        updateCamera(map);
    }

    public void updateCamera(NativeMap map) {
        camera = MapConversions.cameraState(map.getCameraOptions());
    }

    /**
     * Runs what the style queued while it loaded (source attachments).
     */
    public void syncStyle() {
        StyleContext style = styleContext;
        if (style != null) {
            style.runPendingActions();
        }
    }

    public void onCameraSettled() {
        CameraStateHolder cameraState = callbacks.cameraState;
        if (cameraState != null && cameraState.controller == this) {
            cameraState.moving.setValue(Boolean.FALSE);
        }
    }

    public void onGestureEnded(long gestureId) {
        // The id is boxed in a GestureId and replaces any earlier one, then a pump is requested.
        pendingGestureEnd = new GestureId(gestureId);
        requestPump();
    }

    public long nativeHandle() {
        // With no map, nativeMap() is null and this throws NullPointerException.
        return nativeMap().requireHandle();
    }

    /**
     * The view's size in logical pixels.
     */
    public ViewSize viewSize() {
        MapSurface current = surface;
        if (current == null || current.widthPixels <= 0 || current.heightPixels <= 0) {
            return ViewSize.EMPTY;
        }
        // For example, 1080 x 1920 device pixels at ratio 2.5 gives 432 x 768.
        return new ViewSize(current.widthPixels / pixelRatio, current.heightPixels / pixelRatio);
    }

    public NativeProjection createProjection() {
        return nativeMap().createProjection();
    }

    @Override
    public void requestRender() {
        NativeMap map = nativeMap();
        // With no map yet there is nothing to repaint, and no pump is requested.
        if (map == null) {
            return;
        }
        MaplibreNativeLoader.ensureInitialized();
        NativeStatus.check(MaplibreNativeC.mln_map_request_repaint(map.requireHandle()));
        requestPump();
    }

    @Override
    public MapController getLayoutInfo() {
        return this;
    }

    @Override
    public CameraState getScrollConfig() {
        return camera;
    }

    @Override
    public void setScrollConfig(CameraState target) {
        // Always a jump, never an animated move.
        jumpTo(target);
    }

    /**
     * Moves the camera to target at once; before the map exists the target waits as pendingCamera.
     */
    public void jumpTo(CameraState target) {
        NativeMap map = nativeMap();
        if (map == null) {
            pendingCamera = target;
            return;
        }
        map.jumpTo(MapConversions.toCameraOptions(target, pixelRatio));
        requestPump();
    }

    /**
     * Runs block with the camera moves it makes (bringIntoView, CameraState.perform) lasting key
     * milliseconds when animated, at once otherwise.
     */
    @Override
    public Object runGesture(long key, boolean animated, Function0<?> block) {
        long previous = moveDurationMillis;
        // A run that is not animated sets 0 ms, so its moves happen at once. The finally restores
        // the previous duration even if block throws, so nested runs unwind in turn.
        moveDurationMillis = animated ? key : 0L;
        try {
            return block.invoke();
        } finally {
            moveDurationMillis = previous;
        }
    }

    @Override
    public Object bringIntoView(BoundingBox box, Padding padding) {
        // Uses the duration runGesture set, or 300 ms outside a run.
        return animateToBounds(box, new EdgeInsets(padding.top, padding.start, padding.bottom, padding.end), moveDurationMillis);
    }

    @Override
    public void observe(Function0<Boolean> condition, Function0<?> action) {
        // The condition is checked once, now; the action runs at most once and does not run again
        // when the condition later changes.
        if (condition.invoke()) {
            action.invoke();
        }
    }

    @Override
    public Object snapshot() {
        CameraState current = camera;
        // Null until the map has reported a camera.
        return current != null ? current.center : null;
    }

    /**
     * A transition that completes when the map reports the camera move with its id finished.
     */
    public CompletableTransition newTransition() {
        long id = ++nextTransitionId;
        CompletableTransition transition = new CompletableTransition(id);
        // Registered before the move starts, so the finish event for its id can find it.
        pendingTransitions.put(id, transition);
        return transition;
    }

    /**
     * Eases the camera to target; before the map exists the target waits as pendingCamera.
     */
    public void animateTo(CameraState target, CameraAnimation animation) {
        NativeMap map = nativeMap();
        // Before the map exists only the target is kept; the animation's duration and id are not
        // stored.
        if (map == null) {
            pendingCamera = target;
            return;
        }
        // Overwritten on each eased move, so it holds only the latest one.
        activeTransitionId = animation.transitionId;
        map.easeTo(MapConversions.toCameraOptions(target, pixelRatio), new AnimationOptions((double) animation.durationMillis, animation.transitionId));
        requestPump();
    }

    /**
     * The camera showing the box (west, south, east, north) in the view less the padding, facing
     * north and looking straight down.
     */
    public CameraState cameraForBounds(BoundingBox box, EdgeInsets padding) {
        MaplibreNativeLoader.ensureInitialized();
        CameraOptions request = new CameraOptions();
        request.padding = padding;
        request.bearing = 0.0;
        request.pitch = 0.0;
        try (NativeCameraOptions options = new NativeCameraOptions(request);
             MaplibreNativeC.mln_camera_options out = MaplibreNativeC.mln_camera_options_default()) {
            // Box values are [west, south, east, north]: indices 1 and 0 give the south-west
            // corner, 3 and 2 the north-east.
            MaplibreNativeC.mln_lat_lng_bounds bounds = new MaplibreNativeC.mln_lat_lng_bounds()
                    .southwest(new MaplibreNativeC.mln_lat_lng().latitude(box.values[1]).longitude(box.values[0]))
                    .northeast(new MaplibreNativeC.mln_lat_lng().latitude(box.values[3]).longitude(box.values[2]));
            NativeStatus.check(MaplibreNativeC.mln_map_camera_for_lat_lng_bounds(nativeHandle(), bounds, options.options, out));
            // Both native option objects are closed after the result has been converted.
            return MapConversions.fromNative(out);
        }
    }

    /**
     * Eases the camera to show the box; the returned transition completes when the move is done.
     */
    public CompletableTransition animateToBounds(BoundingBox box, EdgeInsets padding, long durationMillis) {
        // The target is computed before the transition is registered, so a failing computation
        // leaves nothing registered.
        CameraState target = cameraForBounds(box, padding);
        CompletableTransition transition = newTransition();
        animateTo(target, new CameraAnimation(durationMillis, transition.id));
        return transition;
    }

    /**
     * Pumps once on the main thread, soon; several requests before it runs make one pump.
     */
    public void requestPump() {
        if (!pumpPosted && !closed) {
            pumpPosted = true;
            main.post(this::pumpEvents);
        }
    }

    /**
     * Hands every queued native event to the event handler, then runs the frame handler.
     */
    public void pumpEvents() {
        // Cleared first, so a requestPump made by a handler during this pump posts a new one.
        pumpPosted = false;
        NativeRuntime current = runtime;
        // A pump posted before close, or before any runtime exists, does nothing.
        if (current == null || closed) {
            return;
        }
        // Drains every event queued at this point, each one read into the shared struct.
        while (current.pollEvent(event)) {
            MapEvent mapEvent = MapConversions.event(event);
            eventHandler.invoke(mapEvent);
        }
        NativeMap map = nativeMap();
        if (map != null) {
            // Runs once per pump, after all the events, and only while a map exists.
            frameHandler.invoke(map);
        }
    }

    void log(LogLevel level, String message) {
        MapLogger current = logger;
        // compareTo follows declaration order, so with minimum Warn the levels Warn, Error and
        // Assert are written and Info is not.
        if (current != null && current.config.minLevel.compareTo(level) <= 0) {
            current.log(level, current.getTag(), message, null);
        }
    }

    /**
     * Ends the map: its style, the transitions waiting on it, the native map and the runtime.
     */
    public void close() {
        // A second close returns at once.
        if (closed) {
            return;
        }
        // Set first, so requestPump and pumpEvents do nothing from here on.
        closed = true;
        if (styleContext != null) {
            styleContext.dispose();
            styleContext = null;
        }
        callbacks.style.setValue(null);
        for (CompletableTransition transition : pendingTransitions.values()) {
            // Cancelled before the map state is cleared, so no waiter stays pending after the map
            // is gone.
            transition.cancel();
        }
        pendingTransitions.clear();
        CameraStateHolder cameraState = callbacks.cameraState;
        if (cameraState != null && cameraState.controller == this) {
            cameraState.controller = null;
        }
        NativeMap map = nativeMap();
        if (map != null) {
            // The map is closed before its runtime.
            map.close();
            surface.nativeMap = null;
        }
        if (runtime != null) {
            runtime.close();
            runtime = null;
        }
    }

    /**
     * A surface of the map view's holder got its size: the map takes it.
     */
    public void onSurfaceCreated(SurfaceOwner owner) {
        ViewportSize size = owner.viewportSize;
        setSize(size.widthPixels, size.heightPixels, size.scale);
    }

    /**
     * Runs task on the main thread, soon.
     */
    public void post(Runnable task) {
        main.post(task);
    }

    /**
     * Stops the camera's running transitions (a gesture takes over from them).
     */
    public void cancelTransitions() {
        NativeMap map = nativeMap();
        // Nothing to cancel without a map, or after close.
        if (map == null || closed) {
            return;
        }
        MaplibreNativeLoader.ensureInitialized();
        NativeStatus.check(MaplibreNativeC.mln_map_cancel_transitions(map.requireHandle()));
    }

    /**
     * A single tap on the map at point (logical pixels); the map's screens take no taps yet.
     */
    public void onTap(ScreenPoint point) {
    }

    /**
     * A secondary (mouse button) tap on the map at point (logical pixels); the map's screens take
     * none yet.
     */
    public void onSecondaryTap(ScreenPoint point) {
    }
}
