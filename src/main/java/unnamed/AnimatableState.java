/*
 * Keeps the state of an animated value: an AnimState with the current value, velocity vector and
 * last frame time, plus snapshot-backed running and value flags and per-dimension bounds. Both
 * animations and snaps run through mutatorMutex.mutate with a block object that receives this
 * instance, so AnimateBlock and SnapBlock act on the shared AnimState. A ConverterPair maps values
 * to AnimVectors and back, which lets velocity and bounds be handled component by component
 * whatever the value type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatableState {
    public final AnimState animationState;
    public final ConverterPair converter;
    public final Object initialValue;
    public final MutableState isRunning;
    /**
     * Starts at currentValue, but getValue reads animationState.valueHolder, not this field.
     */
    public final MutableState valueState;
    public final TaskMutex mutatorMutex;
    public final SpringConfig velocityTracker;
    public final AnimVector minVector;
    public final AnimVector maxVector;
    public final AnimVector minBound;
    public final AnimVector maxBound;

    public AnimatableState(Object currentValue, ConverterPair converterPair, Object initialValue, int mask) {
        // Bit 4 of mask chooses the default: when it is set the given initialValue is dropped and
        // null is passed on. Example: mask 4 gives null, mask 0 keeps the argument.
        this(currentValue, converterPair, (mask & 4) != 0 ? null : initialValue);
    }

    public AnimatableState(Object currentValue, ConverterPair converter, Object initialValue) {
        this.converter = converter;
        this.initialValue = initialValue;
        this.animationState = new AnimState(converter, currentValue, null, 60);
        this.isRunning = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(currentValue, SnapshotStateKt.structuralEqualityPolicy());
        this.mutatorMutex = new TaskMutex();
        // Built from initialValue; runAnimation$default uses it as the animation spec when the
        // caller gave none.
        this.velocityTracker = new SpringConfig(initialValue);
        // Unbounded limits sized to the vector's dimension
        AnimVector velocity = this.animationState.velocity;
        boolean is1D = velocity instanceof AnimVector1D;
        // A velocity that is not 1D, 2D or 3D falls through to the 4D limits.
        this.minVector = is1D ? CommonUtils.NEGATIVE_INFINITY_1D : velocity instanceof AnimVector2D ? CommonUtils.NEGATIVE_INFINITY_2D : velocity instanceof AnimVector3D ? CommonUtils.NEGATIVE_INFINITY_3D : CommonUtils.NEGATIVE_INFINITY_4D;
        this.maxVector = is1D ? CommonUtils.POSITIVE_INFINITY_1D : velocity instanceof AnimVector2D ? CommonUtils.POSITIVE_INFINITY_2D : velocity instanceof AnimVector3D ? CommonUtils.POSITIVE_INFINITY_3D : CommonUtils.POSITIVE_INFINITY_4D;
        // The bounds start as the very same objects as the unbounded limits, which is what the
        // fast path in coerceToBounds compares against.
        this.minBound = this.minVector;
        this.maxBound = this.maxVector;
    }

    public static Object runAnimation$default(AnimatableState animatableState, Object targetValue, AnimSpec spec, Continuation continuation, int mask) {
        // Bit 2 of mask means no spec was passed, so velocityTracker stands in.
        AnimSpec animSpec = (mask & 2) != 0 ? animatableState.velocityTracker : spec;
        // The current velocity is turned into a value for AnimateBlock and converted back to a
        // vector as the animation's start velocity.
        Object velocity = animatableState.converter.fromVector.invoke(animatableState.animationState.velocity);
        Object value = animatableState.getValue();
        ConverterPair converterPair = animatableState.converter;
        TargetAnimation animation = new TargetAnimation(animSpec, converterPair, value, targetValue, (AnimVector) converterPair.toVector.invoke(velocity));
        // The last frame time is read before mutate runs, so the block sees the time of the
        // previous frame.
        long lastFrame = animatableState.animationState.lastFrameNanos;
        // Returns mutate's result as is, which may be the coroutine suspension marker.
        return TaskMutex.mutate(animatableState.mutatorMutex, new AnimateBlock(animatableState, velocity, animation, lastFrame, null), continuation);
    }

    public final Object coerceToBounds(Object value) {
        // When both bounds still equal the unbounded limits the value is returned untouched, with
        // no conversion.
        if (Intrinsics.areEqual(this.minBound, this.minVector) && Intrinsics.areEqual(this.maxBound, this.maxVector)) {
            return value;
        }
        ConverterPair converterPair = this.converter;
        AnimVector vector = (AnimVector) converterPair.toVector.invoke(value);
        int size = vector.size();
        boolean changed = false;
        // Each component outside its bound is clamped. Example: 1D bounds 0 to 10 and value 12
        // gives 10; a value of 5 is left as it is.
        for (int i = 0; i < size; i++) {
            if (vector.get(i) < this.minBound.get(i) || vector.get(i) > this.maxBound.get(i)) {
                vector.set(i, RangeUtils.coerceIn(vector.get(i), this.minBound.get(i), this.maxBound.get(i)));
                changed = true;
            }
        }
        // The original object comes back unless some component was clamped.
        return changed ? converterPair.fromVector.invoke(vector) : value;
    }

    public final Object getValue() {
        return this.animationState.valueHolder.getValue();
    }

    public final void reset() {
        AnimState state = this.animationState;
        state.velocity.reset();
        // The velocity and frame time are cleared and the running flag dropped; the value itself
        // is left alone.
        state.lastFrameNanos = Long.MIN_VALUE;
        this.isRunning.setValue(Boolean.FALSE);
    }

    public final Object snapTo(Continuation continuation, Object targetValue) {
        Object result = TaskMutex.mutate(this.mutatorMutex, new SnapBlock(this, targetValue, null), continuation);
        // When mutate finishes at once, its result is dropped and Unit is returned instead.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
