/*
 * Keeps the mutable state a map touch gesture detector needs between pointer events, plus helpers
 * acting on it. The constructor turns every slop into pixels once from the density's scale, so the
 * thresholds stay fixed for this state's lifetime. startGesture opens a session id that later
 * work, such as the zoom fling, is tagged with; it lasts until inGesture is set false again.
 * Running work (the long-press job, a pending tap's timeout, the zoom fling) is kept in fields so
 * the helpers can cancel it before replacing or forgetting it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the map's touch gesture detector (GestureCoroutine case 2) keeps between pointer events:
 * the camera it moves, its settings and slops (pixels), the touch mode and drag kind, the taps
 * and two-finger samples seen, the velocity trackers, the current gesture session and the
 * animations left running.
 */
public final class TouchGestureState {
    public final MapController camera;
    public final GestureConfig config;
    public final Density density;
    public final CoroutineScope taskScope;
    public final GestureAnimations animations;
    /**
     * The view's size in pixels: a SizeBox in a snapshot state.
     */
    public final AnimatedValue viewportSize = new AnimatedValue();
    public Object feedbackTarget;

    public final float panSlop;
    public final float zoomSlop;
    public final float mouseSlop;
    public final float tapSlop;
    public final float tiltSlop;
    public final float doubleTapSlop;
    public final float minSpan;
    /**
     * Double-tap time window in milliseconds; unlike the slops these two stay mutable.
     */
    public long doubleTapMinMillis = 40L;
    public long doubleTapTimeoutMillis = 300L;

    public final PointerVelocityTracker singleTracker = new PointerVelocityTracker(20);
    public final PointerVelocityTracker twoFingerTracker = new PointerVelocityTracker(20);

    /**
     * snapshotFling flings only when this is TWO_FINGER_SCALE or zoomDuringRotate is set.
     */
    public GestureMode mode = GestureMode.NONE;
    public GestureMode dragMode = GestureMode.NONE;
    public TapPhase tapPhase = TapPhase.First;
    /**
     * NoTap.INSTANCE rather than null when no tap is remembered, which clearTap restores.
     */
    public TapRecord tapRecord = NoTap.INSTANCE;
    public TwoFingerTap twoFingerTap;
    public TwoFingerSample twoFingerStart;
    public TwoFingerSample twoFingerLast;
    public boolean twoFingerPanning;
    public boolean zoomDuringRotate;
    public OffsetBox tapDownPosition;
    public OffsetBox dragOrigin;
    public PointerInputChange lastChange;
    public boolean quickZoomArmed;
    public float quickZoomStartY;
    public double quickZoomLevel;
    public double quickZoomSpan;
    public FlingAction pendingFling;
    public long lastDownTime;
    public boolean secondaryPress;
    public boolean shiftPressed;
    public boolean longPressed;
    public int pointerType;
    /**
     * With lastZoomOut and lastAnchor, the last zoom step that snapshotFling turns into a fling.
     */
    public double lastZoomSpan;
    public boolean lastZoomOut;
    public ScreenPoint lastAnchor;
    public long lastRotateCentroid;
    public double lastRotation;
    public boolean inGesture;
    /**
     * Set by startGesture from CameraGestureHandler.counter, so each new gesture gets a new id.
     */
    public GestureId session;
    public LaunchedTask longPressJob;

    public TouchGestureState(MapController camera, GestureConfig config, Density density, CoroutineScope taskScope) {
        this.camera = camera;
        this.config = config;
        this.density = density;
        this.taskScope = taskScope;
        this.animations = new GestureAnimations(taskScope);
        // Slops are dp sizes turned into pixels once; e.g. at scale 2.5 panSlop is 20 px and
        // doubleTapSlop 250 px.
        float scale = density.scale();
        panSlop = 8f * scale;
        zoomSlop = 8f * scale;
        tapSlop = 8f * scale;
        // A mouse needs to move only 1 dp, far less than the 8 dp for a touch.
        mouseSlop = 1f * scale;
        tiltSlop = 16f * scale;
        doubleTapSlop = 100f * scale;
        minSpan = 20f * scale;
        // Starts at a zero size until a real size is stored.
        viewportSize.state.setValue(new SizeBox(0L));
    }

