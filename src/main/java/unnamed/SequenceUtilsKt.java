/*
 * Static helpers: length units, icon paths drawn on a grid centred at 12, an index-overflow
 * thrower, a coroutine scope runner and a hosted-view lookup. Icons are built fresh on each call,
 * so each caller gets its own mutable Path.
 */
package unnamed;

import android.graphics.Path;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The check mark and info icons, and the error of an index past Integer.MAX_VALUE.
 */
public final class SequenceUtilsKt {
    /**
     * The metre and the kilometre, the units of MetricUnitSystem.
     */
    public static final LengthUnit METER = new LengthUnit(1.0, "m");
    /**
     * The first argument scales relative to the metre: 1.0 for m and 1000.0 for km.
     */
    public static final LengthUnit KILOMETER = new LengthUnit(1000.0, "km");

    /**
     * A path as its start point followed by the moves from each point to the next.
     */
    public static java.util.List pathOf(Offset... points) {
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing throws
        // UnsupportedOperationException, and writes reach the array.
        return java.util.Arrays.asList((Object[]) points);
    }

    public static Path checkIcon() {
        Path path = new Path();
        // A single open stroke of two segments, with every point within the 5..19 range.
        path.moveTo(5, 12.5f);
        path.lineTo(10, 17.5f);
        path.lineTo(19, 7);
        return path;
    }

    /**
     * The info icon: an i in a circle.
     */
    public static Path infoIcon() {
        Path path = new Path();
        path.addCircle(12, 12, 9, Path.Direction.CW);
        // The stem runs from y 11 to 17 and the dot is a one-unit stroke from 7 to 8, both on the
        // circle's centre line at x 12.
        path.moveTo(12, 11);
        path.lineTo(12, 17);
        path.moveTo(12, 7);
        path.lineTo(12, 8);
        return path;
    }

    public static void throwIndexOverflow() {
        // Always throws; it never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Runs block in a child scope of the caller's and gives back its result (Kotlin's
     * coroutineScope).
     */
    public static Object runInScope(Function2 block, Continuation completion) {
        // Returns the block's result, or COROUTINE_SUSPENDED while the block is still running.
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    /**
     * The Android view holder the node hosts; throws when the node hosts none.
     */
    public static HostedViewHolder viewOf(EmptyLayoutNode node) {
        HostedViewHolder holder = node.hostedView;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }
}
