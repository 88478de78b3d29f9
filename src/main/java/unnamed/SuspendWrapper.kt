/*
 * Routes each value collected from a flow to one of four handlers chosen by caseIndex. Each
 * handler casts the four untyped constructor fields to the objects it needs. Case 0 animates
 * toward a keyed float and then finishes an effect. Case 1 cancels and awaits the job kept in a
 * holder, then launches a new block for the new value. Case 2 shows or hides an overlay, and any
 * other index counts interaction events to refresh an indication node's pressed, hovered and
 * focused flags.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class SuspendWrapper(
    val receiver: Any?,
    val context: Any?,
    val flow: Any?,
    val target: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Expects a pair whose second element is a Number, which is converted to Float (an Int 3
     * becomes 3.0f). The finish call runs only after animateTo has returned.
     */
    suspend fun runCoroutine(pair: Pair<*, *>) {
        val key = pair.first
        val floatValue = (pair.second as Number).toFloat()
        val animator = receiver as Animator
        animator.animateTo(key, floatValue)
        AnimationEffects.finish(context as MutableState<Any?>, flow as EffectHolder, target as EffectCallback)
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> runCoroutine(value as Pair<*, *>)
            1 -> {
                val previous = receiver as Holder
                // Cancels the block started for the previous value and waits for it before starting a new one
                (previous.value as Job?)?.let { existingJob ->
                    existingJob.cancel(ScopedCancellationException("Child of the scoped flow was cancelled", 0))
                    existingJob.join()
                }
                // The new job is stored back in the holder so that the next emitted value can
                // cancel and await it.
                previous.value = Coroutines.launch(
                    context as CoroutineScope,
                    null,
                    LatestTransformBlock(flow as LatestTransformFlow, target as FlowCollector<Any?>, value, null),
                    1
                )
            }
            2 -> {
                val booleanValue = value as Boolean
                val settings = flow as OverlaySettings
                val controller = receiver as OverlayController
                // Shows the overlay only when the value is true and the controller reports ready;
                // a true value with a controller that is not ready hides it, exactly as false
                // does.
                if (booleanValue && controller.isReady()) {
                    OverlayBinder.show(context as OverlayHost, controller, settings.currentValue(), target as OverlayListener, settings.mode)
                } else {
                    OverlayBinder.hide(controller)
                }
            }
            else -> {
                val interaction = value as InteractionEvent
                val focusCount = flow as IntCounter
                val hoverCount = context as IntCounter
                val pressCount = receiver as IntCounter
                // Each start event increments its counter and each end event decrements it, so a
                // release and a cancellation both undo a press. Event types not listed leave all
                // counters unchanged.
                when (interaction) {
                    is PressStarted -> pressCount.count++
                    is PressReleased -> pressCount.count--
                    is PressCancelled -> pressCount.count--
                    is HoverEntered -> hoverCount.count++
                    is HoverExited -> hoverCount.count--
                    is FocusGained -> focusCount.count++
                    is FocusLost -> focusCount.count--
                }
                // A state is active while its counter is above zero: two overlapping presses
                // followed by one release (2 → 1) still leave pressed true.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val indication = target as IndicationNode
                // b records whether any flag changed, so invalidateDraw is called at most once and
                // only when something differs.
                var b = false
                if (indication.pressed != pressed) {
                    indication.pressed = pressed
                    b = true
                }
                if (indication.hovered != hovered) {
                    indication.hovered = hovered
                    b = true
                }
                if (indication.focused != focused) {
                    indication.focused = focused
                    b = true
                }
                if (b) {
                    DrawUtils.invalidateDraw(indication)
                }
            }
        }
    }
}