    /**
     * Starts a gesture session (a new gesture id) unless one is in progress.
     */
    public void startGesture() {
        // A second call during a gesture keeps the same session, so one gesture shares one id.
        if (!inGesture) {
            inGesture = true;
            session = new GestureId(CameraGestureHandler.counter.incrementAndGet());
        }
    }

    public void cancelLongPress() {
        if (longPressJob != null) {
            longPressJob.cancel(null);
            // Cleared after cancelling, so a second call does nothing.
            longPressJob = null;
        }
    }

    /**
     * Forgets the remembered tap; with cancelTimeout a pending tap's single-tap report is stopped
     * too.
     */
    public void clearTap(boolean cancelTimeout) {
        TapRecord record = tapRecord;
        // Only a PendingTap has a timeout; other records are simply dropped.
        if (cancelTimeout && record instanceof PendingTap) {
            LaunchedTask timeout = ((PendingTap) record).info.timeoutJob;
            if (timeout != null) {
                timeout.cancel(null);
            }
        }
        tapRecord = NoTap.INSTANCE;
    }

    /**
     * The centre of a view of this size (packed ints) in logical pixels.
     */
    public ScreenPoint centerAnchor(long viewport) {
        float scale = density.scale();
        // The high 32 bits are the width and the low the height, in pixels; e.g. 1080 by 1920 at
        // scale 2.5 gives (216, 384).
        return new ScreenPoint((int) (viewport >> 32) / 2.0 / scale, (int) viewport / 2.0 / scale);
    }

    /**
     * Starts the zoom fling about anchor (null: the view's centre), replacing a running one.
     */
    public void startZoomFling(ScaleFling fling, ScreenPoint anchor) {
        // Anchor coordinates narrow from double to float when packed.
        Offset pivot = anchor == null ? null : new Offset(OffsetBox.pack((float) anchor.x, (float) anchor.y));
        // The previous zoom fling is cancelled first, so two never move the camera at once.
        if (animations.zoomFlingJob != null) {
            animations.zoomFlingJob.cancel(null);
        }
        // The block gets this state, the fling action and the current session, so the fling
        // belongs to the gesture that started it.
        animations.zoomFlingJob = TaskLauncher.launch(taskScope, null,
                new CoroutineBlock(this, new FlingAction(fling, null, this, pivot), session, null, 22), 3);
    }

    /**
     * When a pinch ends while it zoomed, starts its zoom fling (from the two-finger velocity and the
     * last zoom step) and answers it; null when there is none.
     */
    public FlingAction snapshotFling() {
        // Also nothing when zoom or fling is turned off in the config, whatever the gesture did.
        if (!(mode == GestureMode.TWO_FINGER_SCALE || zoomDuringRotate) || !config.zoomEnabled || !config.flingEnabled) {
            return null;
        }
        // The two-finger velocity, read with Float.MAX_VALUE for both packed arguments, gives the
        // fling's x and y.
        long velocity = twoFingerTracker.velocity(VelocityPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE));
        ScaleFling fling = GestureMath.createScaleFling(VelocityBox.x(velocity), VelocityBox.y(velocity), lastZoomSpan,
                density.scale(), lastZoomOut);
        // When createScaleFling yields none, nothing starts and null is returned.
        if (fling == null) {
            return null;
        }
        startZoomFling(fling, lastAnchor);
        // The returned action is a separate FlingAction built from the same fling and pivot as the
        // launched one, so the caller holds a description, not the running job.
        Offset pivot = lastAnchor == null ? null : new Offset(OffsetBox.pack((float) lastAnchor.x, (float) lastAnchor.y));
        return new FlingAction(fling, null, this, pivot);
    }
}
