/*
 * Static helpers for the gesture code. They convert between raw kotlin.time durations and
 * milliseconds, turn packed pixel offsets into logical points by dividing by the density, and
 * choose anchors. They also compute the zoom fling left after a quick zoom or pinch, and run
 * settle animations through GestureAnimations so that only one settle job is alive.
 */
package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * The arithmetic of the map's touch gestures: durations, pivots, anchors and the zoom fling that
 * follows a quick zoom or a pinch.
 */
public final class GestureMath {
    /**
     * A raw kotlin.time.Duration in whole milliseconds.
     */
    public static long durationMillis(long duration) {
        return DurationBox.millis(duration);
    }

    /**
     * The raw kotlin.time.Duration of value in unit.
     */
    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /**
     * The frame clock of the context, or the main thread's choreographer clock when it has none.
     */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        MonotonicFrameClock clock = context.get(MonotonicFrameClock.Key);
        // Falls back to the default clock when the context carries no MonotonicFrameClock.
        return clock != null ? clock : ActualAndroid_androidKt.getDefaultMonotonicFrameClock();
    }

    public static double clamp(double value, double min, double max) {
        // If min > max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static long packVelocity(float x, float y) {
        return VelocityPacking.pack(x, y);
    }

    /**
     * A packed pixel offset in logical pixels (divided by the density), packed the same way.
     */
    public static long toPivot(long packed, Density density) {
        // For example, packed (300, 150) px at scale 2 becomes (150, 75).
        float scale = density.scale();
        return OffsetBox.pack(OffsetBox.x(packed) / scale, OffsetBox.y(packed) / scale);
    }

    /**
     * A packed pixel offset as a point of the map's view in logical pixels.
     */
    public static ScreenPoint toCameraPoint(long packed, Density density) {
        float scale = density.scale();
        return new ScreenPoint(OffsetBox.x(packed) / scale, OffsetBox.y(packed) / scale);
    }

    /**
     * Where a zoom or rotation is anchored: the view's centre (null) when the settings pin it
     * there, else the gesture's point.
     */
    public static ScreenPoint anchorAt(GestureConfig settings, ScreenPoint point) {
        // A null anchor stands for the view's centre.
        return settings.centerPivot ? null : point;
    }

    /**
     * The zoom fling after a vertical quick-zoom drag let go at (vx, vy) pixels per second: none
     * when the last frame zoomed no span or the speed is under 1000 dp/s; else it lasts speed / 7
     * / 1.5 + 150 ms and zooms up to one more level, out when zoomOut.
     */
    public static ScaleFling quickZoomFling(float vx, float vy, double span, double density, boolean zoomOut) {
        // Only vy sets the speed. A density ≤ 0 is replaced by 1, so there is no division by zero.
        double speed = Math.abs(vy) / (density > 0.0 ? density : 1.0);
        if (span <= 0.0 || speed < 1000.0) {
            return null;
        }
        // For example, vy 3000 px/s at density 2 gives 1500 dp/s, so millis = 1500 / 7 / 1.5 + 150
        // ≈ 292.9, truncated to 292.
        long millis = (long) (speed / 7.0 / 1.5 + 150.0);
        // Reaches a full level at 5000 dp/s and is capped there. 1500 dp/s gives 0.3.
        double levels = Math.min(1.0, speed / 5000.0);
        return new ScaleFling(toDuration(millis, DurationUnit.MILLISECONDS), zoomOut ? -levels : levels);
    }

    /**
     * The zoom fling after a pinch, as after a quick zoom.
     */
    public static ScaleFling createScaleFling(float vx, float vy, double span, float density, boolean zoomOut) {
        // The float density is widened to double, and the calculation is otherwise identical to
        // quickZoomFling.
        return quickZoomFling(vx, vy, span, density, zoomOut);
    }

    /**
     * Runs block (a suspend lambda) as the gestures' settle animation, replacing a running one.
     */
    public static void runAnimation(MapController controller, GestureAnimations animations, Function2 block) {
        // Cancels the previous settle so at most one runs, then launches block in the animations'
        // scope and keeps its job.
        if (animations.settleJob != null) {
            animations.settleJob.cancel(null);
        }
        animations.settleJob = TaskLauncher.launch(animations.scope, null, block, 3);
    }
}
