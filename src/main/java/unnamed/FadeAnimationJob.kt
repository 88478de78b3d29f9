package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Plays [spec.duration] milliseconds of fade-out. Each frame samples a
 * non-linear "fade-out" easing curve and waits on the context's frame clock
 * for the next frame.
 */
internal suspend fun fadeAnimation(
    spec: FadeSpec,
    target: GestureState,
    dispatcher: RenderDispatcher,
    overlay: OverlayHost?,
) {
    val start = withFrameMillis { it }
    // Rounding can yield 0 (e.g. a duration of 0.4 gives 0), so clamp to 1 ms to keep the division
    // below defined.
    val durationMs = spec.duration.roundToLong().coerceAtLeast(1L)

    while (true) {
        val now = withFrameMillis { it }
        val elapsed = now - start
        // Progress is clamped to 0..1, so a late frame past the end still counts as exactly
        // finished.
        val t = (elapsed.toDouble() / durationMs).coerceIn(0.0, 1.0)
        // Fade-out: full velocity at the start, decays quadratically to zero.
        val velocity = spec.amplitude * (1.0 - t).pow(2.0)
        // At t = 1 the velocity is exactly zero, so the final frame renders nothing. Midway, t =
        // 0.5 gives amplitude × 0.25.
        if (velocity != 0.0) {
            ZoomRenderer.render(target.scope, velocity, dispatcher, overlay)
        }
        if (t >= 1.0) return
    }
}
