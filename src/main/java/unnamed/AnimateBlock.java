/*
 * Runs one animation as a suspend lambda whose label records the resume point: 0 on first entry
 * and 1 after each delay. The first entry seeds the velocity and publishes the target and the
 * running flag. Every pass then writes value, velocity and frame time into the AnimState and
 * either resets the state or suspends.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * AnimatableState's animation, its turn of the mutex: a frame every 16 ms (the composition has no
 * frame clock) sets the value and velocity the animation has reached, until it is finished or the
 * value meets a bound; then, or when cancelled, the state comes to rest.
 */
public final class AnimateBlock extends SuspendLambda {
    public final AnimatableState state;
    public final Object initialVelocity;
    public final TargetAnimation animation;
    /**
     * The previous animation's last frame, which this one starts from; Long.MIN_VALUE starts it
     * at its first frame.
     */
    public final long startNanos;
    public long frameStart;
    public int label;

    public AnimateBlock(AnimatableState state, Object initialVelocity, TargetAnimation animation, long startNanos, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startNanos = startNanos;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimateBlock(state, initialVelocity, animation, startNanos, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke builds a fresh copy through create and starts it at label 0, so each launch gets
        // its own frameStart and label.
        return ((AnimateBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AnimState animState = state.animationState;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                animState.velocity = (AnimVector) state.converter.toVector.invoke(initialVelocity);
                state.valueState.setValue(animation.targetValue);
                state.isRunning.setValue(Boolean.TRUE);
                // Starting from the previous animation's last frame keeps play time continuous; a
                // startNanos 8 ms ago, for example, makes the first play time about 8 ms instead
                // of 0.
                frameStart = startNanos == Long.MIN_VALUE ? System.nanoTime() : startNanos;
                break;
            default:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (CancellationException e) {
                    // A cancelled delay arrives here as a failed result, and the state is reset
                    // before the cancellation is rethrown.
                    state.reset();
                    throw e;
                }
                break;
        }
        while (true) {
            long now = System.nanoTime();
            // Play time is measured from frameStart on every pass rather than added up, so a late
            // frame skips ahead instead of slowing the animation.
            long playTime = now - frameStart;
            Object value = animation.valueAt(playTime);
            Object clamped = state.coerceToBounds(value);
            animState.valueHolder.setValue(clamped);
            animState.velocity = animation.velocityAt(playTime);
            animState.lastFrameNanos = now;
            // A bound counts as met when coerceToBounds returns a different object from the one it
            // was given. Either that or a finished animation resets the state and ends the loop.
            if (clamped != value || animation.isFinished(playTime)) {
                state.reset();
                return UnitValue.INSTANCE;
            }
            // label is set before delay, so the resume takes the default branch.
            label = 1;
            if (DelayKt.delay(16L, this) == suspended) {
                return suspended;
            }
        }
    }
}
