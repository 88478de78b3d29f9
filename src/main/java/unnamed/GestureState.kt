/*
 * Tracks one multi-touch gesture and turns its end velocity into follow-up fling animations.
 * startGesture opens a session with a token, either reused from jobs or minted from the host
 * counter. stopGesture tears the session down, ending it on the host, or only queues
 * onGestureEnded when no session was open. detectGesture reads the velocity tracker and builds a
 * FlingAction from an optional scale fling and an optional rotation snap, and launchGesture runs
 * such work on the host in place of any earlier job. run drives animations frame by frame as eased
 * progress deltas.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis as awaitFrame
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit as TimeScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as JobBuilder
import kotlinx.coroutines.launch
import unnamed.FlingAction
import unnamed.FlingAction as FlingInfo
import unnamed.GestureId as SessionToken
import unnamed.GestureMath.*
import unnamed.ModeState.IDLE as IdleMode
import unnamed.Offset
import unnamed.Offset as KeyProvider
import unnamed.PointerVelocityTracker as PointerInputSession
import unnamed.TwoFingerSample as TwoPointerSample

class GestureState(
    val host: GestureScope,
    val config: GestureConfig,
    val density: Density,
    val scheduler: Scheduler,
    val scrollState: ScrollState,
    val minScale: Float,
    val maxScale: Float,
    val minRotation: Float,
    val maxRotation: Float,
    val friction: Float,
    val damping: Float,
    val slop: Float,
    val startDelay: Long,
    val endDelay: Long,
    val timeout: Long,
    val scope: CoroutineScope,
    val jobs: GestureJobs
) {
    var isPanning = false
    var isScaling = false
    var scaleFactor = 0.0
    var hasBounds = false
    var pivot: KeyProvider? = null
    var rotationAngle = 0.0
    var isFlinging = false
    var fling: FlingInfo? = null
    var offset: Offset? = null
    var gestureMode: ModeState = IdleMode
    var anchorSide: AnchorSide = AnchorSide.First
    val scaleTracker = PointerInputSession(5)
    val velocityTracker = PointerInputSession(5)
    var isActive = false
    var rotationType = false
    var isDragging = false

    var change: PointerInputChange? = null
    var previous: TwoPointerSample? = null
    var current: TwoPointerSample? = null
    var gestureType: GestureMode = GestureMode.NONE
    var lockState: LockState = LockState.NONE
    var pointerCount = 2
    var session: SessionToken? = null
    var lastOffset: Offset? = null
    // Packed pair of floats: high 32 bits and low 32 bits
    var rotationVector: Long = 0L
    var pendingSample: FlingAction? = null
    var focusY: Double = 0.0
    var focusX: Double = 0.0
    var velocityScale = 0f
    var gestureActive = false
    var startTime: Long = 0L
    var pendingJob: JobBuilder? = null

    /**
     * Reports each frame's change in eased progress, so the deltas a caller adds up telescope to
     * exactly 1.0; durations under 1 ms are raised to 1 so the division below never divides by
     * zero.
     */
    suspend fun run(duration: Long, onDelta: (Double) -> Unit) {
        var durMs: Long = durationMillis(duration)
        if (durMs < 1L) {
            durMs = 1L
        }
        // The first frame only fixes the start time, and all progress is measured from it.
        val t0 = frameClock(coroutineContext).awaitFrame { it }
        var prevProgress = 0.0
        while (true) {
            val frameTime = frameClock(coroutineContext).awaitFrame { it }
            val raw = (frameTime - t0).toDouble() / durMs
            val clamped = clamp(raw, 0.0, 1.0)
            // Ease-out quadratic
            val eased = 1.0 - Math.pow(1.0 - clamped, 2.0)
            val delta = eased - prevProgress
            // A frame with no progress change, such as a repeated frame time, skips the callback.
            if (delta != 0.0) {
                onDelta(delta)
            }
            // The loop ends on the first frame whose clamped progress reaches 1, after that
            // frame's final delta was delivered.
            if (!(clamped < 1.0)) break
            prevProgress = eased
        }
    }

    fun launchGesture(scaleAction: ScaleFling, pivotKey: KeyProvider?) {
        val token = session
        val gestureJobs = jobs
        // Only one gesture job runs at a time, so the previous one is cancelled before the new
        // launch.
        gestureJobs.activeJob?.cancel(null)
        gestureJobs.activeJob = scope.launch { host.run(scaleAction, pivotKey, token) }
    }

    fun startGesture() {
        cancelPendingJob()
        // A second call while active keeps the existing token, although the pending job is still
        // cancelled.
        if (gestureActive) return
        gestureActive = true
        var token: SessionToken? = jobs.takeSession()
        if (token == null) {
            // With no reusable token, a fresh one is taken from the host's shared counter.
            val addAndGet = host.counter.addAndGet(1L)
            token = SessionToken(addAndGet)
        }
        session = token
    }

    fun stopGesture() {
        cancelPendingJob()
        isFlinging = false
        pendingSample = null
        // False keeps the host's started ids held; only the mode is reset here.
        resetState(false)
        anchorSide = AnchorSide.First
        val active = gestureActive
        val gestureHost = host
        val gestureJobs = jobs
        // With an open session, pending jobs are cancelled, any stored session is discarded and
        // the current token's session ends on the host; otherwise only the end callback is queued.
        if (active) {
            gestureActive = false
            gestureJobs.cancelPending()
            gestureJobs.takeSession()
            val token = session
            if (token != null) {
                gestureHost.endSession(token.value)
            }
            session = null
        } else {
            gestureJobs.enqueue(gestureHost::onGestureEnded)
        }
    }

    fun cancelPendingJob() {
        pendingJob?.cancel(null)
        pendingJob = null
    }

    /**
     * Returns to idle; a scale mode's job is cancelled either way, while started ids are released
     * on the host only when releaseHeld is true. Any other non-idle mode throws.
     */
    fun resetState(releaseHeld: Boolean) {
        val mode = gestureMode
        if (mode is ScaleMode) {
            val info = mode.info
            val job = info.job
            job?.cancel(null)
            if (releaseHeld && info.isStarted) {
                host.release(info.id)
            }
        } else if (mode is RotateMode) {
            if (releaseHeld) {
                val info = mode.info
                if (info.isStarted) {
                    host.release(info.id)
                }
            }
        } else if (mode != IdleMode) {
            throw NoWhenBranchMatchedException()
        }
        gestureMode = IdleMode
    }

    fun detectGesture(): FlingAction? {
        // Any exception from the tracker is swallowed, making the result null and skipping both
        // flings.
        val velocity = runCatching {
            velocityTracker.calculateVelocity(packVelocity(Float.MAX_VALUE, Float.MAX_VALUE))
        }.getOrNull()
        if (velocity != null) {
            // A scale fling needs zoom enabled and either a two-finger scale gesture or scaling in
            // progress.
            val scaleAction = if (!(gestureType == GestureMode.TWO_FINGER_SCALE || isScaling) || !config.zoomEnabled) {
                null
            } else {
                createScaleFling(velocity.x, velocity.y, scaleFactor, density.scale(), hasBounds)
            }

            var rotateAction: RotateFling? = null
            if (gestureType == GestureMode.TWO_FINGER_ROTATE && config.rotateEnabled) {
                val vx = velocity.x.toDouble()
                val vy = velocity.y.toDouble()
                // Unpacks rotationVector as float bits: the high 32 bits go to total and the low
                // 32 bits to totalY.
                val total = java.lang.Float.intBitsToFloat((rotationVector shr 32).toInt()).toDouble()
                val totalY = java.lang.Float.intBitsToFloat((rotationVector and 0xFFFFFFFFL).toInt()).toDouble()
                val cumAngle = rotationAngle
                val ppcm = density.scale().toDouble()
                val isZooming = isScaling
                val focalLen = totalY * totalY + total * total
                if (!(focalLen <= 0.0)) {
                    // Velocity projected on the rotation vector, divided by its squared length;
                    // the sign then follows the cumulative angle.
                    val tangential = Math.abs((totalY * vx + total * vy) / focalLen)
                    // With total 0, totalY 10, vx 50, vy 0 and ppcm 1: focalLen is 100, tangential
                    // 500/100 = 5, snapAngle 5 * 1.3 = 6.5, inside the ±30 clamp.
                    val snapAngle = clamp((if (cumAngle < 0.0) -tangential else tangential) * 1.3 * ppcm, -30.0, 30.0)
                    // Snaps smaller than 0.1 * ppcm are dropped.
                    if (!(Math.abs(snapAngle) < 0.1 * ppcm)) {
                        val vel = Math.abs(vy) + Math.abs(vx)
                        // While also zooming, a rotation that is small relative to the combined
                        // speed yields no snap.
                        if (!isZooming || !(vel > 0.0) || !(Math.abs(cumAngle) / vel < ppcm * 6.379999999999999e-05)) {
                            // The duration grows logarithmically with the snap: for 6.5, ln(0.135
                            // + 6.5) ≈ 1.89, plus 2 gives 3.89, times 150 ≈ 584 ms.
                            val travelMs = (Math.log(1.0 / Math.pow(Math.E, 2.0) + Math.abs(snapAngle)) + 2.0) * 150.0
                            rotateAction = RotateFling(toDuration(travelMs.toLong(), TimeScale.MILLISECONDS), snapAngle)
                        }
                    }
                }
            }

            // A FlingAction is returned only when at least one part exists, and it carries this
            // state and the current pivot.
            if (scaleAction != null || rotateAction != null) {
                val pivotKey = pivot
                return FlingAction(scaleAction, rotateAction, this, pivotKey)
            }
        }
        return null
    }

    /**
     * With centerPivot set, each packed half of size is read as an integer, halved and stored back
     * as float bits, so 200 by 100 becomes 100f and 50f before toPivot; otherwise there is no
     * pivot.
     */
    fun halveOffset(size: Long): KeyProvider? {
        if (config.centerPivot) {
            val twoP = 2.0f
            val baseMantissa = java.lang.Float.floatToRawIntBits(
                (((size shr 32).toInt() / twoP)) // upper 32 bits
            ).toLong() shl 32
            val lowerBits = java.lang.Float.floatToRawIntBits(
                ((size and (0xFFFFFFFF.toLong())).toInt() / twoP)
            ).toLong() and 0xFFFFFFFFL
            val result = toPivot(baseMantissa or lowerBits, density)
            return KeyProvider(result)
        } else {
            return null
        }
    }
}
