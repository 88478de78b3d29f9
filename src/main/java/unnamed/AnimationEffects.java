/*
 * finish reads holder.value once, so state and callback see the same value, and state is set
 * before callback runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The effects that follow an animation.
 */
public final class AnimationEffects {
    /**
     * Ends the effects of an animation that has finished: state takes the value holder ended
     * with, and callback is told it.
     */
    public static void finish(MutableState state, EffectHolder holder, EffectCallback callback) {
        Object value = holder.value;
        state.setValue(value);
        callback.invoke(value);
    }
}
