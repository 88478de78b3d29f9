/*
 * Turns pointer events into camera pan, zoom, rotate and tilt calls, tap reports and flings, and
 * also provides the smaller pointer coroutines around them. caseIndex picks one of five blocks:
 * case 0 reruns a block until the context is inactive, case 1 tracks one press, case 2 is the main
 * gesture loop, case 3 feeds values to a sink, and case 4 resolves a press as released, cancelled
 * or other. invoke builds a fresh instance through create and then runs invokeSuspend from label
 * 0. A resume before that, or with an unexpected label, fails. The gesture loop keeps all progress
 * in the captured GestureState, so each event sees the mode, samples, tap record and session left
 * by the one before it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext as TaskContext
import kotlin.time.DurationUnit as DurationUnitKind
import unnamed.GestureMath
import unnamed.GestureMath as DurationConversions
import unnamed.GestureMode
import unnamed.GestureMode as DragMode
import unnamed.PointerInputChange as PointerChange
import unnamed.TouchGestureState as GestureState
import unnamed.ValueRef as Coroutines

// Each caseIndex is a separate suspending block; label, result and first hold its state between resumptions.
class GestureCoroutine : SuspendLambda {
    /**
     * 0 means the block has not started. Each case gives its own meaning to the higher values, and
     * a value outside a case's range reaches ErrorThrower.fail with the resume-before-invoke
     * message. Case 0 accepts up to 3, cases 1 and 4 up to 2, and cases 2 and 3 only 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the PointerScope in cases 0, 1, 2 and 4, set there by create. Case 3 keeps its scope
     * value in first instead and reuses this slot for the last value passed to the sink, so a
     * resumed send can tell that production goes on.
     */
    @JvmField
    var result: Any? = null

    /**
     * Chooses both the block invokeSuspend runs and how create casts the captured values. Any
     * value other than 0 to 3 is handled as case 4, and create rebuilds such an instance with
     * index 4.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Per-case slot that can change during a run: the CoroutineContext in case 0, the pressed
     * PointerChange across suspensions in case 1, the GestureState parked before each wait in case
     * 2, the ValueSink in case 3 and the EventPass in case 4.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured input that stays fixed for the block: the block to repeat, the PressTracker, the
     * GestureState, the producer lambda, or the ValueRef that receives the press outcome,
     * depending on the case.
     */
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // create uses this form for cases 0 and 4, which each capture two values. Both superclass
        // constructors pass arity 2, matching invoke's scope and completion arguments.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null. create uses this form for cases 1, 2 and 3, where first is filled later,
     * either from the scope value or while the block runs.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = second
    }

    /**
     * Runs the case-2 loop. Each pass awaits one Main-pass event and updates the GestureState from
     * second. With two or more pressed pointers it handles two-finger gestures, with exactly one
     * it handles taps and drags, and with none it finishes the gesture. It then parks and waits
     * again, so on the normal path it returns only the suspended marker; null comes only from its
     * error branches. Label 0 starts by awaiting the first event. Label 1 takes the event from the
     * resume value and restores the state parked in first.
     */
    private fun handleGestureFrame(input: Result<Any?>): Any? {
        // create stored the PointerScope in result, so it is read before either branch.
        val scope = result as PointerScope
        val currentLabel = label
        var event: Any?
        var state: GestureState
        var suspended: Any?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = first as GestureState
            ResultUtils.throwOnFailure(input)
            event = input.getOrThrow()
        } else {
            ResultUtils.throwOnFailure(input)
            state = second as GestureState
            // Scope and state are parked in result and first before the suspending call, so that a
            // resume at label 1 can restore them.
            result = scope
            first = state
            label = 1
            event = scope.awaitEvent(EventPass.Main, this)
            suspended = SuspendState.COROUTINE_SUSPENDED
            // When awaitEvent returns an event without suspending, the loop below processes it at
            // once.
            if (event == suspended) {
                return suspended
            }
        }
        // Every iteration re-reads slops, settings, density and the camera from state, so a
        // changed configuration takes effect from the next event on.
        do {
            val frame = event as PointerEventResult
            val zoomSlop = state.zoomSlop
            val settings = state.config
            // A var because a frame from pointer type 2 swaps in mouseSlop further down. The swap
            // lasts only for the current iteration, since the next one re-reads panSlop.
            var panSlop = state.panSlop
            val mouseSlop = state.mouseSlop
            val camera = state.camera
            val animations = state.animations
            val tiltEnabled = settings.tiltEnabled
            val rotateEnabled = settings.rotateEnabled
            val quickZoomEnabled = settings.quickZoomEnabled
            val panEnabled = settings.panEnabled
            val zoomEnabled = settings.zoomEnabled
            val density = state.density
            val keyboardModifiers = frame.keyboardModifiers
            val buttons = frame.buttons
            val changes = frame.changes
            val eventType = frame.eventType
            // The frame label lets any branch stop handling this event with return@frame while the
            // loop still goes on to await the next one.
            run frame@{
                // Events of type 6 are skipped entirely. Every other event is sorted by how many
                // of its changes are still pressed.
                if (eventType != 6) {
                    // Only pressed changes count toward the pointer total. Released changes stay
                    // in changes, where they are still matched by id and consumed.
                    val list = ArrayList<Any?>()
                    for (change in changes) {
                        if ((change as PointerChange).pressed) {
                            list.add(change)
                        }
                    }
                    val size = list.size
                    // A two-finger tap stays a candidate only within 150 ms and the tap slop.
                    val tap = state.twoFingerTap
                    if (tap != null) {
                        // More than two pressed pointers drops the candidate. With startTime 1000
                        // and a newest change at 1120, the gap is 120 and the candidate is kept;
                        // at 1160 it is dropped. An empty change list gives a gap of zero.
                        if (size <= 2) {
                            val tapSlop = state.tapSlop
                            val startTime = tap.startTime
                            val latest = changes.maxOfOrNull { (it as PointerChange).uptime }
                            if ((latest ?: startTime) - startTime <= 150L) {
                                // Current positions are updated by pointer id, so each finger's
                                // drift is measured from its own start.
                                for (change in changes) {
                                    change as PointerChange
                                    val id = change.id
                                    val position = change.position
                                    if (PointerIdUtil.same(id, tap.firstId)) {
                                        tap.firstCurrent = position
                                    } else if (PointerIdUtil.same(id, tap.secondId)) {
                                        tap.secondCurrent = position
                                    }
                                }
                                if (!(OffsetBox.distance(OffsetBox.minus(tap.firstCurrent, tap.firstStart)) <= tapSlop)
                                    || !(OffsetBox.distance(OffsetBox.minus(tap.secondCurrent, tap.secondStart)) <= tapSlop)
                                ) {
                                    state.twoFingerTap = null
                                }
                            } else {
                                state.twoFingerTap = null
                            }
                        } else {
                            state.twoFingerTap = null
                        }
                    }
                    val size1 = list.size
                    val undecided = GestureMode.TWO_FINGER_UNDECIDED
                    val firstPhase = TapPhase.First
                    val tilt = GestureMode.TWO_FINGER_TILT
                    val rotate = GestureMode.TWO_FINGER_ROTATE
                    val scale = GestureMode.TWO_FINGER_SCALE
                    // Two or more pressed pointers: only the first two in list order drive the
                    // gesture. Any others are touched only when a camera call applies and every
                    // change is consumed.
                    if (size1 >= 2) {
                        val firstChange = list[0] as PointerChange
                        val secondChange = list[1] as PointerChange
                        val tracker = state.twoFingerTracker
                        val sample = TwoFingerSample(firstChange, secondChange)
                        val mode = state.mode
                        val sampleTime = sample.uptime
                        // Entering from any mode other than the four two-finger ones resets the
                        // long press, the tap and single-pointer state, and the velocity tracker.
                        // It also stops animations, drops a pending fling and posts CameraTask 14.
                        // The current sample becomes both start and last, so all later thresholds
                        // measure from here.
                        if (mode != undecided && mode != scale && mode != rotate && mode != tilt) {
                            state.cancelLongPress()
                            state.clearTap(true)
                            state.tapDownPosition = null
                            state.quickZoomArmed = false
                            state.tapPhase = firstPhase
                            state.lastChange = null
                            state.mode = undecided
                            state.twoFingerStart = sample
                            state.twoFingerLast = sample
                            state.twoFingerPanning = false
                            state.zoomDuringRotate = false
                            tracker.reset()
                            MotionTracking.addChange(tracker, firstChange)
                            animations.cancelAll()
                            state.pendingFling = null
                            // A two-finger tap candidate is recorded only when neither pointer has
                            // type 2. Its start time is the earlier of the last single down and
                            // this sample, so a second finger landing shortly after the first is
                            // timed from the first down.
                            if (firstChange.pointerType != 2 && secondChange.pointerType != 2) {
                                val min = Math.min(state.lastDownTime, sampleTime)
                                state.twoFingerTap = TwoFingerTap(
                                    min,
                                    firstChange.id,
                                    secondChange.id,
                                    firstChange.position,
                                    secondChange.position
                                )
                            }
                            camera.post(CameraTask(14, camera))
                        } else {
                            // Already in a two-finger mode. A start cleared by the single-pointer
                            // path makes this sample the new baseline without moving the camera.
                            val start = state.twoFingerStart
                            if (start == null) {
                                state.twoFingerStart = sample
                                state.twoFingerLast = sample
                            } else {
                                val last = state.twoFingerLast ?: start
                                val lastSpan = last.span
                                // Motion is applied only while the same two pointer ids form the
                                // pair. A new pair rebases start and last in the else branch and
                                // keeps the current mode.
                                if (sample.firstId.equals(last.firstId) && sample.secondId.equals(last.secondId)) {
                                    val lastSize = last.contactSize
                                    // When the contact size shrinks to 0.67 of the last sample's
                                    // or less, the sample only replaces twoFingerLast and nothing
                                    // moves. For example, last 10 and now 6 gives 0.6 and is
                                    // skipped, while 8 gives 0.8 and is processed. A last size of
                                    // zero or less never skips.
                                    if (!(lastSize <= 0.0f) && !(sample.contactSize / lastSize > 0.67f)) {
                                        state.twoFingerLast = sample
                                    } else {
                                        val minSpan = state.minSpan
                                        val span = sample.span
                                        // A span below minSpan, or a last span of zero or less
                                        // (which would break the ratio), rebases start and last
                                        // and resets velocity instead of applying motion.
                                        if (!(span < minSpan) && !(lastSpan <= 0.0)) {
                                            val lastCentroid = last.centroid
                                            val centroid = sample.centroid
                                            // centroidDelta is the motion since the last sample
                                            // and drives pan and tilt. totalCentroidDelta is the
                                            // motion since start and feeds only the tilt decision.
                                            val centroidDelta = OffsetBox.minus(centroid, lastCentroid)
                                            val totalCentroidDelta = OffsetBox.minus(centroid, start.centroid)
                                            val spanRatio = span / lastSpan
                                            // Spans are doubled and then divided by density scale.
                                            // A span that grew 20 px from start at scale 2 gives
                                            // totalSpanDp 20.
                                            val totalSpanDp = (span - start.span) * 2.0 / density.scale()
                                            val spanDelta = span - lastSpan
                                            val spanDeltaDp = spanDelta * 2.0 / density.scale()
                                            val lastAngle = last.angle
                                            val angle = sample.angle
                                            val angleDelta = angle - lastAngle
                                            // atan2 of sin and cos wraps the raw difference into
                                            // the range from minus pi to pi before converting to
                                            // degrees, so crossing the angle seam does not read as
                                            // a near-full turn. A raw delta of 6.2 rad becomes
                                            // about -0.083 rad, roughly -4.8 degrees.
                                            val rotationDegrees = Math.atan2(Math.sin(angleDelta), Math.cos(angleDelta)) * 180.0 /
                                                3.141592653589793
                                            val totalAngle = angle - start.angle
                                            val totalRotationDegrees = Math.atan2(Math.sin(totalAngle), Math.cos(totalAngle)) * 180.0 /
                                                3.141592653589793
                                            // elapsed is clamped at zero. Every decision below
                                            // also requires it to be positive, so a zero-time
                                            // sample never selects a mode even though the speed
                                            // divisions still run.
                                            var elapsed = sampleTime - last.uptime
                                            if (elapsed < 0L) {
                                                elapsed = 0L
                                            }
                                            // The mode is chosen only while undecided, in fixed
                                            // priority: rotate, then scale, then tilt. The first
                                            // match wins even if a later test would also pass, and
                                            // an undecided result tries again on the next sample.
                                            if (state.mode == undecided) {
                                                val absRotation = Math.abs(totalRotationDegrees)
                                                val rotationSpeed = Math.abs(rotationDegrees) / elapsed
                                                val decided = run decide@{
                                                    // Rotation needs at least 3 degrees in total and
                                                    // 0.04 degrees per ms. Faster turns must also have
                                                    // covered more: above 0.07 needs 5 degrees, above
                                                    // 0.15 needs 7, above 0.5 needs 15. For example, 6
                                                    // degrees at 0.1 is accepted, but 6 degrees at 0.2
                                                    // is not.
                                                    if (rotateEnabled && !(absRotation < 3.0) && elapsed > 0L
                                                        && rotationSpeed >= 0.04
                                                        && (!(rotationSpeed > 0.07) || !(absRotation < 5.0))
                                                        && (!(rotationSpeed > 0.15) || !(absRotation < 7.0))
                                                        && (!(rotationSpeed > 0.5) || !(absRotation < 15.0))
                                                    ) {
                                                        return@decide rotate
                                                    }
                                                    if (zoomEnabled) {
                                                        val startSample = state.twoFingerStart
                                                        // Scale needs the doubled span change from start to
                                                        // reach zoomSlop and at least 7 dp, at a speed of
                                                        // 0.6 dp per ms or more. Between 0.6 and 0.9, the
                                                        // frame's rotation must also stay within 0.4
                                                        // degrees. So speed 0.7 with 0.3 degrees passes,
                                                        // speed 0.7 with 1 degree fails, and speed 1.0
                                                        // passes either way.
                                                        if (Math.abs(span - (startSample?.span ?: span)) * 2.0 >= zoomSlop
                                                            && !(Math.abs(totalSpanDp) < 7.0) && elapsed > 0L
                                                        ) {
                                                            val zoomSpeed = Math.abs(spanDeltaDp) / elapsed
                                                            if (!(zoomSpeed < 0.6) && (Math.abs(rotationDegrees) <= 0.4 || zoomSpeed >= 0.9)) {
                                                                return@decide scale
                                                            }
                                                        }
                                                    }
                                                    // The low 32 bits of the packed total centroid delta
                                                    // are read as a float and used as the travel for the
                                                    // tilt test.
                                                    val tiltDy = Float.fromBits((totalCentroidDelta and 0xffffffffL).toInt())
                                                    // Tilt needs that travel to reach tiltSlop in pixels
                                                    // and 16 after dividing by density scale, and the
                                                    // pair's tiltAngle must stay within 20 either way.
                                                    if (tiltEnabled && Math.abs(tiltDy) >= state.tiltSlop
                                                        && Math.abs((tiltDy / density.scale()).toDouble()) >= 16.0
                                                        && Math.abs(sample.tiltAngle) <= 20.0
                                                    ) {
                                                        tilt
                                                    } else {
                                                        undecided
                                                    }
                                                }
                                                state.mode = decided
                                                // Once a mode is chosen, the two-finger tap is
                                                // abandoned, the session starts and velocity history
                                                // is cleared, so the history covers only the chosen
                                                // motion.
                                                if (decided != undecided) {
                                                    state.twoFingerTap = null
                                                    state.startGesture()
                                                    tracker.reset()
                                                }
                                            }
                                            // A rotate can also start zooming once the span has
                                            // moved 75 dp from start, under the same speed rule as
                                            // scale. The 7 dp test is then already met. The flag
                                            // holds until the pair changes or the gesture ends.
                                            if (state.mode == rotate && !state.zoomDuringRotate && zoomEnabled
                                                && Math.abs(totalSpanDp) >= 75.0 && !(Math.abs(totalSpanDp) < 7.0) && elapsed > 0L
                                            ) {
                                                val zoomSpeed = Math.abs(spanDeltaDp) / elapsed
                                                if (!(zoomSpeed < 0.6) && (Math.abs(rotationDegrees) <= 0.4 || zoomSpeed >= 0.9)) {
                                                    state.zoomDuringRotate = true
                                                }
                                            }
                                            // Two-finger panning switches on when either finger
                                            // has moved panSlop along either packed axis from its
                                            // start position. It works alongside every mode except
                                            // tilt and, once on, stays on for the pair.
                                            if (state.mode != tilt && panEnabled && !state.twoFingerPanning) {
                                                val startSecond = start.secondPosition
                                                val firstPosition = sample.firstPosition
                                                val startFirst = start.firstPosition
                                                val secondPosition = sample.secondPosition
                                                // Each packed position holds two floats in its high
                                                // and low 32 bits. They are compared separately, so
                                                // no diagonal distance is computed.
                                                if (Math.abs(Float.fromBits((firstPosition shr 32).toInt()) -
                                                        Float.fromBits((startFirst shr 32).toInt())) >= panSlop
                                                    || Math.abs(Float.fromBits((firstPosition and 0xffffffffL).toInt()) -
                                                        Float.fromBits((startFirst and 0xffffffffL).toInt())) >= panSlop
                                                    || Math.abs(Float.fromBits((secondPosition shr 32).toInt()) -
                                                        Float.fromBits((startSecond shr 32).toInt())) >= panSlop
                                                    || Math.abs(Float.fromBits((secondPosition and 0xffffffffL).toInt()) -
                                                        Float.fromBits((startSecond and 0xffffffffL).toInt())) >= panSlop
                                                ) {
                                                    state.twoFingerPanning = true
                                                    state.twoFingerTap = null
                                                    state.startGesture()
                                                }
                                            }
                                            // Records whether any camera call ran in this frame;
                                            // only then are the changes consumed.
                                            var applied: Boolean
                                            // In tilt mode, only the low half of centroidDelta,
                                            // scaled by tiltSensitivity, is sent as the second
                                            // rotateTilt amount, with no anchor and a first amount
                                            // of 0. A zero low half sends nothing.
                                            if (state.mode == tilt) {
                                                if (tiltEnabled) {
                                                    val dyBits = (centroidDelta and 0xffffffffL).toInt()
                                                    if (Float.fromBits(dyBits) != 0.0f) {
                                                        CameraGestureHandler.rotateTilt(
                                                            camera,
                                                            0.0,
                                                            (Float.fromBits(dyBits) * settings.tiltSensitivity).toDouble(),
                                                            null,
                                                            state.session,
                                                            12
                                                        )
                                                        applied = true
                                                    } else {
                                                        applied = false
                                                    }
                                                } else {
                                                    applied = false
                                                }
                                            } else {
                                                // Outside tilt, pan, zoom and rotation can all apply
                                                // in the same frame. Zoom and rotation are anchored
                                                // at the current centroid converted to a camera
                                                // point.
                                                val cameraPoint = GestureMath.toCameraPoint(centroid, density)
                                                // Pan moves by the frame's centroid delta divided by
                                                // density scale, with the high half as the first
                                                // amount and the low half as the second.
                                                if (state.twoFingerPanning && !OffsetBox.equal(centroidDelta, 0L)) {
                                                    CameraGestureHandler.pan(
                                                        camera,
                                                        Float.fromBits((centroidDelta shr 32).toInt()).toDouble() / density.scale(),
                                                        Float.fromBits((centroidDelta and 0xffffffffL).toInt()).toDouble() / density.scale(),
                                                        state.session
                                                    )
                                                    applied = true
                                                } else {
                                                    applied = false
                                                }
                                                // Zoom runs in scale mode or once zoomDuringRotate
                                                // is set, and only when the span ratio is finite and
                                                // differs from 1 by at least 0.001.
                                                if ((state.mode == scale || state.zoomDuringRotate) && zoomEnabled
                                                    && Math.abs(spanRatio) <= Double.MAX_VALUE && Math.abs(spanRatio - 1.0) >= 0.001
                                                ) {
                                                    CameraGestureHandler.zoom(
                                                        camera,
                                                        if (Math.abs(spanRatio) <= Double.MAX_VALUE && !(spanRatio <= 0.0)) {
                                                            Math.pow(2.0, Math.log(spanRatio) / Math.log(1.5707963267948966) * 0.65)
                                                        } else {
                                                            1.0
                                                        },
                                                        GestureMath.anchorAt(settings, cameraPoint),
                                                        state.session
                                                    )
                                                    // The doubled span step, the zoom direction and the
                                                    // anchor of this zoom are kept on state after the
                                                    // call.
                                                    state.lastZoomSpan = Math.abs(spanDelta) * 2.0
                                                    state.lastZoomOut = spanRatio < 1.0
                                                    state.lastAnchor = GestureMath.anchorAt(settings, cameraPoint)
                                                    applied = true
                                                }
                                                // Rotation applies only from 0.1 degrees per frame,
                                                // and it is sent negated together with its anchor,
                                                // centroid and amount, which are also stored on
                                                // state.
                                                if (state.mode == rotate && rotateEnabled && Math.abs(rotationDegrees) >= 0.1) {
                                                    val anchor = GestureMath.anchorAt(settings, cameraPoint)
                                                    val rotation = -rotationDegrees
                                                    CameraGestureHandler.rotateTilt(camera, rotation, 0.0, anchor, state.session, 4)
                                                    state.lastAnchor = anchor
                                                    state.lastRotateCentroid = centroid
                                                    state.lastRotation = rotation
                                                    applied = true
                                                }
                                            }
                                            // The sample becomes the next reference whether or not
                                            // anything moved, and the first pointer feeds the
                                            // velocity tracker.
                                            state.twoFingerLast = sample
                                            MotionTracking.addChange(tracker, firstChange)
                                            if (applied) {
                                                for (change in changes) {
                                                    (change as PointerChange).consume()
                                                }
                                            }
                                        } else {
                                            // Rebasing start means the thresholds measured from
                                            // start, such as pan slop and the span tests, count
                                            // again from this sample.
                                            state.twoFingerStart = sample
                                            state.twoFingerLast = sample
                                            tracker.reset()
                                            MotionTracking.addChange(tracker, firstChange)
                                        }
                                    }
                                } else {
                                    // A different pointer pair continues from a fresh baseline.
                                    // Panning, zoom-during-rotate, the tap candidate and any
                                    // pending fling are dropped, but the mode is kept.
                                    state.twoFingerStart = sample
                                    state.twoFingerLast = sample
                                    state.twoFingerPanning = false
                                    state.zoomDuringRotate = false
                                    state.twoFingerTap = null
                                    state.pendingFling = null
                                    tracker.reset()
                                    MotionTracking.addChange(tracker, firstChange)
                                }
                            }
                        }
                    } else {
                        // Fewer than two pressed pointers. The phase starts as Bounce and is
                        // replaced below unless a second down comes too soon after the first.
                        val size2 = list.size
                        val bounce = TapPhase.Bounce
                        var phase = bounce
                        val paired = TapPhase.Paired
                        val noDrag = DragMode.NONE
                        // Exactly one pressed pointer drives taps, quick zoom and drags, using
                        // singleTracker for velocity.
                        if (size2 == 1) {
                            val change = CollectionHelpers.single(list) as PointerChange
                            val tracker = state.singleTracker
                            val mode = state.mode
                            val single = GestureMode.SINGLE
                            // Coming from a non-two-finger mode, a null lastChange marks a fresh
                            // down; any other frame is movement of the same press.
                            if (mode != undecided && mode != scale && mode != rotate && mode != tilt) {
                                val previous = state.lastChange
                                if (previous == null) {
                                    state.mode = single
                                    state.lastChange = change
                                    val position = change.position
                                    state.dragOrigin = OffsetBox(position)
                                    state.tapDownPosition = OffsetBox(position)
                                    // The button mask 0x42 and modifier bit 1 are sampled at the
                                    // down and then kept for the whole press.
                                    state.secondaryPress = (buttons and 0x42) != 0
                                    state.shiftPressed = (keyboardModifiers and 1) != 0
                                    val pointerType = change.pointerType
                                    state.pointerType = pointerType
                                    val downTime = change.uptime
                                    state.lastDownTime = downTime
                                    state.longPressed = false
                                    val minInterval = state.doubleTapMinMillis
                                    val record = state.tapRecord
                                    // Only a PendingTap left by an earlier release can pair with
                                    // this down, and pairing is tried only when double-tap zoom or
                                    // quick zoom is enabled.
                                    val pending: PendingTap? = if (record is PendingTap) record else null
                                    if (pending != null && (settings.doubleTapZoomEnabled || settings.quickZoomEnabled)) {
                                        val info = pending.info
                                        val sinceLast = downTime - info.uptime
                                        val samePointer = pointerType == info.pointerType
                                        val distance = OffsetBox.distance(OffsetBox.minus(position, info.position))
                                        val currentType = state.pointerType
                                        val slop = if (currentType == 2) mouseSlop else state.doubleTapSlop
                                        // Same pointer type, within slop and sooner than
                                        // doubleTapMinMillis keeps Bounce. Otherwise the phase is
                                        // Paired when it falls between the minimum and the timeout
                                        // and within slop, and First when it does not. With a
                                        // minimum of 40 and a timeout of 300, downs at 20, 200 and
                                        // 400 ms give Bounce, Paired and First.
                                        if (!samePointer || sinceLast >= minInterval || !(distance <= slop)) {
                                            val timeout = state.doubleTapTimeoutMillis
                                            val pairedSlop = if (currentType == 2) mouseSlop else state.doubleTapSlop
                                            phase = if (samePointer && sinceLast >= minInterval && sinceLast <= timeout && distance <= pairedSlop) {
                                                paired
                                            } else {
                                                firstPhase
                                            }
                                        }
                                    } else {
                                        phase = firstPhase
                                    }
                                    state.tapPhase = phase
                                    val ordinal = phase.ordinal
                                    // Ordinal 0 clears the tap record. Ordinal 2 cancels the first
                                    // tap's timeout job and swaps its PendingTap for a PairedTap.
                                    // Ordinal 1 leaves the record untouched, and any other ordinal
                                    // returns null.
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                WhenErrors.noBranch()
                                                return null
                                            }
                                            val pairedRecord = state.tapRecord
                                            val pairedPending: PendingTap? = if (pairedRecord is PendingTap) pairedRecord else null
                                            if (pairedPending != null) {
                                                val info = pairedPending.info
                                                val timeoutJob = info.timeoutJob
                                                if (timeoutJob != null) {
                                                    timeoutJob.cancel(null)
                                                }
                                                // The copy keeps every field but sets the job to
                                                // null, so the paired record no longer refers to the
                                                // cancelled task.
                                                val copy = TapInfo(
                                                    info.cameraPoint,
                                                    info.position,
                                                    info.pointerType,
                                                    info.uptime,
                                                    info.awaitingSecond,
                                                    null
                                                )
                                                state.tapRecord = PairedTap(copy)
                                            }
                                        }
                                    } else {
                                        state.clearTap(true)
                                    }
                                    // Quick zoom is armed only on a Paired down from a pointer
                                    // type other than 2 with quick zoom enabled. Its start height
                                    // is the low half of the down position, and level and span
                                    // restart at zero.
                                    state.quickZoomArmed = pointerType != 2 && quickZoomEnabled && state.tapPhase == paired
                                    state.quickZoomStartY = Float.fromBits((position and 0xffffffffL).toInt())
                                    state.quickZoomLevel = 0.0
                                    state.quickZoomSpan = 0.0
                                    state.dragMode = noDrag
                                    tracker.reset()
                                    MotionTracking.addChange(tracker, change)
                                    state.pendingFling = null
                                    animations.cancelAll()
                                    try {
                                        FeedbackUtil.perform(state.feedbackTarget)
                                    } catch (ignored: Throwable) {
                                        // Failures here are ignored.
                                    }
                                    // A fresh down also clears velocity, drops a pending fling,
                                    // stops animations and runs feedback before posting CameraTask
                                    // 14.
                                    camera.post(CameraTask(14, camera))
                                    // A down from a type other than 2 without quick zoom armed is
                                    // consumed and launches a LongPressBlock whose job is kept on
                                    // state for cancelLongPress. An armed quick-zoom down stays
                                    // unconsumed and starts no long press.
                                    if (pointerType != 2 && !state.quickZoomArmed) {
                                        change.consume()
                                        state.longPressJob = TaskLauncher.launch(
                                            state.taskScope,
                                            null,
                                            LongPressBlock(state, position, null, 2),
                                            3
                                        )
                                    }
                                } else {
                                    val position = change.position
                                    // The delta is measured against the previous change, not the
                                    // down. lastChange advances even on frames that end early
                                    // below.
                                    val delta = OffsetBox.minus(position, previous.position)
                                    state.lastChange = change
                                    if (!OffsetBox.equal(delta, 0L)) {
                                        // mouseDrag comes from the button mask 0x42 or modifier
                                        // bit 0x1000 on the current frame, and it decides between
                                        // rotate-tilt and pan.
                                        val mouseDrag = (buttons and 0x42) != 0 || (keyboardModifiers and 0x1000) != 0
                                        // Picks the setting that gates starting a drag: quick zoom
                                        // when armed, mouseRotateTiltEnabled for mouseDrag, and
                                        // panEnabled otherwise.
                                        val dragAllowed = if (state.quickZoomArmed) {
                                            quickZoomEnabled
                                        } else if (mouseDrag) {
                                            settings.mouseRotateTiltEnabled
                                        } else {
                                            panEnabled
                                        }
                                        // Before the session starts, movement from dragOrigin is
                                        // tested against a slop. Until the slop is passed, the
                                        // frame ends without moving the camera.
                                        if (!state.inGesture) {
                                            val origin = state.dragOrigin
                                            val moved = if (origin == null) 0L else OffsetBox.minus(position, origin.packed)
                                            if (state.quickZoomArmed) {
                                                // Armed quick zoom: while the doubled vertical part
                                                // stays below zoomSlop, a horizontal part within
                                                // zoomSlop keeps waiting, and a larger one disarms
                                                // quick zoom and drops the tap. With zoomSlop 16, a
                                                // move of (10, 5) waits, (20, 5) disarms, and (0, 9)
                                                // starts the zoom.
                                                if (Math.abs(Float.fromBits((moved and 0xffffffffL).toInt())) * 2.0f < zoomSlop) {
                                                    if (Math.abs(Float.fromBits((moved shr 32).toInt())) <= zoomSlop) {
                                                        return@frame
                                                    }
                                                    state.tapDownPosition = null
                                                    state.quickZoomArmed = false
                                                    state.clearTap(true)
                                                    return@frame
                                                }
                                            } else if (Math.abs(Float.fromBits((moved shr 32).toInt())) <
                                                (if (state.pointerType == 2) mouseSlop else panSlop)
                                            ) {
                                                val absY = Math.abs(Float.fromBits((moved and 0xffffffffL).toInt()))
                                                if (state.pointerType == 2) {
                                                    panSlop = mouseSlop
                                                }
                                                if (absY < panSlop) {
                                                    return@frame
                                                }
                                            }
                                            // Past the slop the press is no longer a tap. If the
                                            // gating setting is off, the tap record is cleared and
                                            // nothing moves for the rest of the press.
                                            state.tapDownPosition = null
                                            if (!dragAllowed) {
                                                state.clearTap(true)
                                                return@frame
                                            }
                                            state.twoFingerTap = null
                                            state.startGesture()
                                            // clearTap receives false while quick zoom is armed
                                            // and true otherwise.
                                            state.clearTap(!state.quickZoomArmed)
                                        }
                                        // Frame deltas are divided by density scale before they
                                        // reach the camera.
                                        val dx = (Float.fromBits((delta shr 32).toInt()) / density.scale()).toDouble()
                                        val dyBits = (delta and 0xffffffffL).toInt()
                                        val dy = (Float.fromBits(dyBits) / density.scale()).toDouble()
                                        // Quick zoom maps vertical travel since the down to a
                                        // level of travel divided by viewport height, times
                                        // sensitivity, and applies only the change from the last
                                        // level, so the total follows the finger. Height 2000,
                                        // travel 500 and sensitivity 2 give level 0.5; after a
                                        // previous level of 0.3 the factor is 2 to the 0.2, about
                                        // 1.149.
                                        if (state.quickZoomArmed && quickZoomEnabled) {
                                            state.pendingFling = null
                                            state.mode = GestureMode.QUICK_ZOOM
                                            state.dragMode = DragMode.QUICK_ZOOM
                                            val viewport = (state.viewportSize.value() as SizeBox).packed
                                            val travel = (Float.fromBits((position and 0xffffffffL).toInt()) - state.quickZoomStartY).toDouble()
                                            // Height is the low 32 bits of the packed viewport
                                            // size read as an integer, not as a float. A height of
                                            // zero or less yields level 0.
                                            val height = (viewport and 0xffffffffL).toInt().toDouble()
                                            val sensitivity = settings.quickZoomSensitivity.toDouble()
                                            val level = if (height > 0.0) {
                                                travel / height * sensitivity
                                            } else {
                                                0.0
                                            }
                                            CameraGestureHandler.zoom(
                                                camera,
                                                Math.pow(2.0, level - state.quickZoomLevel),
                                                state.centerAnchor(viewport),
                                                state.session
                                            )
                                            // Stores the doubled vertical step of this frame. The
                                            // release path passes it to the quick-zoom fling.
                                            state.quickZoomSpan = Math.abs(Float.fromBits(dyBits)) * 2.0
                                            state.quickZoomLevel = level
                                            MotionTracking.addChange(tracker, change)
                                            change.consume()
                                        } else if (mouseDrag && settings.mouseRotateTiltEnabled) {
                                            state.pendingFling = null
                                            val current = state.dragMode
                                            val rotateTilt = DragMode.ROTATE_TILT
                                            // Changing the drag kind resets the tracker, so the
                                            // release velocity reflects only the current kind.
                                            if (current != rotateTilt) {
                                                tracker.reset()
                                            }
                                            state.dragMode = rotateTilt
                                            CameraGestureHandler.rotateTilt(
                                                camera,
                                                dx * settings.mouseRotateSensitivity,
                                                dy * settings.mouseTiltSensitivity,
                                                null,
                                                state.session,
                                                12
                                            )
                                            MotionTracking.addChange(tracker, change)
                                            change.consume()
                                        } else if (!mouseDrag && panEnabled) {
                                            state.pendingFling = null
                                            val current = state.dragMode
                                            val pan = DragMode.PAN
                                            if (current != pan) {
                                                tracker.reset()
                                            }
                                            state.dragMode = pan
                                            CameraGestureHandler.pan(camera, dx, dy, state.session)
                                            MotionTracking.addChange(tracker, change)
                                            change.consume()
                                        }
                                    }
                                }
                            } else {
                                // One pointer remains after a two-finger mode. The fling state is
                                // snapshotted into pendingFling, the two-finger data is cleared,
                                // and the remaining pointer becomes a single drag from its current
                                // position, with no tap, feedback or long press.
                                state.pendingFling = state.snapshotFling()
                                state.mode = single
                                state.twoFingerStart = null
                                state.twoFingerLast = null
                                state.twoFingerPanning = false
                                state.zoomDuringRotate = false
                                state.lastChange = change
                                state.dragOrigin = OffsetBox(change.position)
                                state.dragMode = noDrag
                                tracker.reset()
                                MotionTracking.addChange(tracker, change)
                            }
                        } else {
                            // No pressed pointers: release handling runs only while something is
                            // in progress, and otherwise the frame is ignored.
                            val mode = state.mode
                            val none = GestureMode.NONE
                            if (mode != none || state.inGesture || state.lastChange != null || state.twoFingerStart != null
                                || state.twoFingerTap != null || state.tapDownPosition != null || state.pendingFling != null
                            ) {
                                // These values are read before state is reset below, because the
                                // tap and fling decisions after the reset need the values from
                                // before the release.
                                val allChanges = frame.changes
                                val taskScope = state.taskScope
                                val densityNow = state.density
                                val controller = state.camera
                                val currentSettings = state.config
                                val twoFingerTapEnabled = currentSettings.twoFingerTapEnabled
                                val anims = state.animations
                                val tapDown = state.tapDownPosition
                                val tapPhase = state.tapPhase
                                val wasPaired = tapPhase == paired
                                val wasBounce = tapPhase == bounce
                                val longPressed = state.longPressed
                                var pendingTap = state.twoFingerTap
                                // The two-finger tap survives release only if no change is pressed
                                // and the newest change comes within 150 ms of its start.
                                if (pendingTap != null) {
                                    val startTime = pendingTap.startTime
                                    if (allChanges.any { (it as PointerChange).pressed }) {
                                        pendingTap = null
                                    } else {
                                        val latest = allChanges.maxOfOrNull { (it as PointerChange).uptime }
                                        if ((latest ?: startTime) - startTime > 150L) {
                                            pendingTap = null
                                        }
                                    }
                                }
                                // The long press is cancelled on every release, before deciding
                                // what the release means.
                                state.cancelLongPress()
                                var flingDuration: DurationBox? = null
                                // Only an active session can fling. A velocity call that throws is
                                // caught and treated as no velocity.
                                if (state.inGesture) {
                                    var velocityResult: Any?
                                    try {
                                        val raw = state.singleTracker.velocity(VelocityPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE))
                                        velocityResult = VelocityBox(raw)
                                    } catch (error: Throwable) {
                                        velocityResult = FailureResult(error)
                                    }
                                    if (velocityResult is FailureResult) {
                                        velocityResult = null
                                    }
                                    val velocity = velocityResult as VelocityBox?
                                    if (velocity != null) {
                                        val packed = velocity.packed
                                        // dragMode ordinal 1 takes the pan fling, gated by
                                        // flingEnabled, and ordinal 3 the quick-zoom fling, gated
                                        // by quickZoomFlingEnabled. Other ordinals start no fling.
                                        val ordinal = state.dragMode.ordinal
                                        if (ordinal != 1) {
                                            if (ordinal == 3 && currentSettings.quickZoomFlingEnabled) {
                                                val vx = VelocityBox.x(packed)
                                                val vy = VelocityBox.y(packed)
                                                val zoomSpan = state.quickZoomSpan
                                                val densityScale = densityNow.scale().toDouble()
                                                // The last argument is true for negative vertical
                                                // velocity. A null result means no zoom fling
                                                // starts.
                                                val fling = GestureMath.quickZoomFling(vx, vy, zoomSpan, densityScale, VelocityBox.y(packed) < 0.0f)
                                                if (fling != null) {
                                                    state.startZoomFling(fling, state.centerAnchor((state.viewportSize.value() as SizeBox).packed))
                                                    flingDuration = DurationBox(fling.duration)
                                                }
                                            }
                                        } else if (currentSettings.flingEnabled) {
                                            val vx = (VelocityBox.x(packed) / densityNow.scale()).toDouble()
                                            val vy = (VelocityBox.y(packed) / densityNow.scale()).toDouble()
                                            val hypot = Math.hypot(vx, vy)
                                            val fling: PanFling?
                                            if (hypot < 1000.0) {
                                                fling = null
                                            } else {
                                                val millis = (hypot / 7.0 / 1.5 + 150.0).toLong()
                                                val millisDouble = millis.toDouble()
                                                val companion = DurationBox.COMPANION
                                                val duration = DurationConversions.toDuration(millis, DurationUnitKind.MILLISECONDS)
                                                fling = PanFling(
                                                    duration,
                                                    vx * millisDouble * 0.28 / 1000.0,
                                                    millisDouble * vy * 0.28 / 1000.0
                                                )
                                            }
                                            if (fling != null) {
                                                val session = state.session
                                                // A new pan fling cancels the previous fling job and
                                                // replaces it on animations, where the
                                                // end-of-session check below reads it.
                                                val block = CoroutineBlock(state, fling, session, null, 21)
                                                val running = anims.flingJob
                                                if (running != null) {
                                                    running.cancel(null)
                                                }
                                                anims.flingJob = TaskLauncher.launch(taskScope, null, block, 3)
                                                flingDuration = DurationBox(fling.duration)
                                            }
                                        }
                                    }
                                }
                                // The wait before ending the session is the longer of this fling
                                // and the pending fling, falling back to a fresh snapshot. With
                                // neither, longest is null.
                                val pending = state.pendingFling
                                var pendingDuration: DurationBox? = if (pending != null) pending.duration() as DurationBox? else null
                                if (pendingDuration == null) {
                                    val fresh = state.snapshotFling()
                                    pendingDuration = if (fresh != null) fresh.duration() as DurationBox? else null
                                }
                                val longest = CollectionHelpers.maxOrNull(
                                    ArrayHelpers.filterNotNull(arrayOf(flingDuration, pendingDuration))
                                ) as DurationBox?
                                state.pendingFling = null
                                // Per-gesture state returns to idle here. Everything decided
                                // afterwards relies only on the locals read earlier and on
                                // inGesture.
                                state.lastChange = null
                                state.dragOrigin = null
                                state.dragMode = noDrag
                                state.twoFingerStart = null
                                state.twoFingerLast = null
                                state.twoFingerPanning = false
                                state.zoomDuringRotate = false
                                state.tapDownPosition = null
                                state.longPressed = false
                                state.quickZoomArmed = false
                                state.tapPhase = firstPhase
                                state.twoFingerTap = null
                                state.mode = none
                                // && binds tighter than ||, so changes are consumed for a
                                // two-finger tap outside a session, and for a tap-down or a fired
                                // long press even during a session.
                                if (!state.inGesture && pendingTap != null && twoFingerTapEnabled || tapDown != null || longPressed) {
                                    for (change in allChanges) {
                                        (change as PointerChange).consume()
                                    }
                                }
                                // inGesture is still set at this point, and the session is ended
                                // below only when a session value exists.
                                if (state.inGesture) {
                                    val duration: Long
                                    if (longest != null) {
                                        duration = longest.rawValue
                                    } else {
                                        val companion = DurationBox.COMPANION
                                        duration = 0L
                                    }
                                    state.cancelLongPress()
                                    if (state.inGesture) {
                                        state.inGesture = false
                                        val session = state.session
                                        if (session != null) {
                                            val sessionId = session.value
                                            state.session = null
                                            val flingJob = anims.flingJob
                                            // With no fling, settle or zoom-fling job active, the
                                            // end is scheduled after the longest duration when it
                                            // is positive; otherwise onGestureEnded is called at
                                            // once.
                                            if (flingJob == null || !flingJob.isActive()) {
                                                val settleJob = anims.settleJob
                                                if (settleJob == null || !settleJob.isActive()) {
                                                    val zoomJob = anims.zoomFlingJob
                                                    if (zoomJob == null || !zoomJob.isActive()) {
                                                        if (DurationBox.compare(duration, 0L) > 0) {
                                                            anims.scheduleEnd(
                                                                taskScope,
                                                                duration,
                                                                sessionId,
                                                                MethodReference(
                                                                    1,
                                                                    controller,
                                                                    CameraGestureHandler::class.java,
                                                                    "onGestureEnded",
                                                                    "onGestureEnded-Q5_EfDU(J)V",
                                                                    0,
                                                                    12
                                                                )
                                                            )
                                                            return@frame
                                                        }
                                                        controller.onGestureEnded(sessionId)
                                                        return@frame
                                                    }
                                                }
                                            }
                                            // While any of those jobs is active, the end is
                                            // deferred through DeferredCallbackBlock. The previous
                                            // end job is cancelled and endSession replaced, so
                                            // only the latest session's end stays pending.
                                            val callback = MethodReference(
                                                1,
                                                controller,
                                                CameraGestureHandler::class.java,
                                                "onGestureEnded",
                                                "onGestureEnded-Q5_EfDU(J)V",
                                                0,
                                                11
                                            )
                                            val endJob = anims.endJob
                                            if (endJob != null) {
                                                endJob.cancel(null)
                                            }
                                            anims.endSession = session
                                            anims.endJob = TaskLauncher.launch(
                                                taskScope,
                                                null,
                                                DeferredCallbackBlock(anims, callback, sessionId, null, 1),
                                                3
                                            )
                                        }
                                    }
                                } else {
                                    // Without a session, onIdle receives the gesture-ended
                                    // callback, and the release may then be reported as a tap.
                                    anims.onIdle(
                                        MethodReference(
                                            1,
                                            controller,
                                            CameraGestureHandler::class.java,
                                            "onGestureEnded",
                                            "onGestureEnded-Q5_EfDU(J)V",
                                            0,
                                            14
                                        )
                                    )
                                    // Priority: two-finger tap zoom first, then a single tap that
                                    // was not a Bounce, then long-press cleanup. A Bounce release
                                    // reports nothing.
                                    if (pendingTap != null && twoFingerTapEnabled) {
                                        GestureMath.runAnimation(controller, anims, TwoFingerTapZoomBlock(state, pendingTap, null))
                                    } else if (tapDown != null && !wasBounce) {
                                        val downPosition = tapDown.packed
                                        val firstChange = CollectionHelpers.firstOrNull(allChanges) as PointerChange?
                                        val uptime = if (firstChange != null) firstChange.uptime else 0L
                                        val cameraPoint = GestureMath.toCameraPoint(downPosition, densityNow)
                                        val secondary = state.secondaryPress
                                        val idle = NoTap.INSTANCE
                                        // A secondary press reports onSecondaryTap and resets the
                                        // record. A paired release with double-tap zoom enabled
                                        // runs DoubleTapZoomBlock instead of reporting a tap.
                                        if (secondary) {
                                            controller.onSecondaryTap(cameraPoint)
                                            state.tapRecord = idle
                                        } else if (wasPaired && currentSettings.doubleTapZoomEnabled) {
                                            GestureMath.runAnimation(controller, anims, DoubleTapZoomBlock(state, cameraPoint, null))
                                            state.tapRecord = idle
                                        } else {
                                            // onTap is reported at once only for pointer type 2,
                                            // or when both double-tap zoom and quick zoom are off.
                                            // Otherwise a PendingTap is recorded so that a second
                                            // down can pair with it.
                                            if (state.pointerType == 2 || !currentSettings.doubleTapZoomEnabled && !currentSettings.quickZoomEnabled) {
                                                controller.onTap(cameraPoint)
                                            }
                                            val pointerType = state.pointerType
                                            if (!currentSettings.doubleTapZoomEnabled && !currentSettings.quickZoomEnabled) {
                                                state.tapRecord = idle
                                            } else {
                                                val isMouse = pointerType == 2
                                                val awaitingSecond = !isMouse
                                                val timeoutJob: LaunchedTask?
                                                if (!isMouse) {
                                                    val ref = Coroutines()
                                                    timeoutJob = TaskLauncher.launch(
                                                        taskScope,
                                                        null,
                                                        TapTimeoutBlock(state, ref, cameraPoint, null, 3),
                                                        3
                                                    )
                                                    ref.element = timeoutJob
                                                } else {
                                                    timeoutJob = null
                                                }
                                                // uptime comes from the first change of the release
                                                // event, or is 0 for an empty list, while the
                                                // position is that of the down.
                                                val info = TapInfo(cameraPoint, downPosition, pointerType, uptime, awaitingSecond, timeoutJob)
                                                state.tapRecord = PendingTap(info)
                                            }
                                        }
                                    } else if (longPressed) {
                                        // A long press without a tap clears the tap record with
                                        // false.
                                        state.clearTap(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // state is reloaded from second and parked again before the next awaitEvent, matching
            // what a resume at label 1 restores.
            state = second as GestureState
            result = scope
            first = state
            label = 1
            event = scope.awaitEvent(EventPass.Main, this)
            suspended = SuspendState.COROUTINE_SUSPENDED
        } while (event != suspended)
        return suspended
    }

    /**
     * Builds a fresh instance through create and runs it from label 0. Case 3 casts the scope to a
     * ValueSink, and the others to a PointerScope. Case 2 returns the suspended marker whatever
     * the run returned.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unitValue = UnitValue.INSTANCE
        return when (caseIndex) {
            0 -> (create(completion as Continuation<Any?>?, scope as PointerScope?) as GestureCoroutine).invokeSuspend(Result.success(unitValue))
            1 -> (create(completion as Continuation<Any?>?, scope as PointerScope?) as GestureCoroutine).invokeSuspend(Result.success(unitValue))
            2 -> {
                (create(completion as Continuation<Any?>?, scope as PointerScope?) as GestureCoroutine).invokeSuspend(Result.success(unitValue))
                SuspendState.COROUTINE_SUSPENDED
            }
            3 -> (create(completion as Continuation<Any?>?, scope as ValueSink?) as GestureCoroutine).invokeSuspend(Result.success(unitValue))
            else -> (create(completion as Continuation<Any?>?, scope as PointerScope?) as GestureCoroutine).invokeSuspend(Result.success(unitValue))
        }
    }

    /**
     * Copies the captured values into a new instance with the same case and stores the scope
     * argument: in result for most cases, and in first for case 3, where it is the sink. Any index
     * outside 0 to 3 is rebuilt as case 4.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = second
        return when (caseIndex) {
            0 -> {
                val coroutine = unnamed.GestureCoroutine(first as TaskContext?, captured as Function2<Any?, Any?, Any?>?, completion, 0)
                coroutine.result = value
                coroutine
            }
            1 -> {
                val coroutine = unnamed.GestureCoroutine(captured as PressTracker?, completion, 1)
                coroutine.result = value
                coroutine
            }
            2 -> {
                val coroutine = unnamed.GestureCoroutine(captured as GestureState?, completion, 2)
                coroutine.result = value
                coroutine
            }
            3 -> {
                val coroutine = unnamed.GestureCoroutine(captured as OnClickLambda?, completion, 3)
                coroutine.first = value
                coroutine
            }
            else -> {
                val coroutine = unnamed.GestureCoroutine(first as EventPass?, captured as Coroutines?, completion, 4)
                coroutine.result = value
                coroutine
            }
        }
    }

    /**
     * Dispatches on caseIndex. outcome stays Unit when a block finishes, and becomes the suspended
     * marker when the block parks.
     */
    override fun invokeSuspend(input: Result<Any?>): Any? {
        val finalPass = EventPass.Final
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val captured = second
        when (caseIndex) {
            // Reruns the captured block while the context is active, waiting for all pointers up
            // on the Final pass after each run. On cancellation it waits for all up and restarts
            // if the context is still active, and rethrows if it is not.
            0 -> {
                val context = first as TaskContext
                val currentLabel = label
                val scope: PointerScope
                var cancellation: CancellationException? = null
                var step: Int
                // Label 1 resumes from the block and goes on to the all-up wait. Label 2 resumes
                // from that wait and runs the block again. Label 3 resumes from the wait after
                // cancellation and restarts. At labels 1 and 2 a resume value carrying
                // CancellationException counts as cancellation, but at label 3 it propagates.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = result as PointerScope
                            ResultUtils.throwOnFailure(input)
                            step = 1
                        } else {
                            scope = result as PointerScope
                            step = try {
                                ResultUtils.throwOnFailure(input)
                                1
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                0
                            }
                        }
                    } else {
                        scope = result as PointerScope
                        step = try {
                            ResultUtils.throwOnFailure(input)
                            2
                        } catch (e1: CancellationException) {
                            cancellation = e1
                            0
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    scope = result as PointerScope
                    step = 1
                }
                loop@ while (true) {
                    // Step 0 means a cancellation was caught and falls through to the check after
                    // the when. Step 1 runs the block, and any other step waits for all pointers
                    // up.
                    when (step) {
                        0 -> {
                        }
                        1 -> {
                            // An inactive context ends the block with Unit instead of running it
                            // again.
                            if (ContextChecks.isActive(context)) {
                                try {
                                    val block = captured as Function2<Any?, Any?, Any?>
                                    result = scope
                                    label = 1
                                    if (block.invoke(scope, this) == suspended) {
                                        break@loop
                                    }
                                    step = 2
                                } catch (e1: CancellationException) {
                                    cancellation = e1
                                    step = 0
                                }
                                continue@loop
                            }
                            return outcome
                        }
                        else -> {
                            result = scope
                            try {
                                label = 2
                                val next = PointerWaits.awaitAllUp(scope, finalPass, this)
                                if (next == suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e1: CancellationException) {
                                cancellation = e1
                            }
                        }
                    }
                    // Cancelled while the context is still active: wait for all pointers up and start over.
                    if (!ContextChecks.isActive(context)) {
                        // Every path reaching this line set cancellation in a catch, so the caught
                        // exception is what is rethrown.
                        throw cancellation!!
                    }
                    result = scope
                    label = 3
                    if (PointerWaits.awaitAllUp(scope, finalPass, this) == suspended) {
                        break
                    }
                    step = 1
                }
                outcome = suspended
                return outcome
            }
            // Waits for the first down and calls onDown. It then reads Main-pass events until one
            // no longer holds that pointer id as pressed, calls onUp and completes. The pressed
            // change is parked in first across suspensions.
            1 -> {
                val tracker = captured as PressTracker
                val currentLabel = label
                val down: PointerChange
                val scope: PointerScope
                var event: Any? = null
                var step: Int
                if (currentLabel == 2) {
                    down = first as PointerChange
                    scope = result as PointerScope
                    ResultUtils.throwOnFailure(input)
                    event = input.getOrThrow()
                    step = 1
                } else {
                    val awaited: Any?
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = result as PointerScope
                        ResultUtils.throwOnFailure(input)
                        awaited = input.getOrThrow()
                    } else {
                        ResultUtils.throwOnFailure(input)
                        scope = result as PointerScope
                        result = scope
                        label = 1
                        awaited = DownDetection.awaitFirstDown(scope, this, 2)
                        if (awaited == suspended) {
                            return suspended
                        }
                    }
                    down = awaited as PointerChange
                    val downPosition = down.position
                    tracker.onDown()
                    step = 0
                }
                eventLoop@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEventResult).changes
                        val size = changes.size
                        // A change with the same id that is still pressed keeps the wait going. A
                        // release, or an event without that id, ends the press, so an event
                        // holding only another finger's change calls onUp.
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            if (PointerIdUtil.same(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@eventLoop
                            }
                        }
                        tracker.onUp()
                        return outcome
                    }
                    result = scope
                    first = down
                    label = 2
                    event = scope.awaitEvent(EventPass.Main, this)
                    if (event == suspended) {
                        break
                    }
                    step = 1
                }
                outcome = suspended
                return outcome
            }
            2 -> return handleGestureFrame(input)
            // Calls the captured lambda repeatedly and sends each non-null value to the sink,
            // suspending while the send suspends. The first null ends the block with Unit, so
            // values a, b and then null send a and b and complete.
            3 -> {
                val currentLabel = label
                var pending: Any? = null
                val sink: ValueSink
                var step: Int
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a suspended send, the sent value comes back from result, so the
                    // non-null check lets production go on.
                    pending = result
                    sink = first as ValueSink
                    ResultUtils.throwOnFailure(input)
                    step = 1
                } else {
                    ResultUtils.throwOnFailure(input)
                    sink = first as ValueSink
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        if (pending == null) {
                            break
                        }
                        step = 0
                    } else {
                        val value = (captured as OnClickLambda).invoke()
                        if (value != null) {
                            first = sink
                            result = value
                            label = 1
                            if (sink.send(this, value) == suspended) {
                                outcome = suspended
                                break
                            }
                        }
                        pending = value
                        step = 1
                    }
                }
                return outcome
            }
            else -> {
                // Watches a press and writes its outcome to the ValueRef. PressReleased means
                // every change went up, PressOther means an event of category 2 arrived while a
                // pointer was down, and PressCancelled means a change was consumed or out of
                // bounds.
                val ref = captured as Coroutines
                val currentLabel = label
                val cancelled = PressCancelled.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = result as PointerScope
                        ResultUtils.throwOnFailure(input)
                        finalEvent = input.getOrThrow()
                        step = 2
                    } else {
                        scope = result as PointerScope
                        ResultUtils.throwOnFailure(input)
                        mainEvent = input.getOrThrow()
                        step = 1
                    }
                } else {
                    ResultUtils.throwOnFailure(input)
                    scope = result as PointerScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // The first wait of each round uses the pass stored in first; the
                            // second uses the Final pass.
                            val pass = first as EventPass
                            result = scope
                            label = 1
                            mainEvent = scope.awaitEvent(pass, this)
                            if (mainEvent == suspended) {
                                break@loop
                            }
                            step = 1
                        }
                        1 -> {
                            val event = mainEvent as PointerEventResult
                            val changes = event.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // The loop acts on the first change that has not just gone up.
                                // Only when every change went up does it fall through to
                                // PressReleased with the first change.
                                if (!TapRecord.changedToUp(changes[index] as PointerChange)) {
                                    if (event.category == 2) {
                                        ref.element = PressOther.INSTANCE
                                        return outcome
                                    }
                                    val size1 = changes.size
                                    for (other in 0 until size1) {
                                        val change = changes[other] as PointerChange
                                        // Out of bounds is judged against the node's touch padding
                                        // and the scope's bounds size, so a press that slides off
                                        // the target is cancelled.
                                        if (change.isConsumed() ||
                                            TapRecord.isOutOfBounds(change, scope.node.touchPadding, scope.boundsSize())
                                        ) {
                                            ref.element = cancelled
                                            return outcome
                                        }
                                    }
                                    // The press must also survive the Final pass, where a change
                                    // consumed by another handler cancels it.
                                    result = scope
                                    label = 2
                                    finalEvent = scope.awaitEvent(finalPass, this)
                                    if (finalEvent == suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            ref.element = PressReleased(changes[0] as PointerChange)
                            return outcome
                        }
                        else -> {
                            val changes = (finalEvent as PointerEventResult).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    ref.element = cancelled
                                    return outcome
                                }
                            }
                            // Nothing was consumed on the Final pass, so the watch goes back to
                            // awaiting the next event on the pass in first.
                            step = 0
                        }
                    }
                }
                outcome = suspended
                return outcome
            }
        }
    }
}
